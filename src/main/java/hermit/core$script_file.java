/*
 * Keeps what follows the last slash; a path without a slash comes back whole, as lastIndexOf gives
 * -1.
 */
package hermit;

import clojure.lang.AFunction;

/**
 * hermit/helloworld/hello_world.sh => hello_world.sh
 */
public final class core$script_file extends AFunction {
    @Override
    public Object invoke(Object contextPath) {
        String path = contextPath.toString();
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
