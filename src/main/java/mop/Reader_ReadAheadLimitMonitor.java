/*
 * Tracks one Reader through mark, reads and resets as a three-state machine. All five event
 * methods go through step, which records the event number, looks up the next state in the given
 * table and recomputes the match flag. The monitor does not count characters: its aspect decides
 * whether a reset is bad and sends either badreset or goodreset. The handler prints the report
 * when the flag is set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

/**
 * Reports reset() after more characters were read than the readAheadLimit of the last mark().
 * Whether a reset is bad is decided by the caller, which counts the characters read since the
 * mark, and sends badreset or goodreset.
 */
class Reader_ReadAheadLimitMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    int Prop_1_state;
    /**
     * States: 0 unmarked, 1 marked, 2 match. Every bad reset is a match; after it, reads and good
     * resets go back to marked.
     */
    static final int[] Prop_1_transition_mark = { 1, 1, 1 };
    /**
     * Shared by read1, readn and goodreset: an unmarked reader stays unmarked, and a match goes
     * back to marked.
     */
    static final int[] Prop_1_transition_read = { 0, 1, 1 };
    /**
     * A bad reset matches from any state, though the aspect sends it only for a marked reader.
     */
    static final int[] Prop_1_transition_badreset = { 2, 2, 2 };

    boolean Reader_ReadAheadLimitMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * The tables are indexed by the current state, so Prop_1_state must stay within 0..2, which
     * every table keeps. Example: mark, read, badreset goes 0→1→1→2 and sets the flag; a later
     * read returns to 1 and clears it.
     */
    private boolean step(int[] transition, int event) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        Reader_ReadAheadLimitMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_mark(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r, int readAheadLimit) {
        // Event numbers are 0 mark, 1 read1, 2 readn, 3 badreset and 4 goodreset; the limit itself
        // is not stored here.
        return step(Prop_1_transition_mark, 0);
    }

    final boolean Prop_1_event_read1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r, int value) {
        return step(Prop_1_transition_read, 1);
    }

    final boolean Prop_1_event_readn(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r, int n) {
        return step(Prop_1_transition_read, 2);
    }

    final boolean Prop_1_event_badreset(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        return step(Prop_1_transition_badreset, 3);
    }

    final boolean Prop_1_event_goodreset(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        // Stepped with the read table, since a good reset moves the state exactly as a read does.
        return step(Prop_1_transition_read, 4);
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Reader_ReadAheadLimit has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Reader_ReadAheadLimit.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "After reading more characters than the readAheadLimit given to mark(), attempting to reset the stream may fail.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the reader weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
