/*
 * Two-argument calls resolve the package through resources-in-parent-package and parent-path, then
 * fall through to the three-argument form. That form maps each classpath name to a path under dir,
 * creates its parent directories and streams the resource, looked up again through
 * clojure.java.io/resource, onto that path.
 */
package hermit;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Copies a reference resource's whole package, or the given resources with relative-to taken off
 * their names, into dir.
 */
public final class core$copy_resources_BANG_ extends AFunction {
    static final Var resourcesInParentPackageVar = RT.var("hermit.core", "resources-in-parent-package");
    static final Var parentPathVar = RT.var("hermit.core", "parent-path");
    static final Var resourceVar = RT.var("clojure.java.io", "resource");

    @Override
    public Object invoke(Object referenceResourcePath, Object dir) {
        return invoke(resourcesInParentPackageVar.invoke(referenceResourcePath),
                parentPathVar.invoke(referenceResourcePath), dir);
    }

    @Override
    public Object invoke(Object resources, Object relativeTo, Object dir) {
        try {
            for (Object resource : (Iterable<?>) resources) {
                // The prefix is cut by length only: with relativeTo "pkg" the resource
                // "pkg/lib/util.sh" leaves "/lib/util.sh", and the leading slash is then removed
                // to give "lib/util.sh".
                String name = resource.toString().substring(relativeTo.toString().length()).replaceFirst("^/", "");
                Path target = Paths.get(dir.toString(), name);
                Files.createDirectories(target.getParent());
                try (InputStream in = ((URL) resourceVar.invoke(resource)).openStream()) {
                    // REPLACE_EXISTING lets several packages be unpacked into one directory,
                    // overwriting any file of the same name.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return null;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
