package hermit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The transaction body of hermit.jars's load: adds the namespace to *loaded-libs*, so require
 * does not load it again.
 */
public final class jars$fn__199 extends AFunction {
    static final Var commuteVar = RT.var("clojure.core", "commute");
    static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    static final Var conjVar = RT.var("clojure.core", "conj");
    static final Symbol hermitJarsNs = Symbol.intern(null, "hermit.jars");

    @Override
    public Object invoke() {
        return commuteVar.invoke(loadedLibsVar.get(), conjVar.getRawRoot(), hermitJarsNs);
    }
}
