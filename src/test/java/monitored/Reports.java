package monitored;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Runs a few lines of a monitored program and reads what the library printed to System.err.
 */
final class Reports {

    interface Action {
        void run() throws Exception;
    }

    private Reports() {
    }

    /** What the action printed to System.err; an exception it throws is the program's own. */
    static String stderrOf(Action action) {
        PrintStream saved = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer at once; System.err is process-wide, so
        // output from other threads during the action is captured too.
        System.setErr(new PrintStream(buffer, true));
        try {
            action.run();
        } catch (Exception e) {
            // The monitored program may throw after it broke a spec.
        } finally {
            // The finally restores the real stream even if the action throws an Error, which the
            // catch above does not take.
            System.setErr(saved);
        }
        return buffer.toString();
    }

    /**
     * Asserts that the action, written on the caller's line, drew the spec's report for that
     * line with the given reason; returns all that it printed.
     */
    static String assertReported(String spec, String reason, Action action) {
        return assertReportedAt(spec, reason, caller().getLineNumber(), action);
    }

    /** The same, for a report on the given line of the caller's file. */
    static String assertReportedAt(String spec, String reason, int line, Action action) {
        String err = stderrOf(action);
        String at = caller().getFileName() + ":" + line + ".";
        assertTrue(err.contains("Specification " + spec + " has been violated on line " + at), err);
        assertTrue(err.contains(reason), err);
        return err;
    }

    private static StackWalker.StackFrame caller() {
        // The first frame not in Reports is the test method, and its line number is that of the
        // assertReported call.
        return StackWalker.getInstance().walk(
            s -> s.filter(f -> !f.getClassName().equals(Reports.class.getName())).findFirst()).get();
    }

    static void assertNotReported(String spec, Action action) {
        String err = stderrOf(action);
        // The space after the name keeps a longer spec name that begins with this one from
        // matching.
        assertFalse(err.contains("Specification " + spec + " "), err);
    }
}
