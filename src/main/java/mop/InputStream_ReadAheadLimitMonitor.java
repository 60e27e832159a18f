/*
 * Counts the bytes read from one InputStream since its last mark or last good reset, and flags a
 * reset made after more bytes than the mark's readlimit. This monitor has no transition tables:
 * each event updates the state, limit and count directly. Only badreset can set the match flag,
 * and every other event clears it. For one reset() the aspect sends badreset and then goodreset,
 * and the shared count decides which of them acts.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;

/**
 * One InputStream: states 0 (unmarked) and 1 (marked), with the readlimit of the last mark and
 * the count of bytes read since the mark or the last good reset. A reset is bad when more bytes
 * than the limit were read; it leaves the count, so each further reset before a new mark is bad
 * too.
 */
class InputStream_ReadAheadLimitMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Readlimit of the latest mark, replaced by each new mark.
     */
    int limit;
    /**
     * Kept as a long, so adding many int read results after one mark does not overflow.
     */
    long count;
    boolean InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_mark(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i, int limit) {
        RVM_lastevent = 0;
        // A mark from any state opens a fresh window, even after a bad reset.
        Prop_1_state = 1;
        this.limit = limit;
        count = 0;
        InputStream_ReadAheadLimitMonitor_Prop_1_Category_match = false;
        return true;
    }

    /**
     * byteNumber is what read() returned: -1 at the end of the stream, when no byte was read.
     */
    final boolean Prop_1_event_read1(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i, int byteNumber) {
        RVM_lastevent = 1;
        // Reads before any mark are not counted, so a reset on an unmarked stream is never bad
        // here.
        if (Prop_1_state == 1 && byteNumber != -1) {
            count++;
        }
        InputStream_ReadAheadLimitMonitor_Prop_1_Category_match = false;
        return true;
    }

    /**
     * byteCount is what read(byte[], ...) returned: -1 at the end of the stream.
     */
    final boolean Prop_1_event_readn(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i, int byteCount) {
        RVM_lastevent = 2;
        // A byteCount of 0 or -1 adds nothing to the count.
        if (Prop_1_state == 1 && byteCount > 0) {
            count += byteCount;
        }
        InputStream_ReadAheadLimitMonitor_Prop_1_Category_match = false;
        return true;
    }

    final boolean Prop_1_event_badreset(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i) {
        RVM_lastevent = 3;
        // Example: after mark(4), 6 bytes are read; 6 > 4, so the flag is set. A negative limit
        // makes even a reset right after the mark bad, because 0 > -1.
        InputStream_ReadAheadLimitMonitor_Prop_1_Category_match = Prop_1_state == 1 && count > limit;
        return true;
    }

    /**
     * The stream is back at the mark, so the count starts again.
     */
    final boolean Prop_1_event_goodreset(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i) {
        RVM_lastevent = 4;
        // When count is over the limit it is left as it is, so the next reset is bad again until a
        // new mark.
        if (Prop_1_state == 1 && count <= limit) {
            count = 0;
        }
        InputStream_ReadAheadLimitMonitor_Prop_1_Category_match = false;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification InputStream_ReadAheadLimit has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/InputStream_ReadAheadLimit.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "reset() was called after more bytes had been read since mark() than its readlimit allowed; the mark may be invalid and reset() may throw IOException.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
