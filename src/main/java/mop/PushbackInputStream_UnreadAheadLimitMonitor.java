/*
 * Holds the fail state of one PushbackInputStream. Every event goes through step(), which writes
 * the new state, records the event number in RVM_lastevent and sets the fail flag. No transition
 * table is needed, since the new state depends only on the event: unsafeunread gives 1 and every
 * other event gives 0. The byte count lives in the aspect, so this class keeps no sizes.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.PushbackInputStream;

import org.aspectj.lang.JoinPoint;

/**
 * Reports an unread() that pushes back more bytes than the pushback buffer has room for. Whether
 * an unread fits is decided by the caller, which counts the bytes pushed back and read again, and
 * sends safeunread or unsafeunread.
 */
class PushbackInputStream_UnreadAheadLimitMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 ok, 1 fail. Only an unsafe unread fails, and every one of them is reported.
     */
    int Prop_1_state;

    /**
     * Set on each step, so it is true only right after an unsafe unread.
     */
    boolean PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Event numbers: 0 create, 1 read1, 2 read2, 3 safeunread, 4 unsafeunread.
     */
    private boolean step(int state, int event) {
        RVM_lastevent = event;
        Prop_1_state = state;
        PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail = (Prop_1_state == 1);
        return true;
    }

    /**
     * Both create overloads reset the state to 0; the size given to the constructor is counted by
     * the aspect, not here.
     */
    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream p) {
        return step(0, 0);
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, int size, PushbackInputStream p) {
        return step(0, 0);
    }

    /**
     * A read returns the state to 0: the trace unsafeunread, read1, unsafeunread gives 1, 0, 1,
     * and fail is set at each unsafe unread.
     */
    final boolean Prop_1_event_read1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream p, int ret) {
        return step(0, 1);
    }

    final boolean Prop_1_event_read2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream p, int ret) {
        return step(0, 2);
    }

    /**
     * The three overloads follow the unread forms: the stream alone for unread(byte[], int, int),
     * Object for unread(byte[]), and int for unread(int).
     */
    final boolean Prop_1_event_safeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s) {
        return step(0, 3);
    }

    final boolean Prop_1_event_safeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s, Object b) {
        return step(0, 3);
    }

    final boolean Prop_1_event_safeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s, int i) {
        return step(0, 3);
    }

    final boolean Prop_1_event_unsafeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s) {
        return step(1, 4);
    }

    final boolean Prop_1_event_unsafeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s, Object b) {
        return step(1, 4);
    }

    final boolean Prop_1_event_unsafeunread(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PushbackInputStream s, int i) {
        return step(1, 4);
    }

    /**
     * Prints two CRITICAL lines, naming the source line of the unread.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PushbackInputStream_UnreadAheadLimit has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/PushbackInputStream_UnreadAheadLimit.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "PushbackInputStream.unread throws IOException if there is not enough room in the pushback buffer (1 byte unless a size was given to the constructor).");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the stream weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
