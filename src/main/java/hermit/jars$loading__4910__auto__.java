package hermit;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The set-up of the hermit.jars namespace: refers clojure.core, with Compiler/LOADER bound to this
 * class's loader. Its function classes call no other namespace.
 */
public final class jars$loading__4910__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Symbol clojureCoreNs = Symbol.intern(null, "clojure.core");

    @Override
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(clojureCoreNs);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
