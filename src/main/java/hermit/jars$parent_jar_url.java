/*
 * Cuts the jar URL just after its last slash, so a URL already ending in / maps to itself.
 */
package hermit;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * jar:file:/Some/file.jar!/path/to/resource => jar:file:/Some/file.jar!/path/to/
 */
public final class jars$parent_jar_url extends AFunction {
    @Override
    public Object invoke(Object url) {
        String jarUrl = url.toString();
        try {
            // The result is a java.net.URL, not a string.
            return new URL(jarUrl.substring(0, jarUrl.lastIndexOf('/') + 1));
        } catch (MalformedURLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
