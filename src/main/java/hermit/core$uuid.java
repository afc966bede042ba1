package hermit;

import clojure.lang.AFunction;

import java.util.UUID;

/**
 * A new random UUID as a string, used to name temp directories.
 */
public final class core$uuid extends AFunction {
    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
