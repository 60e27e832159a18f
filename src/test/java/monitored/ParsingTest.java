/*
 * Checks that each monitored call to the number parsers, Character, String, StringBuilder,
 * StringTokenizer, IDN and the URL coders prints a report for a bad argument or use, and prints
 * nothing for a good one. Each test hands single calls to Reports, which captures System.err and
 * matches the spec name, the report's line and a reason substring. The report's line is taken from
 * the caller, so every reported call must be written on the same line as its assertReported.
 * Threaded cases go through inThread, which joins the worker so that its output falls inside the
 * capture.
 */
package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.IDN;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

import org.junit.jupiter.api.Test;

class ParsingTest {

    @Test
    void byteDecodeOfBadArgumentIsReported() {
        String reason = "Wrong argument to Byte.decode(String nm)";
        // Three distinct failures: the leading space is not allowed, 0x80 is 128 (one above
        // Byte.MAX_VALUE), and the string is empty.
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode(" 5"));
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode("0x80"));
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode(""));
        // 0x1F decodes to 31, well inside the byte range, and a signed zero is also a legal value.
        assertNotReported("Byte_BadDecodeArg", () -> Byte.decode("0x1F"));
        assertNotReported("Byte_BadDecodeArg", () -> Byte.decode("-0"));
    }

    /** Runs the action in a new daemon thread and waits for it, at most 5 s. */
    private static void inThread(Runnable action) throws InterruptedException {
        Thread thread = new Thread(action);
        thread.setDaemon(true);
        thread.start();
        thread.join(5000);
    }

    @Test
    void byteParseByteOfBadArgumentIsReported() {
        assertReported("Byte_BadParsingArgs", "Wrong argument to Byte.parseByte(String s)", () -> Byte.parseByte("1a"));
        // With radix 16, "-7f" is -127, the smallest value above Byte.MIN_VALUE, so this call is
        // in range.
        assertNotReported("Byte_BadParsingArgs", () -> Byte.parseByte("-7f", 16));
    }

    @Test
    void integerDecodeOfBadArgumentIsReported() {
        // A radix prefix with no digits after it; by contrast "-010" has a leading 0, so it is
        // read as octal and gives -8.
        assertReported("Integer_BadDecodeArg", "Wrong argument to Integer.decode(String nm)", () -> Integer.decode("#"));
        assertNotReported("Integer_BadDecodeArg", () -> Integer.decode("-010"));
    }

    @Test
    void longDecodeOfBadArgumentIsReported() {
        // Sixteen hex F digits are 2^64 - 1; decode does not wrap, so this overflows, while
        // #7fffffffffffffff is exactly Long.MAX_VALUE.
        assertReported("Long_BadDecodeArg", "Wrong argument to Long.decode(String nm)", () -> Long.decode("0xFFFFFFFFFFFFFFFF"));
        assertNotReported("Long_BadDecodeArg", () -> Long.decode("#7fffffffffffffff"));
    }

    @Test
    void shortDecodeOfBadArgumentIsReported() {
        // The sign has to come before the radix prefix, so "0x-5" is rejected.
        assertReported("Short_BadDecodeArg", "Wrong argument to Short.decode(String nm)", () -> Short.decode("0x-5"));
        assertNotReported("Short_BadDecodeArg", () -> Short.decode("0"));
    }

    @Test
    void decodeOfZeroIsNotReported() {
        assertNotReported("Integer_BadDecodeArg", () -> { Integer.decode("0"); Integer.decode("-0"); });
        assertNotReported("Long_BadDecodeArg", () -> { Long.decode("0"); Long.decode("-0"); });
    }

    @Test
    void longParseLongOfBadRadixIsReported() {
        // 37 is above Character.MAX_RADIX (36); "-zz" in radix 36 is -(35*36 + 35) = -1295, which
        // is legal.
        assertReported("Long_BadParsingArgs", "Wrong argument to Long.parseLong(String s, int radix)", () -> Long.parseLong("12", 37));
        assertNotReported("Long_BadParsingArgs", () -> Long.parseLong("-zz", 36));
    }

    @Test
    void shortParseShortOfEmptyStringIsReported() {
        assertReported("Short_BadParsingArgs", "Wrong argument to Short.parseShort(String s)", () -> Short.parseShort(""));
        assertNotReported("Short_BadParsingArgs", () -> Short.parseShort("-123"));
    }

    @Test
    void characterOfInvalidCodePointOrPairIsReported() {
        // -1 is below the smallest code point.
        assertReported("Character_ValidateChar", "The code point used in charCount(int codePoint) is not valid.", () -> Character.charCount(-1));
        assertReported("Character_ValidateChar", "The surrogate pair used in toCodePoint(char high, char low) is not valid.", () -> Character.toCodePoint('\uDE00', '\uD83D'));
        assertNotReported("Character_ValidateChar", () -> Character.toCodePoint('\uD83D', '\uDE00'));
    }

    @Test
    void stringFromStringBuilderIsReported() {
        String reason = "Using the constructor String(StringBuilder builder) is inefficient.";
        assertReported("String_UseStringBuilder", reason, () -> new String(new StringBuilder("x")));
        assertNotReported("String_UseStringBuilder", () -> new StringBuilder("x").toString());
    }

    @Test
    void stringBuilderUsedByTwoThreadsIsReported() {
        // The test thread uses sb first, so the append that follows, made from another thread, is
        // the second-thread use that gets reported.
        StringBuilder sb = new StringBuilder().append('a');
        String reason = "StringBuilder is not safe for use by multiple threads";
        assertReported("StringBuilder_ThreadSafe", reason, () -> inThread(() -> sb.append('b')));
        assertNotReported("StringBuilder_ThreadSafe", () -> { synchronized (sb) { sb.append('c'); } });
        // A fresh builder keeps the report made for sb from carrying over; a use under the
        // builder's lock in the worker is followed by an unlocked use in the test thread, and
        // neither is expected to be reported.
        StringBuilder shared = new StringBuilder().append('a');
        assertNotReported("StringBuilder_ThreadSafe", () -> inThread(() -> { synchronized (shared) { shared.append('b'); } }));
        assertNotReported("StringBuilder_ThreadSafe", () -> shared.append('c'));
    }

    @Test
    void stringBuildersOfOneThreadEachAreNotReported() {
        // Each builder here is touched by only one thread: the worker's builder is new inside the
        // worker.
        StringBuilder mine = new StringBuilder().append('a');
        assertNotReported("StringBuilder_ThreadSafe", () -> inThread(() -> new StringBuilder().append('b')));
        assertNotReported("StringBuilder_ThreadSafe", () -> mine.append('c'));
    }

    @Test
    void stringTokenizerNextWithoutCheckIsReported() {
        String reason = "nextToken()/nextElement() was called without a preceding hasMoreTokens()/hasMoreElements() that returned true";
        // A fresh tokenizer's first nextToken comes with no hasMoreTokens call before it.
        assertReported("StringTokenizer_HasMoreElements", reason, () -> new StringTokenizer("a b").nextToken());
        StringTokenizer st = new StringTokenizer("a b");
        // The loop asks hasMoreTokens before every nextToken, so each call is covered.
        assertNotReported("StringTokenizer_HasMoreElements", () -> { while (st.hasMoreTokens()) st.nextToken(); });
    }

    @Test
    void stringTokenizerCheckCoversOneNextOnly() {
        StringTokenizer st = new StringTokenizer("a b");
        assertNotReported("StringTokenizer_HasMoreElements", () -> { st.hasMoreTokens(); st.nextToken(); });
        // One true hasMoreTokens covers only one nextToken, so this second call is reported even
        // though token "b" is still there.
        assertReported("StringTokenizer_HasMoreElements", "without a preceding", () -> st.nextToken());
    }

    @Test
    void stringTokenizerThroughEnumerationIsMonitored() {
        // The static type is Enumeration, so the monitored calls are the interface's
        // hasMoreElements/nextElement.
        Enumeration<Object> e = new StringTokenizer("a b");
        assertReported("StringTokenizer_HasMoreElements", "without a preceding", () -> e.nextElement());
        assertNotReported("StringTokenizer_HasMoreElements", () -> { while (e.hasMoreElements()) e.nextElement(); });
        // An enumeration that does not come from a StringTokenizer is not tracked by this spec.
        Enumeration<Integer> other = Collections.enumeration(List.of(1));
        assertNotReported("StringTokenizer_HasMoreElements", () -> other.nextElement());
    }

    @Test
    void idnToAsciiOfNonAsciiInputIsReported() {
        String reason = "The input to IDN.toASCII() should not be used in an internationalized domain name.";
        assertReported("IDN_ToAscii", reason, () -> IDN.toASCII("b\u00fccher.example"));
        assertNotReported("IDN_ToAscii", () -> IDN.toASCII("example.com"));
    }

    @Test
    void monitorThatThrowsReleasesItsSpecLock() {
        // The monitored call throws on null in the middle of the monitor's handling.
        assertThrows(NullPointerException.class, () -> IDN.toASCII(null));
        // The second call runs on another thread: a lock still held by the test thread would block
        // that worker until the 5 s join gave up, and no report would be printed.
        assertReported("IDN_ToAscii", "internationalized", () -> inThread(() -> IDN.toASCII("b\u00fccher.example")));
    }

    @Test
    void urlDecoderWithoutUtf8IsReported() {
        String reason = "The used encoding 'ISO-8859-1' may introduce incompatibilites.";
        // Only the charset name matters here: ISO-8859-1 is reported, UTF-8 is not.
        assertReported("URLDecoder_DecodeUTF8", reason, () -> URLDecoder.decode("a%20b", "ISO-8859-1"));
        assertNotReported("URLDecoder_DecodeUTF8", () -> URLDecoder.decode("a%20b", "UTF-8"));
    }

    @Test
    void urlEncoderWithoutUtf8IsReported() {
        String reason = "The used encoding 'US-ASCII' may introduce incompatibilites.";
        assertReported("URLEncoder_EncodeUTF8", reason, () -> URLEncoder.encode("a b", "US-ASCII"));
        // "utf8" is accepted as a UTF-8 name and draws no report.
        assertNotReported("URLEncoder_EncodeUTF8", () -> URLEncoder.encode("a b", "utf8"));
    }
}
