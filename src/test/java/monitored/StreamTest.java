/*
 * Checks reports on I/O stream and Console rules. These cover fill() called without the stream's
 * lock, close() that does nothing or is repeated, use, mark and reset of closed streams, reset
 * without a mark or past the read limit, and the Console's reader, writer and passwords. Most
 * tests run an action in this JVM through Reports.assertReported or assertNotReported. The Console
 * rules need a terminal, so ConsoleProgram runs in a separate JVM under script(1) with the AspectJ
 * agent loaded, and consoleSpecsAreReported reads its combined output from a file. The mark tests
 * rely on the monitor counting the bytes read since the last mark.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.Console;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class StreamTest {

    /**
     * BufferedInputStream's own fill() is private, so this is a separate method of the same name
     * that does nothing; whether it is reported depends only on whether the caller holds the
     * stream's monitor.
     */
    static final class Filled extends BufferedInputStream {
        Filled() {
            super(new ByteArrayInputStream(new byte[1]));
        }

        void fill() {
        }
    }

    /**
     * Zero-filled bytes of the given length behind a BufferedInputStream, which supports mark()
     * and reset().
     */
    private static InputStream buffered(int size) {
        return new BufferedInputStream(new ByteArrayInputStream(new byte[size]));
    }

    @Test
    void fillWithoutTheStreamsLockIsReported() {
        Filled in = new Filled();
        assertReported("BufferedInputStream_SynchronizedFill", "without holding the lock", () -> in.fill());
        assertNotReported("BufferedInputStream_SynchronizedFill", () -> {
            synchronized (in) {
                in.fill();
            }
        });
    }

    @Test
    void closeOfAnInMemoryStreamIsReported() {
        // Closing a CharArrayWriter changes nothing, so it is reported; closing a CharArrayReader
        // releases its buffer and is not.
        assertReported("Closeable_MeaninglessClose", "close() has no effect.", () -> new CharArrayWriter().close());
        assertNotReported("Closeable_MeaninglessClose", () -> new CharArrayReader(new char[1]).close());
    }

    @Test
    void secondCloseIsReportedEachTime() {
        CharArrayReader r = new CharArrayReader(new char[1]);
        // The first close is fine; each later one is reported, not only the second.
        assertNotReported("Closeable_MultipleClose", () -> r.close());
        assertReported("Closeable_MultipleClose", "already closed", () -> r.close());
        assertReported("Closeable_MultipleClose", "already closed", () -> r.close());
    }

    @Test
    void useOfAClosedInputStreamIsReported() throws Exception {
        InputStream in = buffered(4);
        assertNotReported("InputStream_ManipulateAfterClose", () -> in.read());
        // Closing through the Closeable interface still counts as closing the stream.
        Closeable closeable = in;
        closeable.close();
        assertReported("InputStream_ManipulateAfterClose", "after it had been closed", () -> in.available());
        // Closing a ByteArrayInputStream has no effect, so it is no close.
        InputStream bytes = new ByteArrayInputStream(new byte[4]);
        Reports.stderrOf(() -> bytes.close());
        assertNotReported("InputStream_ManipulateAfterClose", () -> bytes.read());
    }

    @Test
    void markOfAClosedInputStreamIsReported() throws Exception {
        InputStream in = buffered(4);
        assertNotReported("InputStream_MarkAfterClose", () -> in.mark(1));
        in.close();
        assertReported("InputStream_MarkAfterClose", "marking a closed stream", () -> in.mark(1));
    }

    @Test
    void markOfAStreamWithoutMarksIsReported() {
        String reason = "do not support mark() and reset()";
        // PushbackInputStream does not support marks, even when it wraps a stream that does.
        assertReported("InputStream_MarkReset", reason, () -> new PushbackInputStream(buffered(1)).mark(1));
        assertNotReported("InputStream_MarkReset", () -> buffered(1).mark(1));
    }

    @Test
    void resetPastTheReadlimitIsReportedUntilTheNextMark() throws Exception {
        String reason = "than its readlimit allowed";
        InputStream in = buffered(100);
        // After mark(4), reading 16 bytes exceeds the limit of 4, so reset is reported. It is
        // reported again on a repeat, because only a new mark clears that state.
        in.mark(4);
        in.read(new byte[16]);
        assertReported("InputStream_ReadAheadLimit", reason, () -> in.reset());
        assertReported("InputStream_ReadAheadLimit", reason, () -> in.reset());
        in.mark(20);
        in.read(new byte[16]);
        // 16 bytes read after mark(20) stay within the limit.
        assertNotReported("InputStream_ReadAheadLimit", () -> in.reset());
        // The good reset started the count again at the mark.
        in.read(new byte[16]);
        assertNotReported("InputStream_ReadAheadLimit", () -> in.reset());
    }

    @Test
    void readsCountOnlyTheBytesTheyReturn() throws Exception {
        InputStream in = buffered(2);
        // The stream holds 2 bytes: read() returns one and read(byte[4]) the one left, 2 in all,
        // which mark(2) allows.
        in.mark(2);
        in.read();
        in.read(new byte[4]);
        // Both ends of the stream return no byte.
        in.read();
        in.read(new byte[4]);
        assertNotReported("InputStream_ReadAheadLimit", () -> in.reset());
        // After the reset the stream is back at its start, so two single-byte reads give 2 bytes,
        // above the limit of 1.
        in.mark(1);
        in.read();
        in.read();
        assertReported("InputStream_ReadAheadLimit", "than its readlimit allowed", () -> in.reset());
    }

    @Test
    void resetOfAStreamNeverMarkedIsReported() throws Exception {
        String reason = "mark() had never been called";
        InputStream in = buffered(4);
        assertReported("InputStream_UnmarkedReset", reason, () -> in.reset());
        in.mark(4);
        // Once a mark exists, the same reset is silent.
        assertNotReported("InputStream_UnmarkedReset", () -> in.reset());
        // A ByteArrayInputStream resets to its start without a mark.
        assertNotReported("InputStream_UnmarkedReset", () -> new ByteArrayInputStream(new byte[1]).reset());
    }

    @Test
    void writeToAClosedOutputStreamIsReported() throws Exception {
        OutputStream out = new BufferedOutputStream(new ByteArrayOutputStream());
        assertNotReported("OutputStream_ManipulateAfterClose", () -> out.write(1));
        out.close();
        // After close(), even flush() counts as use of the stream.
        assertReported("OutputStream_ManipulateAfterClose", "after it had been closed", () -> out.flush());
        // Closing a ByteArrayOutputStream has no effect, so it is no close.
        OutputStream bytes = new ByteArrayOutputStream();
        Reports.stderrOf(() -> bytes.close());
        assertNotReported("OutputStream_ManipulateAfterClose", () -> bytes.write(1));
    }

    /** Run by consoleSpecsAreReported in a JVM of its own, on a terminal. */
    static final class ConsoleProgram {
        public static void main(String[] args) throws Exception {
            // On a terminal System.console() returns a Console; without one it is null. The next
            // statement closes its reader and writer and prints a line number, all on one source
            // line, so the printed number is the line where both closes happen.
            Console c = System.console();
            ((Closeable) c.reader()).close(); c.writer().close(); System.out.println("closed@" + line());
            // An unrelated Reader closed here must not add a Console_CloseReader report; the test
            // expects exactly one.
            new CharArrayReader(new char[1]).close();
            char[] kept = c.readPassword();
            char[] wiped = c.readPassword();
            // Only the second password is overwritten; the first is never wiped.
            Arrays.fill(wiped, ' ');
            // Fed first and second on standard input, this prints read 5 and 6.
            System.out.println("read " + kept.length + " and " + wiped.length);
            // A spec's first event in a shutdown hook: the hook still runs to its end.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(
                "hook ended " + new java.net.PasswordAuthentication("u", new char[1]).getPassword().length)));
        }

        private static int line() {
            // skip(1) passes over line()'s own frame, so the result is the caller's line.
            return StackWalker.getInstance().walk(s -> s.skip(1).findFirst()).get().getLineNumber();
        }
    }

    /**
     * System.console() is null unless the program runs on a terminal, so the program runs under
     * script(1), which gives it one. Of its two passwords only the one never wiped is reported, at
     * program end, with no line.
     */
    @Test
    void consoleSpecsAreReported() throws Exception {
        Path script = Path.of("/usr/bin/script");
        assumeTrue(Files.isExecutable(script), "needs script(1) for a terminal");
        // Starts the child with the same java executable as this JVM, or with java from the path
        // if that is unknown.
        String java = ProcessHandle.current().info().command().orElse("java");
        // script(1) hands the command to a shell: quoted, the '$' of the class name stays.
        String command = String.join("' '", "'" + java, "-javaagent:target/aspectjweaver.jar",
            "-cp", System.getProperty("java.class.path"), ConsoleProgram.class.getName() + "'");
        Path log = Files.createTempFile("console", ".txt");
        // script -q runs quietly, -e passes on the child's exit status, -c gives the command, and
        // /dev/null takes the typescript; all output, errors included, goes to the log file.
        Process p = new ProcessBuilder(script.toString(), "-qec", command, "/dev/null")
            .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // The two lines answer the two readPassword() calls.
        p.getOutputStream().write("first\nsecond\n".getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().flush();
        boolean done = p.waitFor(60, TimeUnit.SECONDS);
        // Kills the process if it is still running after the wait; this does no harm when it has
        // already ended.
        p.destroyForcibly();
        String out = Files.readString(log);
        Files.delete(log);
        // done is false if 60 seconds passed; 5 and 6 are the lengths of first and second, and 1
        // is the one-character password made in the hook.
        assertTrue(done && out.contains("read 5 and 6") && out.contains("hook ended 1"), out);
        Matcher closed = Pattern.compile("closed@(\\d+)").matcher(out);
        assertTrue(closed.find(), out);
        // Both close reports must name the line that ConsoleProgram printed after closed@.
        String at = " has been violated on line StreamTest.java:" + closed.group(1) + ".";
        assertEquals(1, count(out, "Specification Console_CloseReader "), out);
        assertTrue(out.contains("Specification Console_CloseReader" + at), out);
        assertTrue(out.contains("does not close the underlying console input stream"), out);
        assertEquals(1, count(out, "Specification Console_CloseWriter "), out);
        assertTrue(out.contains("Specification Console_CloseWriter" + at), out);
        assertTrue(out.contains("does not close the underlying console output stream"), out);
        // The wiped password is not reported and the kept one is reported once, with no line,
        // since it is found at program end.
        assertEquals(1, count(out, "Specification Console_FillZeroPassword "), out);
        assertTrue(out.contains("Specification Console_FillZeroPassword has been violated on line (unknown)."), out);
        assertTrue(out.contains("A password has never been obliterated."), out);
    }

    private static int count(String text, String part) {
        // With limit -1 trailing empty strings are kept, so the number of pieces minus one is the
        // number of occurrences: splitting aXbX on X gives a, b and an empty string, 3 pieces and
        // 2 matches.
        return text.split(Pattern.quote(part), -1).length - 1;
    }
}
