/*
 * Takes the text between the leading jar: scheme and the first '!', so the archive's own file URL
 * can be opened; the input must start with jar:.
 */
package hermit;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * jar:file:/Some/file.jar!/path/to/resource => file:/Some/file.jar
 */
public final class jars$url_of_jar_file extends AFunction {
    @Override
    public Object invoke(Object jarUrl) {
        String url = jarUrl.toString();
        try {
            return new URL(url.substring("jar:".length(), url.indexOf('!')));
        } catch (MalformedURLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
