/*
 * Tests the hermit namespaces against a set of small shell scripts, written once both as a
 * classpath folder and as a jar. Each test that reads resources points the thread's context class
 * loader at one of those roots through withClasspath, since clojure.java.io/resource looks up
 * through that loader by default. The rsh! tests then check the stdout, stderr and exit code of
 * the scripts run.
 */
package hermit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HermitTest {
    /**
     * Each key is both a path under folder and an entry name in the jar; run.sh calls a sibling
     * and a subdirectory script, main.sh calls scripts unpacked from one and two, and fail.sh
     * writes to both streams and exits 3.
     */
    static final Map<String, String> SCRIPTS = Map.of(
            "pkg/run.sh", "#!/bin/sh\n./other.sh \"$1\" && ./lib/util.sh\n",
            "pkg/other.sh", "#!/bin/sh\necho \"other $1\"\n",
            "pkg/lib/util.sh", "#!/bin/sh\necho util\n",
            "one/a.sh", "#!/bin/sh\necho one\n",
            "two/b.sh", "#!/bin/sh\necho two\n",
            "app/main.sh", "#!/bin/sh\n./a.sh && ./unpack/dir/b.sh\n",
            "fail/fail.sh", "#!/bin/sh\necho out; echo err >&2; exit 3\n");

    @TempDir
    static Path temp;
    static Path folder;
    static Path jar;
    static Object libsAfterJars;

    @BeforeAll
    static void loadAndWriteScripts() throws Exception {
        // Loads as hermit.core's main does, so only the namespaces themselves list them as loaded.
        Clojure.var("clojure.core", "load").invoke("/hermit/jars");
        // The snapshot is taken between the two loads, so the later assertion checks that
        // hermit.jars registered itself before hermit.core was loaded.
        libsAfterJars = Clojure.var("clojure.core", "loaded-libs").invoke();
        Clojure.var("clojure.core", "load").invoke("/hermit/core");
        folder = temp.resolve("classes");
        jar = temp.resolve("scripts.jar");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            // A directory entry is added so jar-resources has one to skip.
            out.putNextEntry(new JarEntry("pkg/"));
            for (Map.Entry<String, String> script : SCRIPTS.entrySet()) {
                Path file = folder.resolve(script.getKey());
                Files.createDirectories(file.getParent());
                Files.writeString(file, script.getValue());
                out.putNextEntry(new JarEntry(script.getKey()));
                out.write(script.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static IFn core(String name) {
        return Clojure.var("hermit.core", name);
    }

    /**
     * Runs call with a class loader that adds root on top of the current context loader, restoring
     * the old loader afterwards even when call throws.
     */
    static Object withClasspath(Path root, Callable<Object> call) throws Exception {
        Thread thread = Thread.currentThread();
        ClassLoader before = thread.getContextClassLoader();
        thread.setContextClassLoader(new URLClassLoader(new URL[]{root.toUri().toURL()}, before));
        try {
            return call.call();
        } finally {
            thread.setContextClassLoader(before);
        }
    }

    @Test
    void loadingListsBothNamespaces() {
        Object libs = Clojure.var("clojure.core", "loaded-libs").invoke();
        // RT.contains returns Boolean.TRUE or Boolean.FALSE, hence the identity check.
        assertTrue(RT.contains(libs, Clojure.read("hermit.core")) == Boolean.TRUE);
        assertTrue(RT.contains(libsAfterJars, Clojure.read("hermit.jars")) == Boolean.TRUE);
    }

    @Test
    void jarFunctionsSplitAndListAJar() throws Exception {
        String jarUrl = "jar:" + jar.toUri() + "!/pkg/run.sh";
        assertEquals(jar.toUri().toURL(), Clojure.var("hermit.jars", "url-of-jar-file").invoke(jarUrl));
        assertEquals("/pkg/run.sh", Clojure.var("hermit.jars", "in-jar-path").invoke(jarUrl));
        IFn parentJarUrl = Clojure.var("hermit.jars", "parent-jar-url");
        URL parent = (URL) parentJarUrl.invoke(new URL(jarUrl));
        assertEquals("jar:" + jar.toUri() + "!/pkg/", parent.toString());
        // A URL already ending in / is its own parent.
        assertEquals(parent, parentJarUrl.invoke(parent));
        assertEquals(Set.of("pkg/run.sh", "pkg/other.sh", "pkg/lib/util.sh"),
                new HashSet<>((List<?>) Clojure.var("hermit.jars", "jar-resources").invoke(parent)));
    }

    @Test
    void pathRules() {
        assertEquals("hermit/helloworld/", core("parent-path").invoke("hermit/helloworld/hello_world.sh"));
        assertEquals("hermit/", core("parent-path").invoke("hermit/"));
        assertEquals("hello_world.sh", core("script-file").invoke("hermit/helloworld/hello_world.sh"));
        assertEquals("dir/", core("ensure-trailing-slash").invoke("dir/"));
        assertEquals("/tmp/x", core("dependency-output").invoke(null, "/tmp/x"));
        // dependency-output adds the slash missing from "/tmp/x" before appending.
        assertEquals("/tmp/x/unpack/dir", core("dependency-output").invoke("unpack/dir", "/tmp/x"));
    }

    @Test
    void packageListsAndCopiesAlikeFromFolderAndJar() throws Exception {
        // The same assertions for both roots show that folder and jar listings produce identical
        // names.
        for (Path root : new Path[]{folder, jar}) {
            Object resources = withClasspath(root, () -> core("resources-in-parent-package").invoke("pkg/run.sh"));
            assertEquals(Set.of("pkg/run.sh", "pkg/other.sh", "pkg/lib/util.sh"), new HashSet<>((List<?>) resources));
            File whole = Files.createTempDirectory(temp, "whole").toFile();
            File listed = Files.createTempDirectory(temp, "listed").toFile();
            // Two-argument form given a package path itself; parent-path of "pkg/" stays "pkg/".
            withClasspath(root, () -> core("copy-resources!").invoke("pkg/", whole));
            // A relativeTo without a trailing slash checks that the leftover leading slash is
            // stripped.
            withClasspath(root, () -> core("copy-resources!").invoke(resources, "pkg", listed));
            for (String name : new String[]{"run.sh", "other.sh", "lib/util.sh"}) {
                byte[] expected = SCRIPTS.get("pkg/" + name).getBytes(StandardCharsets.UTF_8);
                assertArrayEquals(expected, Files.readAllBytes(whole.toPath().resolve(name)));
                assertArrayEquals(expected, Files.readAllBytes(listed.toPath().resolve(name)));
            }
        }
    }

    @Test
    void rshRunsScriptsBesideTheirPackageAndDependencies() throws Exception {
        IFn rsh = core("rsh!");
        // hermit/helloworld/hello_world.sh is not among the fixtures, so it comes from the
        // ordinary test classpath.
        Map<?, ?> hello = (Map<?, ?>) rsh.invoke("hermit/helloworld/hello_world.sh", "bob");
        assertEquals(0, ((Number) hello.get(Clojure.read(":exit"))).intValue());
        assertEquals("Hello, bob\n", hello.get(Clojure.read(":out")));
        // Passes only if other.sh and lib/util.sh were unpacked beside run.sh and made executable.
        Map<?, ?> fromJar = (Map<?, ?>) withClasspath(jar, () -> rsh.invoke("pkg/run.sh", "x"));
        assertEquals("other x\nutil\n", fromJar.get(Clojure.read(":out")));
        Object withDeps = Clojure.read("(hermit.core/with-deps-in-package"
                + " [\"one/a.sh\" [\"two/b.sh\" \"unpack/dir\"]] (hermit.core/rsh! \"app/main.sh\"))");
        // The body's rsh! sees *hermit-dir* bound, so app/main.sh lands in the same directory as
        // a.sh and unpack/dir/b.sh.
        Map<?, ?> app = (Map<?, ?>) withClasspath(folder, () -> Clojure.var("clojure.core", "eval").invoke(withDeps));
        assertEquals("one\ntwo\n", app.get(Clojure.read(":out")));
        // A nonzero exit comes back in the map rather than as an exception.
        Map<?, ?> failed = (Map<?, ?>) withClasspath(folder, () -> rsh.invoke("fail/fail.sh"));
        assertEquals(3, ((Number) failed.get(Clojure.read(":exit"))).intValue());
    }

    @Test
    void mainPrintsOutputAndExitsWithTheScriptsCode() throws Exception {
        // A separate JVM is needed because main calls System.exit; folder is appended so
        // fail/fail.sh resolves.
        String classpath = System.getProperty("java.class.path") + File.pathSeparator + folder;
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classpath, "hermit.core", "fail/fail.sh").start();
        // Closing stdin means the child never waits on input.
        process.getOutputStream().close();
        assertEquals("out\n", new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("err\n", new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        // The script's exit code 3 reaches the process through System.exit.
        assertEquals(3, process.waitFor());
    }
}
