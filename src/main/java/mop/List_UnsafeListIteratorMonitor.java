package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.List;
import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one list and one of its list iterators: 0 = start, 1 = iterator created, 2 = the
 * list was structurally modified since, other than through the iterator, 3 = match (the iterator
 * was used after that). A repeated create changes nothing.
 */
class List_UnsafeListIteratorMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    static final int[] Prop_1_transition_create = {1, 1, 2, 3};
    static final int[] Prop_1_transition_modify = {0, 2, 2, 2};
    static final int[] Prop_1_transition_useiter = {0, 1, 3, 3};
    boolean List_UnsafeListIteratorMonitor_Prop_1_Category_match;

    List_UnsafeListIteratorMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List l, ListIterator i) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        List_UnsafeListIteratorMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final boolean Prop_1_event_modify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List l) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_modify[Prop_1_state];
        List_UnsafeListIteratorMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final boolean Prop_1_event_useiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ListIterator i) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_useiter[Prop_1_state];
        List_UnsafeListIteratorMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification List_UnsafeListIterator has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/List_UnsafeListIterator.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The list was structurally modified after this ListIterator was created, other than through the iterator's own remove or add; a fail-fast list iterator throws ConcurrentModificationException.");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
