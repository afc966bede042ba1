package hermit;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.Util;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The paths of all files under a file: directory url, at any depth, relative to that directory.
 */
public final class core$dir_resources extends AFunction {
    @Override
    public Object invoke(Object url) {
        Path dir = Paths.get(URI.create(url.toString()));
        try (Stream<Path> files = Files.walk(dir)) {
            return PersistentList.create(files.filter(Files::isRegularFile)
                    .map(file -> dir.relativize(file).toString())
                    .collect(Collectors.toList()));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
