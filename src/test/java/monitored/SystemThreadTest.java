/*
 * Checks reports on rules for System, ResourceBundle.Control, Thread, Throwable and shutdown
 * hooks. These cover null arrays passed to arraycopy, a format list changed after it was returned,
 * wrong keys or values used on the environment map, setDaemon after start, a second start, a
 * second initCause, and what running hooks may do. Hook tests cannot wait for the JVM to exit, so
 * runAsHook registers a thread, runs it at once as the JVM would, and deregisters it. In a running
 * hook the monitor skips System.exit and event-dispatch calls, which keeps this JVM alive and
 * stops the posted work from running.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SystemThreadTest {

    /** Runs a registered hook's thread by hand, as the JVM does at exit, then takes it off again. */
    private static void runAsHook(Thread hook) throws InterruptedException {
        // Registering first lets the monitor see a registered hook start; the removal afterwards
        // leaves no hook registered for this JVM's exit.
        Runtime.getRuntime().addShutdownHook(hook);
        hook.start();
        hook.join();
        Runtime.getRuntime().removeShutdownHook(hook);
    }

    @Test
    void nullArrayCopyIsReported() {
        // Length 0 copies nothing, so only the null source is at fault.
        assertReported("System_NullArrayCopy", "src or dest should not be null.", () -> System.arraycopy(null, 0, new int[1], 0, 0));
        assertNotReported("System_NullArrayCopy", () -> System.arraycopy(new int[] {1}, 0, new int[1], 0, 1));
    }

    static class Formats extends ResourceBundle.Control {
        /**
         * A mutable copy, so callers can change it; getFormats hands out this same list every
         * time.
         */
        final List<String> list = new ArrayList<>(List.of("java.properties"));

        @Override
        public List<String> getFormats(String baseName) {
            return list;
        }
    }

    @Test
    void mutatingAReturnedFormatListIsReported() {
        String reason = "must not be mutated after it has been returned";
        Formats c = new Formats();
        // Adding to the returned list is reported; adding to a copy of it is not.
        assertReported("ResourceBundleControl_MutateFormatList", reason, () -> c.getFormats("msgs").add("java.class"));
        assertNotReported("ResourceBundleControl_MutateFormatList", () -> new ArrayList<>(c.getFormats("msgs")).add("java.class"));
        // getBundle calls getFormats from unwoven code: the override's execution is seen.
        Formats d = new Formats();
        // getBundle asks d for its formats while it searches for the bundle, so d's list has
        // already been returned when it is cleared below.
        Reports.stderrOf(() -> ResourceBundle.getBundle("no.such.Bundle", Locale.ROOT, d));
        assertReported("ResourceBundleControl_MutateFormatList", reason, () -> d.list.clear());
    }

    @Test
    void wrongKeyOrValueOnTheEnvironmentIsReported() {
        Map<String, String> env = System.getenv();
        @SuppressWarnings({"rawtypes", "unchecked"})
        Map<Object, Object> raw = (Map) env;
        String reason = "holds only non-null String keys and values";
        assertReported("System_WrongKeyOrValue", reason, () -> raw.containsKey(42));
        assertReported("System_WrongKeyOrValue", reason, () -> env.get(null));
        assertReported("System_WrongKeyOrValue", reason, () -> env.put("K", null));
        Map<String, String> entries = new HashMap<>();
        // HashMap allows a null value, so putAll carries one into the environment map.
        entries.put("K", null);
        assertReported("System_WrongKeyOrValue", reason, () -> env.putAll(entries));
        assertNotReported("System_WrongKeyOrValue", () -> env.get("PATH"));
        // An ordinary map with the same key is not checked.
        assertNotReported("System_WrongKeyOrValue", () -> new HashMap<Object, Object>().containsKey(42));
    }

    @Test
    void setDaemonAfterStartIsReported() throws Exception {
        Thread t = new Thread(() -> {});
        t.start();
        // t has already started, so setDaemon is reported; u below is set before its start and is
        // not.
        assertReported("Thread_SetDaemonBeforeStart", "must be invoked before the thread is started", () -> t.setDaemon(true));
        t.join();
        Thread u = new Thread(() -> {});
        assertNotReported("Thread_SetDaemonBeforeStart", () -> u.setDaemon(true));
        u.start();
        u.join();
    }

    @Test
    void secondStartIsReported() throws Exception {
        Thread t = new Thread(() -> {});
        assertNotReported("Thread_StartOnce", () -> t.start());
        t.join();
        // A thread that has finished still counts as started.
        assertReported("Thread_StartOnce", "It is never legal to start a thread more than once.", () -> t.start());
    }

    static class CauseInConstructor extends Exception {
        CauseInConstructor() {
            initCause(new Error());
        }
    }

    @Test
    void initCauseOnAThrowableWithACauseIsReported() {
        String reason = "initCause may be called at most once";
        Exception withCause = new Exception("m", new Error());
        // The two-argument constructor already set the cause, so this initCause is the second
        // setting.
        assertReported("Throwable_InitCauseOnce", reason, () -> withCause.initCause(new Error()));
        Exception plain = new Exception("m");
        assertNotReported("Throwable_InitCauseOnce", () -> plain.initCause(new Error()));
        // plain had no cause: its first initCause is silent and its second is reported.
        assertReported("Throwable_InitCauseOnce", reason, () -> plain.initCause(new Error()));
        // A cause set inside the constructor, before the creation event, still counts.
        CauseInConstructor early = new CauseInConstructor();
        assertReported("Throwable_InitCauseOnce", reason, () -> early.initCause(new Error()));
        // A throwable made in unwoven code gets its monitor from its first initCause.
        NumberFormatException jdk = new NumberFormatException();
        try {
            Integer.parseInt("x");
        } catch (NumberFormatException e) {
            // e was created inside Integer.parseInt without a cause, so its first initCause is
            // silent and its second is reported.
            assertNotReported("Throwable_InitCauseOnce", () -> e.initCause(jdk));
            assertReported("Throwable_InitCauseOnce", reason, () -> e.initCause(jdk));
        }
    }

    @Test
    void hookThatDeregistersItselfWhileRunningIsReported() {
        String reason = "cannot be registered or de-registered once the shutdown sequence has begun";
        // The hook removes itself while it runs, so runAsHook's own removal afterwards finds
        // nothing registered.
        assertReported("ShutdownHook_LateRegister", reason, () -> runAsHook(new Thread() { public void run() { Runtime.getRuntime().removeShutdownHook(this); } }));
        assertNotReported("ShutdownHook_LateRegister", () -> {
            Thread h = new Thread() {
                public void run() {
                }
            };
            // Adding and removing a hook outside a running hook is fine.
            Runtime.getRuntime().addShutdownHook(h);
            Runtime.getRuntime().removeShutdownHook(h);
        });
    }

    @Test
    void startedHookIsReported() throws Exception {
        String reason = "must be an initialized but unstarted thread";
        Thread h = new Thread(() -> {});
        Runtime.getRuntime().addShutdownHook(h);
        // Starting a thread that is registered as a hook is reported.
        assertReported("ShutdownHook_PrematureStart", reason, () -> h.start());
        Runtime.getRuntime().removeShutdownHook(h);
        // A finished thread is accepted by the JDK, which cannot start it at exit.
        Thread done = new Thread(() -> {});
        done.start();
        done.join();
        assertReported("ShutdownHook_PrematureStart", reason, () -> Runtime.getRuntime().addShutdownHook(done));
        Runtime.getRuntime().removeShutdownHook(done);
        assertNotReported("ShutdownHook_PrematureStart", () -> {
            Thread g = new Thread(() -> {});
            Runtime.getRuntime().addShutdownHook(g);
            Runtime.getRuntime().removeShutdownHook(g);
        });
    }

    @Test
    void exitFromARunningHookIsReportedAndSkipped() {
        // Were the call not skipped, the test JVM would end here.
        assertReported("ShutdownHook_SystemExit", "must not call System.exit", () -> runAsHook(new Thread() { public void run() { System.exit(3); } }));
    }

    @Test
    void eventDispatchCallsFromARunningHookAreReportedAndSkipped() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        // Each hook swallows exceptions from its calls, so the thread ends normally.
        assertReported("ShutdownHook_UnsafeAWTCall", "should not use the AWT event-dispatch thread", () -> runAsHook(new Thread() { public void run() { try { EventQueue.invokeAndWait(() -> ran.set(true)); } catch (Exception e) { } } }));
        String err = assertReported("ShutdownHook_UnsafeSwingCall", "should not hand work to the Swing/AWT event-dispatch thread", () -> runAsHook(new Thread() { public void run() { try { SwingUtilities.invokeAndWait(() -> ran.set(true)); } catch (Exception e) { } SwingUtilities.invokeLater(() -> ran.set(true)); } }));
        // Two reports, one for invokeAndWait and one for invokeLater, both from the same hook.
        assertEquals(2, err.split("Specification ShutdownHook_UnsafeSwingCall ").length - 1, err);
        // The calls in both hooks were skipped, so none of the tasks ran.
        assertFalse(ran.get());
        // Outside a hook the call goes through.
        assertNotReported("ShutdownHook_UnsafeAWTCall", () -> EventQueue.invokeAndWait(() -> ran.set(true)));
        // That call ran on the event-dispatch thread and set the flag.
        assertTrue(ran.get());
    }
}
