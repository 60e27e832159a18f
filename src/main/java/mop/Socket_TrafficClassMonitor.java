/*
 * Checks each value passed to Socket.setTrafficClass and logs critical messages when it breaks the
 * rule. The monitor keeps no property state, so getState reports -1 and terminateInternal only
 * looks at the last-event marker. event_settc records event 0 in RVM_lastevent and computes three
 * independent flags from the value and the socket's local address. It then prints one summary line
 * followed by either the out-of-range message or the bit-specific messages.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;

import org.aspectj.lang.JoinPoint;

class Socket_TrafficClassMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {


    protected Object clone() {
        try {
            Socket_TrafficClassMonitor ret = (Socket_TrafficClassMonitor) super.clone();


            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }


    public Socket_TrafficClassMonitor() {

    }


    public final int getState() {
        return -1;
    }


    final boolean event_settc(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Socket socket, int tc) {
        RVM_lastevent = 0;


        // Valid values fit in one unsigned byte; both -1 and 256 set outOfRange.
        boolean outOfRange;
        if (((0 <= tc) && (tc <= 255))) {
            outOfRange = false;
        } else {
            outOfRange = true;
        }

        // The two bit checks apply only when the local address is an Inet4Address, so any other
        // address type is judged by range alone.
        InetAddress addr = socket.getLocalAddress();
        boolean setsMbz;
        if (addr instanceof Inet4Address) {
            // Bit 0 must be zero on IPv4; for example, tc 17 (0x11) gives tc & 1 == 1, so setsMbz
            // is true.
            setsMbz = ((tc & 1)) != 0;
        } else {
            setsMbz = false;
        }

        boolean setsPrecedence;
        if (addr instanceof Inet4Address) {
            // Shifting right by 5 keeps bits 5 and up. For example, tc 32 gives 1 and is flagged,
            // while tc 28 gives 0 and passes.
            setsPrecedence = ((tc >> 5)) != 0;
        } else {
            setsPrecedence = false;
        }


        if (outOfRange || setsMbz || setsPrecedence) {
            RVMLogging.out.println(RVMLogging.Level.CRITICAL,
                    "Specification Socket_TrafficClass has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/Socket_TrafficClass.mop");

            // An out-of-range value suppresses the bit messages, which its high or sign bits would
            // also trigger. Both bit messages can print together; for example, tc 33 sets bit 0
            // and gives 33 >> 5 == 1.
            if (outOfRange) {
                RVMLogging.out.println(RVMLogging.Level.CRITICAL,
                        "The traffic class value " + tc + " is out of range; [0 ~ 255].");
            } else {
                if (setsMbz) {
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,
                            "The traffic class value sets 1 to MBZ.");
                }
                if (setsPrecedence) {
                    RVMLogging.out.println(RVMLogging.Level.CRITICAL,
                            "The traffic class value sets non-zero precedence.");
                }
            }
        }

        // Returns true in every case; a violation is reported only through the log.
        return true;
    }


    final void reset() {
        // -1 is the marker terminateInternal treats as no event seen; both it and 0 simply return
        // there.
        RVM_lastevent = -1;
    }

    protected final void terminateInternal(int idnum) {
        switch (RVM_lastevent) {
            case -1:
                return;
            case 0:
                return;
        }
    }
}
