/*
 * Keeps what follows the first '!', which separates a jar URL's archive location from its entry
 * path.
 */
package hermit;

import clojure.lang.AFunction;

/**
 * jar:file:/Some/file.jar!/path/to/resource => /path/to/resource
 */
public final class jars$in_jar_path extends AFunction {
    @Override
    public Object invoke(Object url) {
        String jarUrl = url.toString();
        return jarUrl.substring(jarUrl.indexOf('!') + 1);
    }
}
