/*
 * Monitor for DatagramPacket constructor arguments: each event records which constructor form was
 * seen and checks the buffer range with validateOffsetLength. Problems are logged at CRITICAL
 * level with the source line of the call. The two events differ only in where the offset comes
 * from: the length-only form checks with offset zero, the offset form with the given offset. Both
 * always return true, and termination is a no-op.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class DatagramPacket_LengthMonitor extends AbstractSynchronizedMonitor
        implements Cloneable, RVMObject {

    protected Object clone() {
        try {
            DatagramPacket_LengthMonitor ret = (DatagramPacket_LengthMonitor) (super
                    .clone());
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Logs violationMessage and the failing sum when offset or length is negative or offset + length
     * exceeds the array. For example, offset 2 and length 8 on an 8-byte array log "2 + 8 > 8".
     * A null array throws NullPointerException on the length read.
     */
    void validateOffsetLength(byte[] arrayArg, int offset, int length,
            String violationMessage) {
        if (offset >= 0 && length >= 0 && offset + length <= arrayArg.length) {
            return;
        }
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, violationMessage);
        RVMLogging.out
                .println(
                        RVMLogging.Level.CRITICAL,
                        "The offset argument and/or the length argument are out of range; "
                                + (offset) + " + " + (length) + " > "
                                + (arrayArg.length));
    }

    @Override
    public final int getState() {
        // Always -1, because there is no state machine to report.
        return -1;
    }

    final boolean event_construct_len(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            byte[] buffer, int bufferLength) {
        // Index 0 marks the length-only constructor form.
        RVM_lastevent = 0;
        // Length-only constructors start at the beginning of the buffer, so a 4-byte buffer with
        // length 6 logs "0 + 6 > 4".
        int offset = 0;
        // The violation message is built on every event, even when the arguments pass the check.
        validateOffsetLength(buffer, offset, bufferLength, "Specification "
                + "DatagramPacket_Length" + " has been violated on line "
                + ViolationRecorder.getLineOfCode(staticPart)
                + ". Documentation for this property can be found at "
                + "https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/"
                + "DatagramPacket_Length" + ".mop");
        return true;
    }

    final boolean event_construct_offlen(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            byte[] buffer, int bufferOffset, int bufferLength) {
        // Index 1 marks the offset-and-length constructor form.
        RVM_lastevent = 1;
        int offset = bufferOffset;
        int length = bufferLength;
        // E.g. offset 3, length 5 and a 10-byte buffer pass because 3 + 5 <= 10; offset 3 with
        // length 8 logs "3 + 8 > 10".
        validateOffsetLength(buffer, offset, length, "Specification "
                + "DatagramPacket_Length" + " has been violated on line "
                + ViolationRecorder.getLineOfCode(staticPart)
                + ". Documentation for this property can be found at "
                + "https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/"
                + "DatagramPacket_Length" + ".mop");
        // Returns true whether or not a violation was logged.
        return true;
    }

    final void reset() {
        RVM_lastevent = -1;
    }

    @Override
    protected final void terminateInternal(int lastevent) {
        // Every branch returns, so termination does nothing for any last event.
        switch (RVM_lastevent) {
        case -1:
            return;
        case 0:
            return;
        case 1:
            return;
        default:
            return;
        }
    }
}
