package hermit;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * The files under a jar: or file: url, relative to it, so that a package gives the same names in a
 * jar as in a directory.
 */
public final class core$resources_under_url extends AFunction {
    static final Var jarResourcesVar = RT.var("hermit.jars", "jar-resources");
    static final Var inJarPathVar = RT.var("hermit.jars", "in-jar-path");
    static final Var dirResourcesVar = RT.var("hermit.core", "dir-resources");

    @Override
    public Object invoke(Object url) {
        if (!url.toString().startsWith("jar:")) {
            return dirResourcesVar.invoke(url);
        }
        int inJarPathLength = ((String) inJarPathVar.invoke(url)).replaceFirst("^/", "").length();
        ArrayList<Object> resources = new ArrayList<>();
        for (Object name : (Iterable<?>) jarResourcesVar.invoke(url)) {
            resources.add(((String) name).substring(inJarPathLength));
        }
        return PersistentList.create(resources);
    }
}
