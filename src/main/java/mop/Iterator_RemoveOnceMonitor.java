/*
 * Tracks, for one iterator, whether each remove() follows its own next(). Each event method sets
 * RVM_lastevent, steps Prop_1_state through that event's table and refreshes the fail flag, and
 * always returns true. Prop_1_handler_fail logs the report at CRITICAL level.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one iterator: 0 = nothing to remove (start, or after remove), 1 = the element
 * returned by next() can be removed, 2 = fail (remove() with nothing to remove).
 */
class Iterator_RemoveOnceMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * From 1, remove() uses up the element and goes back to 0. From 0 or 2, it fails. For example,
     * next(), remove(), remove() runs 0 -> 1 -> 0 -> 2.
     */
    static final int[] Prop_1_transition_remove = {2, 0, 2};
    /**
     * next() always leads to 1, so it also clears a fail state.
     */
    static final int[] Prop_1_transition_next = {1, 1, 1};
    /**
     * True only while the state is 2. It is recomputed after every event.
     */
    boolean Iterator_RemoveOnceMonitor_Prop_1_Category_fail;

    Iterator_RemoveOnceMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_remove(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        // The event indices are 0 for remove and 1 for next.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_remove[Prop_1_state];
        Iterator_RemoveOnceMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_next(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_next[Prop_1_state];
        Iterator_RemoveOnceMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Iterator_RemoveOnce has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Iterator_RemoveOnce.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Iterator.remove() can be called only once per call to next(), and not before the first next().");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
