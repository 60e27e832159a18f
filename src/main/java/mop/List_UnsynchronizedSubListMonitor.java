package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one backing list and one of its sub-lists: 0 = start, 1 = sub-list created, 2 =
 * the backing list was structurally modified other than via the sub-list, 3 = match (the sub-list
 * was used after that). A repeated createsublist changes nothing.
 */
class List_UnsynchronizedSubListMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    static final int[] Prop_1_transition_createsublist = {1, 1, 2, 3};
    static final int[] Prop_1_transition_modifybackinglist = {0, 2, 2, 2};
    static final int[] Prop_1_transition_usesublist = {0, 1, 3, 3};
    boolean List_UnsynchronizedSubListMonitor_Prop_1_Category_match;

    List_UnsynchronizedSubListMonitor() {
        Prop_1_state = 0;
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_createsublist(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List l1, List l2) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_createsublist[Prop_1_state];
        List_UnsynchronizedSubListMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final boolean Prop_1_event_modifybackinglist(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List l1) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_modifybackinglist[Prop_1_state];
        List_UnsynchronizedSubListMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final boolean Prop_1_event_usesublist(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List l2) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_usesublist[Prop_1_state];
        List_UnsynchronizedSubListMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification List_UnsynchronizedSubList has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/List_UnsynchronizedSubList.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The backing list was structurally modified other than via this sub-list; the semantics of the list returned by subList() are now undefined.");
    }

    /**
     * No parameter liveness is tracked, so the monitor never terminates itself.
     */
    protected final void terminateInternal(int idnum) {
    }
}
