package monitored;

import static monitored.Reports.assertNotReported;
import static monitored.Reports.assertReported;

import org.junit.jupiter.api.Test;

class ParsingTest {

    @Test
    void byteDecodeOfBadArgumentIsReported() {
        String reason = "Wrong argument to Byte.decode(String nm)";
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode(" 5"));
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode("0x80"));
        assertReported("Byte_BadDecodeArg", reason, () -> Byte.decode(""));
        assertNotReported("Byte_BadDecodeArg", () -> Byte.decode("0x1F"));
        assertNotReported("Byte_BadDecodeArg", () -> Byte.decode("-0"));
    }
}
