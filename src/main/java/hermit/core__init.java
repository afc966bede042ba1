/*
 * Sets up the hermit.core namespace when this class initializes. __init0 first fills the static
 * fields with vars, keywords, symbols, argument lists and metadata maps. The static block then
 * pushes namespace and class-loader thread bindings, runs load, and pops those bindings even if
 * load fails. load switches to the namespace, gives each var its metadata, and then installs a
 * function object as the var's root, except for *hermit-dir*, which is only made dynamic. The
 * single macro var is flagged after its metadata is set, and any failure leaves the static block
 * through rethrow.
 */
package hermit;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Every field is public and static; __init0 writes them once and load reads them, so the two
 * methods share state only through these fields.
 */
public class core__init{
/**
 * load reads this var through getRawRoot, which takes the root value and ignores any thread
 * binding.
 */
public static Var inNsVar;
public static AFn hermitNs;
/**
 * Read only by the namespace comparison in load.
 */
public static AFn clojureCoreNs;
public static Var uuidVar;
public static Keyword fileKey;
public static Keyword columnKey;
/**
 * One boxed Integer 1, stored under :column in every metadata map of this class.
 */
public static Object columnValue;
public static Keyword lineKey;
public static Object uuidLine;
public static Keyword arglistsKey;
public static Object uuidArglists;
/**
 * Each *Meta field holds one var's complete metadata map and is read exactly once, by that var's
 * setMeta call in load.
 */
public static AFn uuidMeta;
public static Var ensureTrailingSlashVar;
public static Object ensureTrailingSlashLine;
public static Object ensureTrailingSlashArglists;
public static AFn ensureTrailingSlashMeta;
public static Var parentUrlVar;
public static Object parentUrlLine;
public static Object parentUrlArglists;
public static Keyword docKey;
public static AFn parentUrlMeta;
public static Var parentPathVar;
public static Object parentPathLine;
public static Object parentPathArglists;
public static AFn parentPathMeta;
public static Var scriptFileVar;
public static Object scriptFileLine;
public static Object scriptFileArglists;
public static AFn scriptFileMeta;
public static Var dirResourcesVar;
public static Object dirResourcesLine;
public static Object dirResourcesArglists;
public static AFn dirResourcesMeta;
public static Var resourcesUnderUrlVar;
public static Object resourcesUnderUrlLine;
public static Object resourcesUnderUrlArglists;
public static AFn resourcesUnderUrlMeta;
public static Var resourcesInParentPackageVar;
public static Object resourcesInParentPackageLine;
public static Object resourcesInParentPackageArglists;
public static AFn resourcesInParentPackageMeta;
public static Var copyResourcesVar;
public static Object copyResourcesLine;
public static Object copyResourcesArglists;
public static AFn copyResourcesMeta;
public static Var hermitDirVar;
public static Object hermitDirLine;
/**
 * :declared and :dynamic appear only in the metadata of *hermit-dir*.
 */
public static Keyword declaredKey;
public static Keyword dynamicKey;
public static AFn hermitDirMeta;
public static Var rshVar;
public static Object rshLine;
public static Object rshArglists;
public static AFn rshMeta;
public static Var dependencyOutputVar;
public static Object dependencyOutputLine;
public static Object dependencyOutputArglists;
public static AFn dependencyOutputMeta;
public static Var withDepsInPackageVar;
public static Object withDepsInPackageLine;
public static Object withDepsInPackageArglists;
public static AFn withDepsInPackageMeta;
public static Var mainVar;
public static Object mainLine;
public static Object mainArglists;
public static AFn mainMeta;




static{
	// The try covers __init0, the binding push and load, so a throwable from any of them reaches
	// the catch below.
	try {
		// This must run before load, because load dereferences every field; in the other order the
		// first setMeta call would hit a null field.
		__init0();
		// in-ns can only set *ns* when *ns* has a thread binding, and this push supplies one for
		// load, using the loader that loaded this class.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("hermit.core__init").getClassLoader());
		try{
		load();
		}
		finally{
			// Pops the frame pushed above, even when load throws, so the caller's *ns* and loader
			// are restored.
			Var.popThreadBindings();
		}
	}
	catch (Throwable e){
		// rethrow throws e itself, so the outer throw is never reached; it only tells the Java
		// compiler that the catch ends here. The JVM reports a non-Error thrown from a static
		// initializer as ExceptionInInitializerError.
		throw rethrow(e);
	}
}

/**
 * Runs the namespace's top level in order: switch namespace, run the loading function and the
 * transaction, then define the vars in ascending order of their :line values.
 */
public static void load() throws Exception{
     ((IFn)inNsVar.getRawRoot()).invoke(hermitNs);
    // Runs after the namespace switch and before any var below receives metadata or a root.
    new core$loading__4910__auto__().invoke();
    // Both sides are symbols with different names, so this test is always true here and the
    // transaction always runs.
    if (!hermitNs.equals(clojureCoreNs)) {
       // runInTransaction joins a transaction already running on this thread, or starts a new one
       // and retries the function object until it commits.
       LockingTransaction.runInTransaction(new core$fn__222());
       }
    // Metadata comes before the root for each var. setMeta replaces the whole map, and bindRoot
    // then stores the function object that calls through the var will reach.
    uuidVar.setMeta((IPersistentMap)uuidMeta);
    // uuid's metadata records a single arity with no arguments.
    uuidVar.bindRoot(new core$uuid());
    ensureTrailingSlashVar.setMeta((IPersistentMap)ensureTrailingSlashMeta);
    ensureTrailingSlashVar.bindRoot(new core$ensure_trailing_slash());
    parentUrlVar.setMeta((IPersistentMap)parentUrlMeta);
    parentUrlVar.bindRoot(new core$parent_url());
    parentPathVar.setMeta((IPersistentMap)parentPathMeta);
    parentPathVar.bindRoot(new core$parent_path());
    scriptFileVar.setMeta((IPersistentMap)scriptFileMeta);
    scriptFileVar.bindRoot(new core$script_file());
    dirResourcesVar.setMeta((IPersistentMap)dirResourcesMeta);
    dirResourcesVar.bindRoot(new core$dir_resources());
    resourcesUnderUrlVar.setMeta((IPersistentMap)resourcesUnderUrlMeta);
    resourcesUnderUrlVar.bindRoot(new core$resources_under_url());
    resourcesInParentPackageVar.setMeta((IPersistentMap)resourcesInParentPackageMeta);
    resourcesInParentPackageVar.bindRoot(new core$resources_in_parent_package());
    copyResourcesVar.setMeta((IPersistentMap)copyResourcesMeta);
    // The metadata records two arities for copy-resources!, one taking two arguments and one
    // taking three.
    copyResourcesVar.bindRoot(new core$copy_resources_BANG_());
    // setDynamic returns the var, so setMeta chains onto it. No root is bound here, so
    // *hermit-dir* is left without a root value by load, and a value can only come from a thread
    // binding or from code elsewhere.
    hermitDirVar.setDynamic(true).setMeta((IPersistentMap)hermitDirMeta);
    rshVar.setMeta((IPersistentMap)rshMeta);
    rshVar.bindRoot(new core$rsh_BANG_());
    dependencyOutputVar.setMeta((IPersistentMap)dependencyOutputMeta);
    dependencyOutputVar.bindRoot(new core$dependency_output());
    withDepsInPackageVar.setMeta((IPersistentMap)withDepsInPackageMeta);
    withDepsInPackageVar.bindRoot(new core$with_deps_in_package());
    // This has to follow setMeta: setMeta replaces the whole map, so calling it afterward would
    // drop the macro flag, and the compiler would treat with-deps-in-package as an ordinary
    // function instead of expanding it.
    withDepsInPackageVar.setMacro();
    mainVar.setMeta((IPersistentMap)mainMeta);
    mainVar.bindRoot(new core$_main());
}

/**
 * Only interns vars, symbols and keywords and builds values; no namespace code runs here, so this
 * can run before any thread binding is pushed. RT.var returns the same var when called again with
 * the same namespace and name.
 */
public static void __init0(){
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    hermitNs = ((AFn)(Symbol.intern(null, "hermit.core")));
    clojureCoreNs = ((AFn)(Symbol.intern(null, "clojure.core")));
    uuidVar = ((Var)(RT.var("hermit.core", "uuid")));
    fileKey = (Keyword)(RT.keyword(null, "file"));
    columnKey = (Keyword)(RT.keyword(null, "column"));
    // Autoboxed to Integer; the same object is shared by every metadata map below.
    columnValue = (1);
    lineKey = (Keyword)(RT.keyword(null, "line"));
    // Each *Line value goes under :line in its var's metadata, next to :file hermit/core.clj and
    // :column 1.
    uuidLine = (11);
    arglistsKey = (Keyword)(RT.keyword(null, "arglists"));
    // A list holding one empty vector, printed as ([]), which marks a single zero-argument arity.
    uuidArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector())}))));
    // Each metadata map reads the key, arglists, column and line fields above. RT.map takes
    // alternating keys and values and needs an even count.
    uuidMeta = ((AFn)(RT.map(new Object[]{arglistsKey, uuidArglists, columnKey, columnValue, lineKey, uuidLine, fileKey, "hermit/core.clj"})));
    ensureTrailingSlashVar = ((Var)(RT.var("hermit.core", "ensure-trailing-slash")));
    ensureTrailingSlashLine = (15);
    // One vector per arity, each holding the argument symbols; here ([s]) is one arity with one
    // argument.
    ensureTrailingSlashArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "s")))}))));
    ensureTrailingSlashMeta = ((AFn)(RT.map(new Object[]{arglistsKey, ensureTrailingSlashArglists, columnKey, columnValue, lineKey, ensureTrailingSlashLine, fileKey, "hermit/core.clj"})));
    parentUrlVar = ((Var)(RT.var("hermit.core", "parent-url")));
    parentUrlLine = (17);
    parentUrlArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    docKey = (Keyword)(RT.keyword(null, "doc"));
    // The :doc string is stored exactly as written, including its newlines and indentation;
    // nothing here checks it against what parent-url returns.
    parentUrlMeta = ((AFn)(RT.map(new Object[]{arglistsKey, parentUrlArglists, columnKey, columnValue, docKey, "For jar resources,  hermit/helloworld/hello_world.sh => jar:file:/Path/to/jar!hermit/helloworld/\n   For file resources, hermit/helloworld/hello_world.sh =>     file:/Path/to/project/src/hermit/helloworld/", lineKey, parentUrlLine, fileKey, "hermit/core.clj"})));
    parentPathVar = ((Var)(RT.var("hermit.core", "parent-path")));
    parentPathLine = (25);
    parentPathArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "context-path")))}))));
    parentPathMeta = ((AFn)(RT.map(new Object[]{arglistsKey, parentPathArglists, columnKey, columnValue, docKey, "hermit/helloworld/hello_world.sh\n   => hermit/helloworld/", lineKey, parentPathLine, fileKey, "hermit/core.clj"})));
    scriptFileVar = ((Var)(RT.var("hermit.core", "script-file")));
    scriptFileLine = (31);
    scriptFileArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "context-path")))}))));
    scriptFileMeta = ((AFn)(RT.map(new Object[]{arglistsKey, scriptFileArglists, columnKey, columnValue, docKey, "hermit/helloworld/hello_world.sh\n   => hello_world.sh", lineKey, scriptFileLine, fileKey, "hermit/core.clj"})));
    dirResourcesVar = ((Var)(RT.var("hermit.core", "dir-resources")));
    dirResourcesLine = (37);
    dirResourcesArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    dirResourcesMeta = ((AFn)(RT.map(new Object[]{arglistsKey, dirResourcesArglists, columnKey, columnValue, docKey, "Given a directory url, returns the paths of all files under that directory,\n   relative to the directory.\n\n  file:/Path/to/project/src/hermit/helloworld\n  =>  a seq containing hello_world.sh", lineKey, dirResourcesLine, fileKey, "hermit/core.clj"})));
    resourcesUnderUrlVar = ((Var)(RT.var("hermit.core", "resources-under-url")));
    resourcesUnderUrlLine = (51);
    resourcesUnderUrlArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    resourcesUnderUrlMeta = ((AFn)(RT.map(new Object[]{arglistsKey, resourcesUnderUrlArglists, columnKey, columnValue, docKey, "Given a url, returns all child resources within the same code source.\n\n   jar:file:/Path/to/jar!hermit\n   =>  a seq containing hello_world.sh", lineKey, resourcesUnderUrlLine, fileKey, "hermit/core.clj"})));
    resourcesInParentPackageVar = ((Var)(RT.var("hermit.core", "resources-in-parent-package")));
    resourcesInParentPackageLine = (61);
    resourcesInParentPackageArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "reference-resource-path")))}))));
    resourcesInParentPackageMeta = ((AFn)(RT.map(new Object[]{arglistsKey, resourcesInParentPackageArglists, columnKey, columnValue, docKey, "Given a resource path, returns all child resources within the same code source.\n\n   hermit/\n   =>  a seq containing hermit/hello_world.sh", lineKey, resourcesInParentPackageLine, fileKey, "hermit/core.clj"})));
    copyResourcesVar = ((Var)(RT.var("hermit.core", "copy-resources!")));
    copyResourcesLine = (75);
    // Two vectors in one list give copy-resources! two arities: ([reference-resource-path dir]
    // [resources relative-to dir]).
    copyResourcesArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "reference-resource-path"),Symbol.intern(null, "dir"))), (IPersistentVector)(RT.vector(Symbol.intern(null, "resources"),Symbol.intern(null, "relative-to"),Symbol.intern(null, "dir")))}))));
    copyResourcesMeta = ((AFn)(RT.map(new Object[]{arglistsKey, copyResourcesArglists, columnKey, columnValue, docKey, "Copy resources from a resource path to a directory, stripping relative-to\n   from the resource names\n\n   (copy-resources!\n     \"hermit\"\n     \"Some/directory\")\n   => creates Some/directory/hello_world.sh\n              Some/directory/some_other_script.sh\n\n   (copy-resources!\n     [\"hermit/hello_world.sh\" \"hermit/some_other_script.sh\"]\n     \"hermit\"\n     \"Some/directory\")\n   => creates Some/directory/hello_world.sh\n              Some/directory/some_other_script.sh", lineKey, copyResourcesLine, fileKey, "hermit/core.clj"})));
    hermitDirVar = ((Var)(RT.var("hermit.core", "*hermit-dir*")));
    hermitDirLine = (110);
    declaredKey = (Keyword)(RT.keyword(null, "declared"));
    dynamicKey = (Keyword)(RT.keyword(null, "dynamic"));
    // Has no :arglists or :doc. :dynamic true repeats in the metadata what setDynamic in load sets
    // on the var itself.
    hermitDirMeta = ((AFn)(RT.map(new Object[]{dynamicKey, Boolean.TRUE, columnKey, columnValue, declaredKey, Boolean.TRUE, lineKey, hermitDirLine, fileKey, "hermit/core.clj"})));
    rshVar = ((Var)(RT.var("hermit.core", "rsh!")));
    rshLine = (112);
    // The & symbol marks args as collecting every argument after script-path, including none.
    rshArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "script-path"),Symbol.intern(null, "&"),Symbol.intern(null, "args")))}))));
    rshMeta = ((AFn)(RT.map(new Object[]{arglistsKey, rshArglists, columnKey, columnValue, docKey, "(rsh! \"hermit/hello_world.sh\" \"alex\")\n\n   Given a path to a script which can be reached with clojure.java.io/resource, including\n   scripts bundled in jars, executes the scripts using sh.\n\n   The full contents of the parent directory of the script will be copied to a temp directory\n   before execution and all .sh files will be chmod +x.\n\n   The script with be run within the context of this temp directory", lineKey, rshLine, fileKey, "hermit/core.clj"})));
    dependencyOutputVar = ((Var)(RT.var("hermit.core", "dependency-output")));
    dependencyOutputLine = (134);
    dependencyOutputArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "output"),Symbol.intern(null, "dir")))}))));
    dependencyOutputMeta = ((AFn)(RT.map(new Object[]{arglistsKey, dependencyOutputArglists, columnKey, columnValue, lineKey, dependencyOutputLine, fileKey, "hermit/core.clj"})));
    withDepsInPackageVar = ((Var)(RT.var("hermit.core", "with-deps-in-package")));
    withDepsInPackageLine = (140);
    withDepsInPackageArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "reference-resource-paths"),Symbol.intern(null, "&"),Symbol.intern(null, "body")))}))));
    // :macro is absent from this map; setMacro in load adds it after the map is applied.
    withDepsInPackageMeta = ((AFn)(RT.map(new Object[]{arglistsKey, withDepsInPackageArglists, columnKey, columnValue, docKey, "Unpacks resource-paths into the target hermit directory\n\n  Usage: (with-deps [\"package/one/reference_resource.sh\"\n                     [\"package/two/reference_resource.sh\" \"unpack/dir\"]]\n            (rsh! \"some/package/script_depending_on_other_namespaces.sh\")", lineKey, withDepsInPackageLine, fileKey, "hermit/core.clj"})));
    mainVar = ((Var)(RT.var("hermit.core", "-main")));
    mainLine = (160);
    // [& args] accepts any number of arguments, including zero.
    mainArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "&"),Symbol.intern(null, "args")))}))));
    mainMeta = ((AFn)(RT.map(new Object[]{arglistsKey, mainArglists, columnKey, columnValue, lineKey, mainLine, fileKey, "hermit/core.clj"})));
}
// Rethrows any throwable, checked or not, without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
	// The cast to T is erased at runtime, so e is thrown as its own type; at the call site T is
	// inferred as RuntimeException, so no throws clause is required.
	throw (T)e;
}
}
