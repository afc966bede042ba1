/*
 * Keeps everything up to and including the last slash, so a path that already ends in / comes back
 * unchanged.
 */
package hermit;

import clojure.lang.AFunction;

/**
 * hermit/helloworld/hello_world.sh => hermit/helloworld/
 */
public final class core$parent_path extends AFunction {
    @Override
    public Object invoke(Object contextPath) {
        String path = contextPath.toString();
        return path.substring(0, path.lastIndexOf('/') + 1);
    }
}
