/*
 * Builds the expansion from lists of symbols, so nothing is evaluated here; form and env are the
 * macro's implicit arguments, which is why three arguments are required before body. The expansion
 * binds *hermit-dir* once, so every copy-resources! call and any rsh! in body share one directory.
 */
package hermit;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * The macro's function. Expands to a binding of *hermit-dir* to a new temp directory that unpacks
 * each entry into it, a string as the resource's package, a [path output] pair into output under
 * it, and then evaluates body.
 */
public final class core$with_deps_in_package extends RestFn {
    static final Symbol bindingSym = Symbol.intern("clojure.core", "binding");
    static final Symbol doseqSym = Symbol.intern("clojure.core", "doseq");
    static final Symbol letSym = Symbol.intern("clojure.core", "let");
    static final Symbol ifSym = Symbol.intern(null, "if");
    static final Symbol stringSym = Symbol.intern("clojure.core", "string?");
    static final Symbol strSym = Symbol.intern("clojure.core", "str");
    static final Symbol getPropertySym = Symbol.intern("java.lang.System", "getProperty");
    static final Symbol hermitDirSym = Symbol.intern("hermit.core", "*hermit-dir*");
    static final Symbol uuidSym = Symbol.intern("hermit.core", "uuid");
    static final Symbol copyResourcesSym = Symbol.intern("hermit.core", "copy-resources!");
    static final Symbol dependencyOutputSym = Symbol.intern("hermit.core", "dependency-output");

    @Override
    public int getRequiredArity() {
        return 3;
    }

    @Override
    protected Object doInvoke(Object form, Object env, Object referenceResourcePaths, Object body) {
        // One fresh id suffixes all three local symbols, keeping them from capturing names used in
        // the caller's paths or body.
        int id = RT.nextID();
        Symbol entry = Symbol.intern(null, "entry__" + id + "__auto__");
        Symbol path = Symbol.intern(null, "path__" + id + "__auto__");
        Symbol output = Symbol.intern(null, "output__" + id + "__auto__");
        Object hermitDir = RT.list(strSym, RT.list(getPropertySym, "java.io.tmpdir"), "/", RT.list(uuidSym));
        // A string entry is wrapped as [entry], so destructuring leaves output nil and
        // dependency-output returns the directory itself; for ["two/b.sh" "unpack/dir"] the
        // package of two/b.sh lands in dir/unpack/dir.
        Object unpack = RT.list(doseqSym, RT.vector(entry, referenceResourcePaths),
                RT.list(letSym,
                        RT.vector(RT.vector(path, output), RT.list(ifSym, RT.list(stringSym, entry), RT.vector(entry), entry)),
                        RT.list(copyResourcesSym, path, RT.list(dependencyOutputSym, output, hermitDirSym))));
        return RT.listStar(bindingSym, RT.vector(hermitDirSym, hermitDir), RT.cons(unpack, body));
    }
}
