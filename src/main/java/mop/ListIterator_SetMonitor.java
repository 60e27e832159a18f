/*
 * Tracks, for one list iterator, whether set() has an element to replace. next() and previous()
 * make an element available (state 1), while creation, remove() and add() take it away (state 0).
 * set() keeps the element, so set() can be repeated. Each event method stores its index in
 * RVM_lastevent (0 create, 1 remove, 2 add, 3 next, 4 previous, 5 set), steps Prop_1_state through
 * that event's table and sets the fail flag when the new state is 2. Prop_1_handler_fail logs at
 * CRITICAL.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one list iterator: 0 = no element to set (after creation, remove or add), 1 = the
 * element returned by next() or previous() can be set, 2 = fail (set() with no such element).
 */
class ListIterator_SetMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Creation, remove and add lead to 0 from every state, including 2, so a failed monitor starts
     * over.
     */
    static final int[] Prop_1_transition_create = {0, 0, 0};
    static final int[] Prop_1_transition_remove = {0, 0, 0};
    static final int[] Prop_1_transition_add = {0, 0, 0};
    /**
     * next and previous lead to 1 from every state, whatever came before.
     */
    static final int[] Prop_1_transition_next = {1, 1, 1};
    static final int[] Prop_1_transition_previous = {1, 1, 1};
    /**
     * From 1, set stays at 1, because set() does not use up the element. From 0 or 2, it goes to
     * 2. For example, next(), set(), set(), add(), set() runs 0 -> 1 -> 1 -> 1 -> 0 -> 2.
     */
    static final int[] Prop_1_transition_set = {2, 1, 2};
    /**
     * Holds whether the last event ended in state 2. The next event recomputes it.
     */
    boolean ListIterator_SetMonitor_Prop_1_Category_fail;

    ListIterator_SetMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        // The constructor has already set state 0, so on a new monitor this create step leaves the
        // state at 0.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_remove(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_remove[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_add(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_add[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_next(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_next[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_previous(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_previous[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_set(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator iter) {
        RVM_lastevent = 5;
        Prop_1_state = Prop_1_transition_set[Prop_1_state];
        ListIterator_SetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ListIterator_Set has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/ListIterator_Set.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "ListIterator.set() can be called only after next() or previous(), and only if neither remove() nor add() was called after the last next() or previous().");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
