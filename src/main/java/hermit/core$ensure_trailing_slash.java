package hermit;

import clojure.lang.AFunction;

/**
 * s with a / appended, unless it already ends in one.
 */
public final class core$ensure_trailing_slash extends AFunction {
    @Override
    public Object invoke(Object s) {
        String path = s.toString();
        return path.endsWith("/") ? path : path + "/";
    }
}
