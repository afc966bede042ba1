/*
 * Opens the archive named by url-of-jar-file and filters its entries by the in-jar path, returning
 * full entry names rather than names relative to that path.
 */
package hermit;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

/**
 * Lists the names of the jar's file entries under the url's in-jar path. The jar is closed before
 * the list returns.
 */
public final class jars$jar_resources extends AFunction {
    static final Var urlOfJarFileVar = RT.var("hermit.jars", "url-of-jar-file");
    static final Var inJarPathVar = RT.var("hermit.jars", "in-jar-path");

    @Override
    public Object invoke(Object url) {
        // Entry names carry no leading slash, so it is dropped: jar:...!/pkg/ gives the prefix
        // "pkg/", which matches "pkg/lib/util.sh" but skips the directory entry "pkg/" itself.
        String prefix = ((String) inJarPathVar.invoke(url)).replaceFirst("^/", "");
        try (JarFile jar = new JarFile(new File(((URL) urlOfJarFileVar.invoke(url)).toURI()))) {
            return PersistentList.create(jar.stream()
                    .filter(entry -> !entry.isDirectory() && entry.getName().startsWith(prefix))
                    .map(JarEntry::getName)
                    .collect(Collectors.toList()));
        } catch (Exception e) {
            // Covers both IOException and URISyntaxException, rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
    }
}
