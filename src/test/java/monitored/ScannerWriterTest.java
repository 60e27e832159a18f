/*
 * Checks the reports for Scanner and its source after close, StreamTokenizer fields read for the
 * wrong token type, Writer use after close, the serialization rules, Properties.loadFromXML
 * closing its stream, and ObjectStreamClass descriptors never initialized. Most tests run JDK
 * calls through Reports and match stderr. The nested classes are fixtures whose superclass
 * constructors decide the no-arg rule. The last test calls the runtime monitor's event methods
 * directly, in the order create, init, endProg.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static monitored.Reports.assertReportedAt;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;
import java.util.Scanner;

import mop.MultiSpec_1RuntimeMonitor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScannerWriterTest {

    private static final String TOKENIZER = "StreamTokenizer_AccessInvalidField";
    private static final String TOKENIZER_REASON = "sval holds a value only when ttype is TT_WORD";
    private static final String NO_ARG = "Serializable_NoArgConstructor";
    private static final String OSC = "ObjectStreamClass_Initialize";

    @Test
    void scannerSourceUsedAfterCloseIsReported() throws Exception {
        // The buffered wrapper is a stream whose close takes effect, so reading it after the
        // Scanner is closed counts as a misuse.
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(new byte[] {'a', ' ', 'b'}));
        Scanner s = new Scanner(in);
        assertNotReported("Scanner_ManipulateAfterClose", () -> in.available());
        // Closing the Scanner also closes the stream it reads from.
        s.close();
        String reason = "the source must not be used after the Scanner is closed";
        assertReported("Scanner_ManipulateAfterClose", reason, () -> in.read());
        // Closing a ByteArrayInputStream has no effect.
        ByteArrayInputStream bytes = new ByteArrayInputStream(new byte[1]);
        new Scanner(bytes).close();
        assertNotReported("Scanner_ManipulateAfterClose", () -> bytes.read());
    }

    @Test
    void scannerSearchAfterCloseIsReported() {
        Scanner s = new Scanner("a b");
        assertNotReported("Scanner_SearchAfterClose", () -> s.hasNext());
        s.close();
        String reason = "search operations after a scanner has been closed";
        // findInLine is a search; the IllegalStateException the closed scanner throws is swallowed
        // by the capture.
        assertReported("Scanner_SearchAfterClose", reason, () -> s.findInLine("a"));
    }

    @Test
    void tokenizerFieldOfOtherTokenIsReported() throws Exception {
        StreamTokenizer t = new StreamTokenizer(new StringReader("word"));
        // "word" is a word token, so nval is the wrong field and sval the right one.
        t.nextToken();
        // String.valueOf turns the bare field read into a statement the lambda can hold.
        assertReported(TOKENIZER, TOKENIZER_REASON, () -> String.valueOf(t.nval));
        assertNotReported(TOKENIZER, () -> String.valueOf(t.sval));
        // The second nextToken reaches the end of the input, so sval no longer belongs to the
        // token.
        t.nextToken();
        assertReported(TOKENIZER, TOKENIZER_REASON, () -> String.valueOf(t.sval));
    }

    /** A quoted string holds sval; a bad read does not spoil a later good one. */
    @Test
    void tokenizerFieldOfItsTokenIsNotReported() throws Exception {
        StreamTokenizer t = new StreamTokenizer(new StringReader("42 'q'"));
        // "42" is parsed as a number, so sval is the wrong field here.
        t.nextToken();
        assertReported(TOKENIZER, TOKENIZER_REASON, () -> String.valueOf(t.sval));
        assertNotReported(TOKENIZER, () -> {
            String.valueOf(t.nval);
            // The quoted 'q' sets sval even though the token is not TT_WORD, and the bad read
            // before it does not make this read a report.
            t.nextToken();
            String.valueOf(t.sval);
        });
    }

    @Test
    void writerUsedAfterCloseIsReported(@TempDir Path dir) throws Exception {
        Writer w = new FileWriter(new File(dir.toFile(), "w"));
        w.close();
        String reason = "Once a Writer has been closed, further write() or flush()";
        assertReported("Writer_ManipulateAfterClose", reason, () -> w.append('x'));
        // Closing a StringWriter has no effect, so writing to it afterwards is not reported.
        StringWriter sw = new StringWriter();
        sw.close();
        assertNotReported("Writer_ManipulateAfterClose", () -> sw.write("x"));
    }

    @Test
    void serializingInvalidPropertiesFormatExceptionIsReported() throws Exception {
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        String spec = "InvalidPropertiesFormatException_NonSerializable";
        String reason = "InvalidPropertiesFormatException is not intended to be Serialized.";
        // The exception that writeObject throws for this class is swallowed by the capture; an
        // IOException serializes with no report.
        assertReported(spec, reason, () -> out.writeObject(new InvalidPropertiesFormatException("x")));
        assertNotReported(spec, () -> out.writeObject(new IOException("x")));
    }

    /**
     * Has only an int constructor, so a Serializable subclass finds no no-arg constructor above
     * it.
     */
    static class NeedsInt {
        NeedsInt(int x) {
        }
    }

    static class OnInt extends NeedsInt implements Serializable {
        OnInt() {
            super(1);
        }
    }

    static class PrivateNoArg {
        /**
         * Private, so not accessible to Sub even though Sub is nested inside it.
         */
        private PrivateNoArg() {
        }

        static class Sub extends PrivateNoArg implements Serializable {
        }
    }

    static class ProtectedNoArg {
        /**
         * Protected and package-private no-arg constructors are both accessible to a subclass in
         * the same package.
         */
        protected ProtectedNoArg() {
        }
    }

    static class OnProtected extends ProtectedNoArg implements Serializable {
    }

    static class PackageNoArg {
        PackageNoArg() {
        }
    }

    static class OnPackage extends PackageNoArg implements Serializable {
    }

    /**
     * Externalizable uses the class's own public no-arg constructor, so NeedsInt's lack of one
     * does not matter here.
     */
    public static class OnIntExternal extends NeedsInt implements Externalizable {
        public OnIntExternal() {
            super(1);
        }

        public void writeExternal(ObjectOutput out) {
        }

        public void readExternal(ObjectInput in) {
        }
    }

    /** A static initializer has no source line: the weaver gives line 0. */
    @Test
    void serializableOverSuperclassWithoutNoArgConstructorIsReported() {
        String reason = "must have a no-arg constructor accessible to the subclass";
        // Each class is first initialized by its own action here, so its report falls inside that
        // capture.
        assertReportedAt(NO_ARG, reason, 0, () -> new OnInt());
        assertReportedAt(NO_ARG, reason, 0, () -> new PrivateNoArg.Sub());
        assertNotReported(NO_ARG, () -> new OnProtected());
        assertNotReported(NO_ARG, () -> new OnPackage());
        assertNotReported(NO_ARG, () -> new OnIntExternal());
    }

    @Test
    void streamUsedAfterLoadFromXmlIsReported() throws Exception {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        // An empty Properties written as XML is enough input for loadFromXML.
        new Properties().storeToXML(xml, null);
        InputStream in = new BufferedInputStream(new ByteArrayInputStream(xml.toByteArray()));
        new Properties().loadFromXML(in);
        String reason = "loadFromXML(InputStream) closes the specified stream";
        assertReported("Properties_ManipulateAfterLoad", reason, () -> in.read());
        InputStream plain = new ByteArrayInputStream("a=b".getBytes(StandardCharsets.ISO_8859_1));
        // load(InputStream) leaves the stream open, so reading it afterwards is not reported.
        new Properties().load(plain);
        assertNotReported("Properties_ManipulateAfterLoad", () -> plain.read());
        ByteArrayInputStream bytes = new ByteArrayInputStream(xml.toByteArray());
        new Properties().loadFromXML(bytes);
        // reset rewinds to the default mark at 0, so the read after it has data again.
        assertNotReported("Properties_ManipulateAfterLoad", () -> { bytes.reset(); bytes.read(); });
    }

    /**
     * Its events are package-private calls inside java.io, which the weaver does not weave, so
     * the test sends them as woven advice would, and endProg as the shutdown hook does.
     */
    @Test
    void descriptorNeverInitializedIsReportedAtEnd() {
        ObjectStreamClass blank = ObjectStreamClass.lookup(String.class);
        ObjectStreamClass initialized = ObjectStreamClass.lookup(Integer.class);
        MultiSpec_1RuntimeMonitor.ObjectStreamClass_Initialize_createEvent(null, null, blank);
        MultiSpec_1RuntimeMonitor.ObjectStreamClass_Initialize_createEvent(null, null, initialized);
        // Only the Integer descriptor gets an init event, so endProg has exactly one uninitialized
        // descriptor to report.
        MultiSpec_1RuntimeMonitor.ObjectStreamClass_Initialize_initEvent(null, null, initialized);
        String err = Reports.stderrOf(MultiSpec_1RuntimeMonitor::ObjectStreamClass_Initialize_endProgEvent);
        String report = "Specification " + OSC + " has been violated on line (unknown).";
        // Comparing the first and the last index checks that the report occurs exactly once.
        assertTrue(err.indexOf(report) >= 0 && err.indexOf(report) == err.lastIndexOf(report), err);
        assertTrue(err.contains("was not initialized using initProxy()"), err);
        // A second endProg prints no further report for this spec.
        assertNotReported(OSC, MultiSpec_1RuntimeMonitor::ObjectStreamClass_Initialize_endProgEvent);
    }
}
