/*
 * Checks the reports for piped streams used unconnected or from one thread, pushback past the
 * buffer, RandomAccessFile and Reader use after close, and Reader mark/reset misuse. Each case
 * builds its objects, then hands single calls to Reports, which captures System.err and matches it
 * by spec name and reason. The constants hold the spec names that several tests share. Exceptions
 * the JDK throws for the misuse, such as IOException from an unconnected pipe, are swallowed by
 * the capture, so only the report decides the result.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReaderPipeTest {

    private static final String UNCONNECTED_READ = "PipedInputStream_UnconnectedRead";
    private static final String UNCONNECTED_WRITE = "PipedOutputStream_UnconnectedWrite";
    private static final String SINGLE_THREAD = "PipedStream_SingleThread";
    private static final String UNREAD = "PushbackInputStream_UnreadAheadLimit";
    private static final String READ_AHEAD = "Reader_ReadAheadLimit";
    private static final String UNMARKED = "Reader_UnmarkedReset";

    @Test
    void unconnectedPipeReadIsReported() {
        PipedInputStream in = new PipedInputStream();
        // The IOException from the read is swallowed by Reports.stderrOf; only the printed report
        // counts.
        assertReported(UNCONNECTED_READ, "reading an unconnected pipe throws IOException", () -> in.read());
    }

    @Test
    void unconnectedPipeWriteIsReported() {
        PipedOutputStream out = new PipedOutputStream();
        assertReported(UNCONNECTED_WRITE, "writing to an unconnected pipe throws IOException", () -> out.write(1));
    }

    /** Each of the four ways to connect a pair connects both ends. */
    @Test
    void pipesConnectedAnyWayAreNotReported() throws Exception {
        PipedInputStream in1 = new PipedInputStream();
        // Four pairings: output built on input, input built on output (with a 16-byte buffer),
        // input.connect, and output.connect (with an 8-byte buffer).
        PipedOutputStream out1 = new PipedOutputStream(in1);
        PipedOutputStream out2 = new PipedOutputStream();
        PipedInputStream in2 = new PipedInputStream(out2, 16);
        PipedInputStream in3 = new PipedInputStream();
        PipedOutputStream out3 = new PipedOutputStream();
        in3.connect(out3);
        PipedInputStream in4 = new PipedInputStream(8);
        PipedOutputStream out4 = new PipedOutputStream();
        out4.connect(in4);
        // All writes come first: each pipe then holds one byte, so the reads below return it
        // instead of blocking on an empty pipe.
        for (PipedOutputStream out : new PipedOutputStream[] {out1, out2, out3, out4}) {
            assertNotReported(UNCONNECTED_WRITE, () -> out.write(1));
        }
        for (PipedInputStream in : new PipedInputStream[] {in1, in2, in3, in4}) {
            assertNotReported(UNCONNECTED_READ, () -> in.read());
        }
    }

    @Test
    void bothEndsOfPipeInOneThreadAreReportedOnce() throws Exception {
        PipedInputStream in = new PipedInputStream();
        PipedOutputStream out = new PipedOutputStream(in);
        // Three bytes are written first so that the single-thread read below finds data and does
        // not block.
        out.write(new byte[] {1, 2, 3});
        String reason = "from a single thread is not recommended, as it may deadlock the thread";
        assertReported(SINGLE_THREAD, reason, () -> in.read());
        // The pair has already been reported, so the writer's use from the same thread draws no
        // second report.
        assertNotReported(SINGLE_THREAD, () -> out.write(4));
    }

    /** The reader starts first here, and another thread's write is its own. */
    @Test
    void endsUsedFromTwoThreadsAreNotReported() throws Exception {
        PipedOutputStream out = new PipedOutputStream();
        PipedInputStream in = new PipedInputStream();
        in.connect(out);
        // The write happens on its own thread; the checked exception is wrapped because a Runnable
        // cannot throw it.
        Thread writer = new Thread(() -> {
            try {
                out.write(new byte[] {1, 2});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotReported(SINGLE_THREAD, () -> {
            writer.start();
            writer.join(5000);
            // The two reads take exactly the two bytes written, so neither waits for more data.
            in.read();
            in.read();
        });
    }

    @Test
    void unreadPastPushbackBufferIsReported() throws Exception {
        // No size is given, so the pushback buffer holds one byte: read frees nothing, unread(1)
        // fills the only slot, and unread(2) has no room.
        PushbackInputStream p = new PushbackInputStream(new ByteArrayInputStream(new byte[] {1, 2}));
        p.read();
        p.unread(1);
        assertReported(UNREAD, "not enough room in the pushback buffer", () -> p.unread(2));
    }

    /** Reading takes bytes out of the buffer; each unread form counts its own length. */
    @Test
    void unreadIntoFreedOrSizedBufferIsNotReported() throws Exception {
        // Trace with a 3-byte buffer: unread {4,5} uses 2; read takes 4, leaving 1; unread 2 bytes
        // from offset 1 fills it to 3; read of 4 empties the 3 pushed back plus 1 from the stream;
        // unread of 3 fills it again.
        PushbackInputStream p = new PushbackInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3}), 3);
        assertNotReported(UNREAD, () -> {
            p.unread(new byte[] {4, 5});
            p.read();
            p.unread(new byte[] {6, 7, 8}, 1, 2);
            p.read(new byte[4]);
            p.unread(new byte[] {9, 9, 9});
        });
        // The buffer is full after the three 9s, so one more byte overflows it.
        assertReported(UNREAD, "pushback buffer", () -> p.unread(1));
        PushbackInputStream q = new PushbackInputStream(new ByteArrayInputStream(new byte[] {1, 2}));
        // The length counted is the len argument, 2, which overflows the default one-byte buffer.
        assertReported(UNREAD, "pushback buffer", () -> q.unread(new byte[] {1, 2}, 0, 2));
    }

    @Test
    void randomAccessFileUsedAfterCloseIsReported(@TempDir Path dir) throws Exception {
        // Mode "rw" creates the file; seek(0) rewinds so that readInt reads back the 4 bytes just
        // written.
        RandomAccessFile file = new RandomAccessFile(new File(dir.toFile(), "f"), "rw");
        file.writeInt(7);
        file.seek(0);
        assertNotReported("RandomAccessFile_ManipulateAfterClose", () -> file.readInt());
        file.close();
        String reason = "A closed random access file cannot perform input or output operations";
        // length() counts as use after close just as a read or write does.
        assertReported("RandomAccessFile_ManipulateAfterClose", reason, () -> file.length());
    }

    @Test
    void readerUsedAfterCloseIsReported() throws Exception {
        Reader r = new BufferedReader(new StringReader("ab"));
        assertNotReported("Reader_ManipulateAfterClose", () -> r.read());
        r.close();
        String reason = "Once a Reader has been closed, further read()";
        // skip is one of the operations checked after close, not only read.
        assertReported("Reader_ManipulateAfterClose", reason, () -> r.skip(1));
    }

    @Test
    void markOnReaderWithoutMarkIsReported() {
        // InputStreamReader does not support mark, so both mark and reset are reported.
        Reader r = new InputStreamReader(new ByteArrayInputStream(new byte[2]));
        String reason = "do not support mark() and reset()";
        assertReported("Reader_MarkReset", reason, () -> r.mark(1));
        assertReported("Reader_MarkReset", reason, () -> r.reset());
        Reader buffered = new BufferedReader(new StringReader("ab"));
        // BufferedReader supports mark, so the same call draws no report.
        assertNotReported("Reader_MarkReset", () -> buffered.mark(1));
    }

    @Test
    void resetAfterReadingPastLimitIsReported() throws Exception {
        BufferedReader r = new BufferedReader(new StringReader("abcdef"));
        // Trace: limit 2, then 1 char plus 2 chars is 3 read since the mark, one past the limit.
        r.mark(2);
        r.read();
        r.read(new char[2]);
        assertReported(READ_AHEAD, "more characters than the readAheadLimit", () -> r.reset());
    }

    /** Up to the limit is good, a good reset starts the count again, and a new mark sets it. */
    @Test
    void resetWithinLimitIsNotReported() throws Exception {
        // Trace: mark(2), 2 read equals the limit, reset clears the count; 2 single reads reach 2
        // again; mark(5) then 5 read equals the new limit. Eight characters are enough because
        // each reset rewinds to the start.
        BufferedReader r = new BufferedReader(new StringReader("abcdefgh"));
        assertNotReported(READ_AHEAD, () -> {
            r.mark(2);
            r.read(new char[2]);
            r.reset();
            r.read();
            r.read();
            r.reset();
            r.mark(5);
            r.read(new char[5]);
            r.reset();
        });
    }

    /** StringReader and CharArrayReader ignore the limit and reset to the start when unmarked. */
    @Test
    void stringReaderIsLeftToItsOwnRules() throws Exception {
        StringReader r = new StringReader("abc");
        // StringReader resets to the start of its string when it is unmarked.
        assertNotReported(UNMARKED, () -> r.reset());
        r.mark(1);
        // Three characters are read past a limit of 1, and yet the reset is not reported for this
        // reader.
        r.read(new char[3]);
        assertNotReported(READ_AHEAD, () -> r.reset());
    }

    @Test
    void unmarkedResetIsReported() throws Exception {
        BufferedReader r = new BufferedReader(new StringReader("ab"));
        // A fresh reader that was never marked.
        assertReported(UNMARKED, "has not been marked", () -> r.reset());
        BufferedReader marked = new BufferedReader(new StringReader("ab"));
        marked.mark(1);
        assertNotReported(UNMARKED, () -> marked.reset());
    }
}
