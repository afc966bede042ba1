/*
 * Unpacks and runs a packaged shell script. The target directory is the binding of *hermit-dir*
 * when there is one, as with-deps-in-package sets up, so the script lands beside dependencies
 * already unpacked there; otherwise a fresh tmpdir/uuid path is used. The result is
 * clojure.java.shell/sh's map, returned unchanged.
 */
package hermit;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;

/**
 * Copies the script's package into *hermit-dir*, or a new temp directory where that is unbound,
 * makes its .sh files executable and runs the script there with sh.
 */
public final class core$rsh_BANG_ extends RestFn {
    static final Var hermitDirVar = RT.var("hermit.core", "*hermit-dir*");
    static final Var uuidVar = RT.var("hermit.core", "uuid");
    static final Var copyResourcesVar = RT.var("hermit.core", "copy-resources!");
    static final Var scriptFileVar = RT.var("hermit.core", "script-file");
    static final Var shVar = RT.var("clojure.java.shell", "sh");
    static final Keyword dirKey = RT.keyword(null, "dir");

    @Override
    public int getRequiredArity() {
        return 1;
    }

    @Override
    protected Object doInvoke(Object scriptPath, Object args) {
        Object dir = hermitDirVar.isBound() ? hermitDirVar.get()
                : System.getProperty("java.io.tmpdir") + "/" + uuidVar.invoke();
        copyResourcesVar.invoke(scriptPath, dir);
        try (Stream<Path> files = Files.walk(Paths.get(dir.toString()))) {
            // Every file ending in .sh under dir is made executable, including those of
            // dependencies unpacked earlier, since bytes copied from a resource stream carry no
            // permissions.
            files.filter(file -> file.toString().endsWith(".sh")).forEach(file -> file.toFile().setExecutable(true));
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        ArrayList<Object> command = new ArrayList<>();
        // The script is run as ./name with sh's :dir set to dir, so it and any relative calls it
        // makes resolve inside the unpacked package.
        command.add("./" + scriptFileVar.invoke(scriptPath));
        for (ISeq arg = RT.seq(args); arg != null; arg = arg.next()) {
            command.add(arg.first());
        }
        command.add(dirKey);
        command.add(dir);
        return shVar.applyTo(RT.seq(command));
    }
}
