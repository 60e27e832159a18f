/*
 * Runs a per-list state machine for sort-before-binary-search. The sort1, sort2 and modify events
 * set how the list is sorted, and the three search events move to fail unless that matches the
 * kind of search. step() records the event index, moves the state and recomputes the fail flag.
 * For a list-and-comparator monitor whose comparator has been collected, it clears the flag and
 * ends the monitor. A sort2 event with a null comparator is ignored, apart from that collection
 * check.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * One monitor per list (natural ordering) or per list and comparator: the list must be sorted,
 * by sort() with the same comparator, and not changed since, before Collections.binarySearch.
 * A list-and-comparator monitor also receives sort1 and modify of its list, and the list-only
 * monitor also receives sort2 (state 2 then means sorted by some comparator).
 */
class Collections_SortBeforeBinarySearchMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * States: 0 unsorted, 1 sorted by natural ordering, 2 sorted by the comparator, 3 fail
     * (which behaves like unsorted, so each later search reports again).
     */
    int Prop_1_state;
    /**
     * A natural-order sort always leads to 1, whatever came before, including fail.
     */
    static final int[] Prop_1_transition_sort1 = { 1, 1, 1, 1 };
    /**
     * A sort with a comparator always leads to 2.
     */
    static final int[] Prop_1_transition_sort2 = { 2, 2, 2, 2 };
    /**
     * Any modification returns the list to unsorted, even after a fail.
     */
    static final int[] Prop_1_transition_modify = { 0, 0, 0, 0 };
    /**
     * A natural-order search passes only from 1. From 2 it fails, because a comparator sort is not
     * a natural-order sort.
     */
    static final int[] Prop_1_transition_bsearch1 = { 3, 1, 3, 3 };
    /**
     * A comparator search passes only from 2; a list sorted by natural ordering is not enough.
     */
    static final int[] Prop_1_transition_bsearch2 = { 3, 3, 2, 3 };
    /**
     * bad_bsearch2 fails from every state, whether the list is sorted or not.
     */
    static final int[] Prop_1_transition_bad_bsearch2 = { 3, 3, 3, 3 };

    /**
     * step() recomputes this flag, so it is true only for the event that just landed in state 3.
     */
    boolean Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail = false;

    /**
     * The comparator of a list-and-comparator monitor (null for the list-only one), held weakly:
     * the monitor ends once it is gone.
     */
    WeakReference Ref_c = null;

    public final int getState() {
        return Prop_1_state;
    }

    private boolean step(int event, int[] transition) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        // Example: sort2 (0 to 2), bsearch2 (2 stays 2, no fail), list.add (2 to 0), bsearch2 (0
        // to 3, fail).
        Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail = (Prop_1_state == 3);
        if (Ref_c != null && Ref_c.get() == null) {
            // Once the comparator is gone the flag is cleared, so a fail reached in the same step
            // is dropped.
            Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail = false;
            terminateInternal(event);
        }
        return true;
    }

    final boolean Prop_1_event_sort1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List t) {
        return step(0, Prop_1_transition_sort1);
    }

    final boolean Prop_1_event_sort2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List t, Comparator c) {
        // A null comparator marks an event that is not meant to change this monitor's state.
        if (c == null) {
            // Sent through the list's set only to sweep it: not an event of this monitor.
            Collections_SortBeforeBinarySearchMonitor_Prop_1_Category_fail = false;
            // Even an ignored event ends a list-and-comparator monitor whose comparator has been
            // collected.
            if (Ref_c != null && Ref_c.get() == null) {
                terminateInternal(1);
            }
            // Returns false without stepping, so the state is unchanged.
            return false;
        }
        return step(1, Prop_1_transition_sort2);
    }

    final boolean Prop_1_event_modify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list) {
        return step(2, Prop_1_transition_modify);
    }

    final boolean Prop_1_event_bsearch1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List t) {
        // A natural-order search passes only after sort1 with no modification since.
        return step(3, Prop_1_transition_bsearch1);
    }

    final boolean Prop_1_event_bsearch2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list, Comparator c) {
        return step(4, Prop_1_transition_bsearch2);
    }

    final boolean Prop_1_event_bad_bsearch2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, List list, Comparator c) {
        // This event always lands in fail, so it is reported whatever the list's state.
        return step(5, Prop_1_transition_bad_bsearch2);
    }

    /**
     * Logs two CRITICAL lines; the first gives the line of the failing binarySearch call.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collections_SortBeforeBinarySearch has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Collections_SortBeforeBinarySearch.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The list must be sorted into ascending order (by sort(), with the same comparator for a comparator search) before Collections.binarySearch() is called; otherwise the result is undefined.");
    }

    protected final void terminateInternal(int idnum) {
        RVM_terminated = true;
    }
}
