/*
 * Tracks a NavigableSet, a descending or subset view of it and an iterator over that view with a
 * six-state machine, using one transition table per event. Each Prop_1_event_* method records its
 * event number in RVM_lastevent, moves Prop_1_state through its table and sets the match flag when
 * the state becomes 4. For example, descendingSet gives create 0→1 and descendingIterator gives
 * getiter2 1→2. An add on the backing set then gives modify1 2→3, and next gives useiter 3→4 with
 * a match; any later event moves to 5 and clears the flag.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.NavigableSet;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for a NavigableSet ns, a descending or subset view sub_ns of it and, once extended,
 * an iterator i over that view. Using i after ns was modified other than through i is reported.
 */
class NavigableSet_ModificationMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 view taken, 2 iterating, 3 ns modified while iterating, 4 iterator used
     * after the modification (match), 5 sink. Each iterator reports once.
     */
    static final int Prop_1_transition_create[] = {1, 1, 2, 3, 5, 5};
    /**
     * An iterator obtained before any view was created leaves state 0. Both iterator events share
     * identical tables, so ascending and descending iteration are treated alike.
     */
    static final int Prop_1_transition_getiter1[] = {0, 2, 2, 3, 5, 5};
    static final int Prop_1_transition_getiter2[] = {0, 2, 2, 3, 5, 5};
    /**
     * A modification before iteration starts leaves state 1 unchanged. From state 2 either modify
     * event moves to 3, and in state 3 further modifications change nothing.
     */
    static final int Prop_1_transition_modify1[] = {0, 1, 3, 3, 5, 5};
    static final int Prop_1_transition_modify2[] = {0, 1, 3, 3, 5, 5};
    /**
     * Iterator use matches only in state 3; in state 2 it is ordinary iteration.
     */
    static final int Prop_1_transition_useiter[] = {0, 1, 2, 4, 5, 5};

    /**
     * Always 0 to 5, since every table has six entries in that range.
     */
    int Prop_1_state = 0;
    /**
     * Set only by the event that enters state 4, and cleared by the next event.
     */
    boolean NavigableSet_ModificationMonitor_Prop_1_Category_match = false;

    /** The backing set, read when the monitor is cloned for an iterator. */
    WeakReference<NavigableSet> Ref_ns;

    /**
     * Object.clone gives a shallow copy that shares Ref_ns and keeps the current state and match
     * flag.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Converts the checked exception to an error so clone() needs no throws clause.
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableSet ns, NavigableSet sub_ns) {
        // Events are numbered 0 to 5 in method order, and reset sets -1.
        RVM_lastevent = 0;
        // Only the first backing set seen is kept, and only weakly, so the monitor does not keep
        // it alive. sub_ns is not stored.
        if (Ref_ns == null) {
            Ref_ns = new WeakReference<>(ns);
        }
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_getiter1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableSet sub_ns, Iterator i) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_getiter1[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_getiter2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableSet sub_ns, Iterator i) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_getiter2[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_modify1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableSet ns) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_modify1[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_modify2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableSet ns) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_modify2[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_useiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        RVM_lastevent = 5;
        Prop_1_state = Prop_1_transition_useiter[Prop_1_state];
        NavigableSet_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    /**
     * Writes two CRITICAL messages; the first includes the code location
     * ViolationRecorder.getLineOfCode gives for the join point.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification NavigableSet_Modification has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/NavigableSet_Modification.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A NavigableSet was modified while an iteration over its descending or subset view was in progress; the results of the iteration are undefined.");
    }

    /**
     * Clears the state, the match flag and the last event, but keeps Ref_ns.
     */
    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        NavigableSet_ModificationMonitor_Prop_1_Category_match = false;
    }

    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
