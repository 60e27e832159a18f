/*
 * Tracks, for one iterator, whether each next() call comes after a hasNext() that returned true.
 * Each event method records its index in RVM_lastevent. It then looks up the new state in that
 * event's transition table, indexed by the current state, and sets the violation flag when the
 * result is state 2. Prop_1_handler_violation only logs a warning, and nothing in this class calls
 * it. Every event method returns true.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one iterator: 0 = next() not known to be safe (start, or after next), 1 = hasNext()
 * returned true, 2 = violation (next() without such a hasNext()).
 */
class Iterator_HasNextMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Indexed by the current state. A true hasNext() leads to 1 from every state, including the
     * violation state 2, so a later check lets the monitor recover.
     */
    static final int[] Prop_1_transition_hasnexttrue = {1, 1, 1};
    static final int[] Prop_1_transition_hasnextfalse = {0, 0, 0};
    /**
     * From 0, next() goes to 2 (violation). From 1, it uses up the check and goes back to 0. From
     * 2, it stays at 2. For example, hasNext() true, next(), next() runs 0 -> 1 -> 0 -> 2.
     */
    static final int[] Prop_1_transition_next = {2, 0, 2};
    /**
     * Recomputed on every event, so it is true only while the latest step has left the state at 2.
     */
    boolean Iterator_HasNextMonitor_Prop_1_Category_violation;

    Iterator_HasNextMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_hasnexttrue(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i, boolean b) {
        // The event indices are 0 for hasnexttrue, 1 for hasnextfalse and 2 for next.
        // RVM_lastevent is inherited from the base monitor.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_hasnexttrue[Prop_1_state];
        Iterator_HasNextMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_hasnextfalse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i, boolean b) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_hasnextfalse[Prop_1_state];
        Iterator_HasNextMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_next(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_next[Prop_1_state];
        Iterator_HasNextMonitor_Prop_1_Category_violation = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_violation(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // getLineOfCode takes the source location from the join point static part that came with
        // the event.
        RVMLogging.out.println(RVMLogging.Level.WARNING, "Specification Iterator_HasNext has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Iterator_HasNext.mop");
        RVMLogging.out.println(RVMLogging.Level.WARNING, "Iterator.next() was called without a preceding hasNext() that returned true; next() throws NoSuchElementException when the iteration has no more elements.");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
