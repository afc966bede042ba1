/*
 * Sets up the hermit.jars namespace when this class initializes. __init0 stores vars, keywords,
 * symbols and metadata maps in static fields. load then switches to the namespace and gives each
 * of its four vars its metadata followed by a function object as root. The static block pushes
 * namespace and loader thread bindings around load and pops them in a finally block. The :doc
 * strings pair an example jar: URL with an expected result; this code only stores them as text.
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

public class jars__init{
/**
 * Called through its raw root, which ignores any thread binding of in-ns.
 */
public static Var inNsVar;
public static AFn hermitJarsNs;
public static AFn clojureCoreNs;
public static Var urlOfJarFileVar;
public static Keyword fileKey;
public static Keyword columnKey;
/**
 * Boxed Integer 1, shared under :column by all four metadata maps.
 */
public static Object columnValue;
public static Keyword lineKey;
public static Object urlOfJarFileLine;
public static Keyword arglistsKey;
public static Object urlOfJarFileArglists;
public static Keyword docKey;
public static AFn urlOfJarFileMeta;
public static Var inJarPathVar;
public static Object inJarPathLine;
public static Object inJarPathArglists;
public static AFn inJarPathMeta;
public static Var parentJarUrlVar;
public static Object parentJarUrlLine;
public static Object parentJarUrlArglists;
public static AFn parentJarUrlMeta;
public static Var jarResourcesVar;
public static Object jarResourcesLine;
public static Object jarResourcesArglists;
public static AFn jarResourcesMeta;




static{
	// Any throwable from __init0, the push or load lands in the catch below.
	try {
		// Must run first; load dereferences these fields and would hit nulls otherwise.
		__init0();
		// Gives *ns* a thread binding, which in-ns needs before it can set the current namespace.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("hermit.jars__init").getClassLoader());
		try{
		load();
		}
		finally{
			// Undoes only the push above, and runs whether or not load throws.
			Var.popThreadBindings();
		}
	}
	catch (Throwable e){
		// The throw keyword is never reached, because rethrow throws first; it only marks the end
		// of the catch for the Java compiler.
		throw rethrow(e);
	}
}

public static void load() throws Exception{
     ((IFn)inNsVar.getRawRoot()).invoke(hermitJarsNs);
    new jars$loading__4910__auto__().invoke();
    // The symbols hermit.jars and clojure.core never compare equal, so this branch is taken on
    // every load.
    if (!hermitJarsNs.equals(clojureCoreNs)) {
       LockingTransaction.runInTransaction(new jars$fn__199());
       }
    // setMeta replaces the var's whole metadata map, so it is called before bindRoot; none of
    // these four vars is made dynamic or a macro.
    urlOfJarFileVar.setMeta((IPersistentMap)urlOfJarFileMeta);
    urlOfJarFileVar.bindRoot(new jars$url_of_jar_file());
    inJarPathVar.setMeta((IPersistentMap)inJarPathMeta);
    inJarPathVar.bindRoot(new jars$in_jar_path());
    parentJarUrlVar.setMeta((IPersistentMap)parentJarUrlMeta);
    parentJarUrlVar.bindRoot(new jars$parent_jar_url());
    jarResourcesVar.setMeta((IPersistentMap)jarResourcesMeta);
    jarResourcesVar.bindRoot(new jars$jar_resources());
}

/**
 * Only interns and builds values, so it is safe to call before the namespace bindings exist.
 */
public static void __init0(){
    inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
    hermitJarsNs = ((AFn)(Symbol.intern(null, "hermit.jars")));
    clojureCoreNs = ((AFn)(Symbol.intern(null, "clojure.core")));
    urlOfJarFileVar = ((Var)(RT.var("hermit.jars", "url-of-jar-file")));
    fileKey = (Keyword)(RT.keyword(null, "file"));
    columnKey = (Keyword)(RT.keyword(null, "column"));
    columnValue = (1);
    lineKey = (Keyword)(RT.keyword(null, "line"));
    // Stored under :line beside :file hermit/jars.clj in this var's metadata.
    urlOfJarFileLine = (6);
    arglistsKey = (Keyword)(RT.keyword(null, "arglists"));
    // ([jar-url]): a single arity with one argument.
    urlOfJarFileArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "jar-url")))}))));
    docKey = (Keyword)(RT.keyword(null, "doc"));
    urlOfJarFileMeta = ((AFn)(RT.map(new Object[]{arglistsKey, urlOfJarFileArglists, columnKey, columnValue, docKey, "jar:file:/Some/file.jar!/path/to/resource\n   => file:/Some/file.jar", lineKey, urlOfJarFileLine, fileKey, "hermit/jars.clj"})));
    inJarPathVar = ((Var)(RT.var("hermit.jars", "in-jar-path")));
    inJarPathLine = (12);
    inJarPathArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    inJarPathMeta = ((AFn)(RT.map(new Object[]{arglistsKey, inJarPathArglists, columnKey, columnValue, docKey, "jar:file:/Some/file.jar!/path/to/resource\n   => /path/to/resource", lineKey, inJarPathLine, fileKey, "hermit/jars.clj"})));
    parentJarUrlVar = ((Var)(RT.var("hermit.jars", "parent-jar-url")));
    parentJarUrlLine = (18);
    parentJarUrlArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    parentJarUrlMeta = ((AFn)(RT.map(new Object[]{arglistsKey, parentJarUrlArglists, columnKey, columnValue, docKey, "jar:file:/Some/file.jar!/path/to/resource\n   => jar:file:/Some/file.jar!/path/to/", lineKey, parentJarUrlLine, fileKey, "hermit/jars.clj"})));
    jarResourcesVar = ((Var)(RT.var("hermit.jars", "jar-resources")));
    jarResourcesLine = (27);
    jarResourcesArglists = ((PersistentList)(PersistentList.create(Arrays.asList(new Object[]{(IPersistentVector)(RT.vector(Symbol.intern(null, "url")))}))));
    // Built from the same shared key and column objects as the other three maps.
    jarResourcesMeta = ((AFn)(RT.map(new Object[]{arglistsKey, jarResourcesArglists, columnKey, columnValue, docKey, "jar:file:/Some/file.jar!/path/to/resource\n   => (path/to/resource/file1.sh, path/to/resource/file2.sh)", lineKey, jarResourcesLine, fileKey, "hermit/jars.clj"})));
}
// Rethrows any throwable, checked or not, without declaring it
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T{
	// Because of erasure the cast does nothing at runtime; e keeps its own type when thrown.
	throw (T)e;
}
}
