/*
 * Tracks, for one list iterator, which moves an earlier check has cleared. The state holds the two
 * directions as bits: 1 for next and 2 for previous, so 3 means both. A true check sets its
 * direction's bit and a false check clears it. A move needs its own bit and then clears both bits,
 * because the cursor has changed. Each event method stores its index (0 hasnexttrue, 1
 * hasnextfalse, 2 hasprevioustrue, 3 haspreviousfalse, 4 next, 5 previous) in RVM_lastevent, steps
 * Prop_1_state and sets the fail flag when the new state is 4.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one list iterator: 0 = no move known to be safe, 1 = next() safe, 2 = previous()
 * safe, 3 = both safe, 4 = fail (next() or previous() without a hasNext() or hasPrevious() that
 * returned true since the last move).
 */
class ListIterator_hasNextPreviousMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Column 4 (fail) acts like 0, so a true hasNext() after a failure goes to 1 and the monitor
     * recovers.
     */
    static final int[] Prop_1_transition_hasnexttrue = {1, 1, 3, 3, 1};
    /**
     * Clears only the next bit. For example, 3 goes to 2 and 1 goes to 0.
     */
    static final int[] Prop_1_transition_hasnextfalse = {0, 0, 2, 2, 0};
    static final int[] Prop_1_transition_hasprevioustrue = {2, 3, 2, 3, 2};
    /**
     * Clears only the previous bit. For example, 3 goes to 1 and 2 goes to 0.
     */
    static final int[] Prop_1_transition_haspreviousfalse = {0, 1, 0, 1, 0};
    /**
     * next() passes only from 1 or 3, the states with the next bit set, and lands in 0. From 0, 2
     * or 4 it fails. For example, hasNext() true, hasPrevious() true, next(), previous() runs 0 ->
     * 1 -> 3 -> 0 -> 4, because the move cancels the earlier hasPrevious().
     */
    static final int[] Prop_1_transition_next = {4, 0, 4, 0, 4};
    /**
     * previous() passes only from 2 or 3, the states with the previous bit set.
     */
    static final int[] Prop_1_transition_previous = {4, 4, 0, 0, 4};
    /**
     * True only while the latest step has landed in state 4.
     */
    boolean ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail;

    ListIterator_hasNextPreviousMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_hasnexttrue(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter, boolean result) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_hasnexttrue[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final boolean Prop_1_event_hasnextfalse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter, boolean result) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_hasnextfalse[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final boolean Prop_1_event_hasprevioustrue(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter, boolean result) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_hasprevioustrue[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final boolean Prop_1_event_haspreviousfalse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter, boolean result) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_haspreviousfalse[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final boolean Prop_1_event_next(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_next[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final boolean Prop_1_event_previous(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 5;
        Prop_1_state = Prop_1_transition_previous[Prop_1_state];
        ListIterator_hasNextPreviousMonitor_Prop_1_Category_fail = (Prop_1_state == 4);
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Logged at WARNING, like Iterator_HasNext, while the remove and set monitors use
        // CRITICAL.
        RVMLogging.out.println(RVMLogging.Level.WARNING, "Specification ListIterator_hasNextPrevious has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/ListIterator_hasNextPrevious.mop");
        RVMLogging.out.println(RVMLogging.Level.WARNING, "ListIterator.next()/previous() was called without a preceding hasNext()/hasPrevious() that returned true; they throw NoSuchElementException when there is no such element.");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
