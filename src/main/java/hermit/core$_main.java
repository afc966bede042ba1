package hermit;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * Runs the script named by the first argument with the rest, prints its output and error, and
 * exits with its exit code.
 */
public final class core$_main extends RestFn {
    static final Var rshVar = RT.var("hermit.core", "rsh!");
    static final Keyword outKey = RT.keyword(null, "out");
    static final Keyword errKey = RT.keyword(null, "err");
    static final Keyword exitKey = RT.keyword(null, "exit");

    @Override
    public int getRequiredArity() {
        return 0;
    }

    @Override
    protected Object doInvoke(Object args) {
        Object result = rshVar.applyTo(RT.seq(args));
        System.out.print(RT.get(result, outKey));
        System.out.flush();
        System.err.print(RT.get(result, errKey));
        System.err.flush();
        System.exit(((Number) RT.get(result, exitKey)).intValue());
        return null;
    }
}
