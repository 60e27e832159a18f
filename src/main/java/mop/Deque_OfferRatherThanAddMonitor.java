/*
 * Tracks one deque through a three-state table: each event looks up its transition array at the
 * current state, stores the result, and sets the match flag when that result is 2. A create event
 * moves a fresh monitor to state 1, and only from state 1 can an add reach 2. Prop_1_handler_match
 * then prints two warnings with the source line of the call. Both tables keep state 2 at 2, so
 * every later event on that deque sets the flag again.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Deque;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one capacity-restricted deque: 0 = start, 1 = created with a capacity, 2 = match
 * (add, addFirst or addLast was called on it).
 */
class Deque_OfferRatherThanAddMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Indexed by the current state. Create from 0 or 1 gives 1, so a second create does not match,
     * and state 2 stays 2.
     */
    static final int[] Prop_1_transition_create = {1, 1, 2};
    /**
     * An add before any create leaves state 0. This is how deques made without a capacity never
     * match.
     */
    static final int[] Prop_1_transition_add = {0, 2, 2};
    boolean Deque_OfferRatherThanAddMonitor_Prop_1_Category_match;

    Deque_OfferRatherThanAddMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque d) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        // Recomputed on every event, so the flag tells whether this event, and not an earlier one,
        // left the monitor in state 2.
        Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_add(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Deque d) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_add[Prop_1_state];
        Deque_OfferRatherThanAddMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.WARNING, "Specification Deque_OfferRatherThanAdd has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Deque_OfferRatherThanAdd.mop");
        RVMLogging.out.println(RVMLogging.Level.WARNING, "When using a capacity-restricted deque, offer, offerFirst or offerLast is generally preferable to add, addFirst or addLast, which can fail only by throwing IllegalStateException.");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
