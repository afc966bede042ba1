/*
 * Turns the listing of the reference resource's directory into classpath names: parent-url finds
 * the directory, resources-under-url lists its files relative to it, and each name is prefixed
 * with parent-path.
 */
package hermit;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * The classpath-relative paths of every file in the reference resource's directory, at any depth.
 */
public final class core$resources_in_parent_package extends AFunction {
    static final Var parentPathVar = RT.var("hermit.core", "parent-path");
    static final Var parentUrlVar = RT.var("hermit.core", "parent-url");
    static final Var resourcesUnderUrlVar = RT.var("hermit.core", "resources-under-url");

    @Override
    public Object invoke(Object referenceResourcePath) {
        Object parentPath = parentPathVar.invoke(referenceResourcePath);
        ArrayList<Object> resources = new ArrayList<>();
        for (Object resource : (Iterable<?>) resourcesUnderUrlVar.invoke(parentUrlVar.invoke(referenceResourcePath))) {
            // For "pkg/run.sh" the prefix is "pkg/", so a listed "lib/util.sh" becomes
            // "pkg/lib/util.sh".
            resources.add(parentPath + resource.toString());
        }
        return PersistentList.create(resources);
    }
}
