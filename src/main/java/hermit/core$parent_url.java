package hermit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The URL of the directory that holds the resource at the given path, ending in a slash, for
 * resources inside a jar and in a directory alike.
 */
public final class core$parent_url extends AFunction {
    static final Var resourceVar = RT.var("clojure.java.io", "resource");
    static final Var parentJarUrlVar = RT.var("hermit.jars", "parent-jar-url");

    @Override
    public Object invoke(Object url) {
        URL resource = (URL) resourceVar.invoke(url);
        if ("jar".equals(resource.getProtocol())) {
            return parentJarUrlVar.invoke(resource);
        }
        String fileUrl = resource.toString();
        try {
            return new URL(fileUrl.substring(0, fileUrl.lastIndexOf('/') + 1));
        } catch (MalformedURLException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
