/*
 * Checks monitors over class definition names, Random and Thread subclasses that lack an override,
 * RuntimePermission arguments, lock ownership for wait and notify, Math and StrictMath random,
 * SecurityManager contexts, and ProcessBuilder with its environment map. Subclass rules are
 * triggered just by constructing an instance, and assertReportedAt also pins the reported line.
 * Thread rules run their body through inThread, which joins before returning, so the second
 * thread's report exists before the assertion looks for it.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static monitored.Reports.assertReportedAt;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;
import java.util.PropertyPermission;
import java.util.Random;

import org.junit.jupiter.api.Test;

class LangTest {

    static class Loader extends ClassLoader {
        /**
         * The one-byte array is no valid class file. For a name in the java. package the JDK
         * throws SecurityException before parsing, while a null name reaches the parser and ends
         * in ClassFormatError, as the test below expects.
         */
        Class<?> define(String name) {
            return defineClass(name, new byte[] {1}, 0, 1);
        }
    }

    @Test
    void classInJavaPackageIsReportedAndNullNameIsLeftToTheJdk() {
        assertReportedAt("ClassLoader_UnsafeClassDefinition", "An invalid binary name is used", 19, () -> new Loader().define("java.lang.Evil"));
        // The JDK allows a null name: the monitor must not throw into the program.
        assertThrows(ClassFormatError.class, () -> new Loader().define(null));
    }

    static class Dice extends Random {
    }

    static class Xorshift extends Random {
        @Override
        protected int next(int bits) {
            // Any body satisfies the rule, because only the override's presence matters, and
            // Xorshift2 relies on inheriting it.
            return 4;
        }
    }

    static class Xorshift2 extends Xorshift {
    }

    @Test
    void randomSubclassWithoutNextIsReported() {
        assertReportedAt("Random_OverrideNext", "should override next(int)", 0, () -> new Dice());
        // next(int) declared by a class between the subclass and Random counts.
        assertNotReported("Random_OverrideNext", () -> new Xorshift2());
    }

    static class Worker extends Thread {
    }

    static class GoodWorker extends Thread {
        @Override
        public void run() {
        }
    }

    @Test
    void threadSubclassWithoutRunIsReported() {
        assertReportedAt("Runnable_OverrideRun", "should provide/override run()", 0, () -> new Worker());
        // GoodWorker's empty run() counts as an override.
        assertNotReported("Runnable_OverrideRun", () -> new GoodWorker());
    }

    @Test
    void runtimePermissionActionsAndNames() {
        // An empty actions string is reported, and only null passes.
        assertReported("RuntimePermission_NullAction", "The actions string should be null.", () -> new RuntimePermission("exitVM", ""));
        assertNotReported("RuntimePermission_NullAction", () -> new RuntimePermission("exitVM", null));
        // An asterisk inside the name breaks the naming rule, while a trailing ".*" after a dot is
        // the accepted wildcard form.
        assertReported("RuntimePermission_PermName", "is invalid", () -> new RuntimePermission("a*b"));
        assertNotReported("RuntimePermission_PermName", () -> new RuntimePermission("loadLibrary.*"));
    }

    @Test
    void notifyWithoutOwningTheMonitorIsReported() {
        Object o = new Object();
        // Without holding o's lock, both notify() and wait(1) also throw
        // IllegalMonitorStateException. Inside synchronized (o) the notifyAll is allowed.
        assertReported("Object_MonitorOwner", "notify() and notifyAll() can be called only by the owner", () -> o.notify());
        assertReported("Object_MonitorOwner", "wait() can be called only by the owner", () -> o.wait(1));
        assertNotReported("Object_MonitorOwner", () -> {
            synchronized (o) {
                o.notifyAll();
            }
        });
    }

    @Test
    void randomFromASecondThreadIsReported() throws Exception {
        // The main thread calls first so that the call from the new thread is made by a second,
        // distinct thread.
        Math.random();
        StrictMath.random();
        assertReported("Math_ContendedRandom", "Math.random() is called from more than one thread", () -> inThread(() -> Math.random()));
        assertReported("StrictMath_ContendedRandom", "StrictMath.random() is called from more than one thread", () -> inThread(() -> StrictMath.random()));
        // Reported once: the monitor then stays in its sink state.
        assertNotReported("Math_ContendedRandom", () -> inThread(() -> Math.random()));
    }

    @Test
    @SuppressWarnings("removal")
    void securityContextNotFromGetSecurityContextIsReported() {
        SecurityManager sm = new SecurityManager();
        // An arbitrary Object as context is reported, and checkPermission itself throws
        // SecurityException when the context is not an AccessControlContext. The null context
        // passed to checkRead is reported as well.
        assertReported("SecurityManager_Permission", "must be a security context returned by", () -> sm.checkPermission(new RuntimePermission("exitVM"), new Object()));
        assertReported("SecurityManager_Permission", "must be a security context returned by", () -> sm.checkRead("/tmp", null));
        assertNotReported("SecurityManager_Permission", () -> {
            // A context obtained from getSecurityContext() is the accepted form.
            Object context = sm.getSecurityContext();
            sm.checkPermission(new PropertyPermission("java.version", "read"), context);
        });
    }

    @Test
    void nullKeyOrValueInProcessEnvironmentIsReported() {
        // Both puts and lookups on this map are checked, so get(null) is reported alongside put.
        Map<String, String> env = new ProcessBuilder("true").environment();
        String reason = "does not permit null keys or values";
        assertReported("ProcessBuilder_NullKeyOrValue", reason, () -> env.put("K", null));
        assertReported("ProcessBuilder_NullKeyOrValue", reason, () -> env.get(null));
        Map<String, String> entries = new HashMap<>();
        entries.put(null, "v");
        // putAll is reported because its source map carries a null key.
        assertReported("ProcessBuilder_NullKeyOrValue", reason, () -> env.putAll(entries));
        assertNotReported("ProcessBuilder_NullKeyOrValue", () -> env.put("K", "v"));
        // Only the environment map is bound: other maps take null.
        assertNotReported("ProcessBuilder_NullKeyOrValue", () -> new HashMap<String, String>().put("K", null));
    }

    @Test
    void processBuilderUsedFromASecondThreadIsReported() throws Exception {
        ProcessBuilder pb = new ProcessBuilder("true");
        // A call on the creating thread is not reported. The call from a second thread is reported
        // even though a null directory is an allowed argument.
        assertNotReported("ProcessBuilder_ThreadSafe", () -> pb.command("true", "-x"));
        assertReported("ProcessBuilder_ThreadSafe", "ProcessBuilder is not synchronized", () -> inThread(() -> pb.directory(null)));
    }

    /**
     * Runs body on a new thread and joins it, so the caller continues only after that thread has
     * finished and written its reports.
     */
    private static void inThread(Runnable body) throws InterruptedException {
        Thread t = new Thread(body);
        t.start();
        t.join();
    }
}
