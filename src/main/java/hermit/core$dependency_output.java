package hermit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The directory a dependency unpacks into: dir itself when output is nil, else output under dir.
 */
public final class core$dependency_output extends AFunction {
    static final Var ensureTrailingSlashVar = RT.var("hermit.core", "ensure-trailing-slash");

    @Override
    public Object invoke(Object output, Object dir) {
        return output == null ? dir : ensureTrailingSlashVar.invoke(dir) + output.toString();
    }
}
