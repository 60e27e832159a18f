/*
 * Monitor for DatagramPacket.setLength calls: it reads the packet's current offset and data array
 * and checks that the offset plus the requested length fits inside that array. When the sum is
 * larger, it logs two CRITICAL lines with the source location and the failing sum. The event
 * always returns true, and termination does nothing.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.net.DatagramPacket;

import org.aspectj.lang.JoinPoint;

class DatagramPacket_SetLengthMonitor extends
        AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    protected Object clone() {
        try {
            DatagramPacket_SetLengthMonitor ret = (DatagramPacket_SetLengthMonitor) (super
                    .clone());
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Always -1, because there is no state machine to report.
     */
    @Override
    public final int getState() {
        return -1;
    }

    final boolean event_setlength(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart,
            DatagramPacket packet, int newLength) {
        RVM_lastevent = 0;
        // The offset comes from the packet at event time, while the length is the new value being
        // set.
        int offset = packet.getOffset();
        int length = newLength;
        byte[] arrayArg = packet.getData();
        // E.g. offset 4 and new length 10 on a 12-byte array log "4 + 10 > 12"; only this sum
        // against the array length is compared.
        if (!(offset + length <= arrayArg.length)) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification "
                    + "DatagramPacket_SetLength" + " has been violated on line "
                    + ViolationRecorder.getLineOfCode(staticPart)
                    + ". Documentation for this property can be found at "
                    + "https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/"
                    + "DatagramPacket_SetLength" + ".mop");
            RVMLogging.out.println(RVMLogging.Level.CRITICAL,
                    "The length argument is out of range; " + (offset) + " + "
                            + (length) + " > " + (arrayArg.length));
        }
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
        default:
            return;
        }
    }
}
