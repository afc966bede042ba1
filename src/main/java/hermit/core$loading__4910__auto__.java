package hermit;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The set-up of the hermit.core namespace: refers clojure.core and requires the namespaces whose
 * vars the function classes call, with Compiler/LOADER bound to this class's loader.
 */
public final class core$loading__4910__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var requireVar = RT.var("clojure.core", "require");
    static final Symbol clojureCoreNs = Symbol.intern(null, "clojure.core");
    static final Symbol hermitJarsNs = Symbol.intern(null, "hermit.jars");
    static final Symbol clojureJavaIoNs = Symbol.intern(null, "clojure.java.io");
    static final Symbol clojureJavaShellNs = Symbol.intern(null, "clojure.java.shell");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(clojureCoreNs);
            requireVar.invoke(hermitJarsNs, clojureJavaIoNs, clojureJavaShellNs);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
