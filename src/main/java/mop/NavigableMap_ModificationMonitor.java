/*
 * Runs a seven-state automaton for one property over four kinds of events: deriving a map from a
 * NavigableMap, taking a collection view of it, getting an iterator over that view, and modifying
 * the map or view. Each event method records its event number in RVM_lastevent. It then advances
 * Prop_1_state through that event's transition table and sets the match flag when the new state is
 * 5. Only create stores parameters, held weakly so clones can read them. The match handler prints
 * the report, and reset returns the monitor to its start.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.NavigableMap;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for a map c derived from a NavigableMap m (descendingMap, subMap, headMap, tailMap)
 * and, once extended, a collection view t of c and an iterator i over t. Using i after c or t
 * was modified other than through i is reported.
 */
class NavigableMap_ModificationMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 derived, 2 view taken, 3 iterating, 4 modified while iterating, 5 iterator
     * used after the modification (match), 6 sink. Each iterator reports once.
     */
    static final int Prop_1_transition_create[] = {1, 1, 2, 3, 4, 6, 6};
    /**
     * Taking a view before create leaves state 0, and from state 1 it moves to 2. The getset2 row
     * is identical, so both view events act alike.
     */
    static final int Prop_1_transition_getset1[] = {0, 2, 2, 3, 4, 6, 6};
    static final int Prop_1_transition_getset2[] = {0, 2, 2, 3, 4, 6, 6};
    /**
     * Only state 2 moves on (to 3), so an iterator counts only after a view has been taken.
     */
    static final int Prop_1_transition_getiter[] = {0, 1, 3, 3, 4, 6, 6};
    /**
     * A modification matters only while iterating (3 goes to 4). The modify2 and modify3 rows are
     * identical to this one.
     */
    static final int Prop_1_transition_modify1[] = {0, 1, 2, 4, 4, 6, 6};
    static final int Prop_1_transition_modify2[] = {0, 1, 2, 4, 4, 6, 6};
    static final int Prop_1_transition_modify3[] = {0, 1, 2, 4, 4, 6, 6};
    /**
     * Example: create 0→1, getset1 1→2, getiter 2→3, modify1 3→4, then useiter 4→5 sets the match.
     * A second useiter goes 5→6 and clears it, as does any other event, since every row maps 5 to
     * 6.
     */
    static final int Prop_1_transition_useiter[] = {0, 1, 2, 3, 5, 6, 6};

    /**
     * Used as the index into every transition table, so it must stay within 0..6. Reset puts it
     * back to 0.
     */
    int Prop_1_state = 0;
    /**
     * Recomputed after every event, so it is true only right after the step into state 5, not
     * while the sink state holds.
     */
    boolean NavigableMap_ModificationMonitor_Prop_1_Category_match = false;

    /** The derived map, read when the monitor is cloned for a view or an iterator. */
    WeakReference<NavigableMap> Ref_c;

    /** The map c derives from, read when the monitor is cloned. */
    WeakReference<NavigableMap> Ref_m;

    /**
     * Wraps the checked CloneNotSupportedException in an InternalError so callers of clone need
     * not handle it.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Exposes the raw state number, 0 to 6, as listed in the state comment.
     */
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap c, NavigableMap m) {
        // Event numbers 0 to 7 follow the order of the event methods. Reset uses -1 to mean no
        // event yet.
        RVM_lastevent = 0;
        // Only the first create fills each reference, so a later create on the same monitor keeps
        // the original c and m. The weak references leave both maps free for collection.
        if (Ref_c == null) {
            Ref_c = new WeakReference<>(c);
        }
        if (Ref_m == null) {
            Ref_m = new WeakReference<>(m);
        }
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    /**
     * The c and t arguments are not stored, and the step depends only on the current state and the
     * table.
     */
    final boolean Prop_1_event_getset1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap c, Collection t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_getset1[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_getset2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap c, Collection t) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_getset2[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_getiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection t, Iterator i) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_getiter[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_modify1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap c) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_modify1[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_modify2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap c) {
        RVM_lastevent = 5;
        Prop_1_state = Prop_1_transition_modify2[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_modify3(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection t) {
        RVM_lastevent = 6;
        Prop_1_state = Prop_1_transition_modify3[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final boolean Prop_1_event_useiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        RVM_lastevent = 7;
        Prop_1_state = Prop_1_transition_useiter[Prop_1_state];
        NavigableMap_ModificationMonitor_Prop_1_Category_match = Prop_1_state == 5;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // The line number comes from ViolationRecorder for the given join point. Both lines are
        // logged at CRITICAL level.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification NavigableMap_Modification has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/NavigableMap_Modification.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A NavigableMap view or its collection view was modified while an iteration over that collection view was in progress; the results of the iteration are undefined.");
    }

    /**
     * Returns to the start without touching Ref_c or Ref_m, so the stored references survive a
     * reset.
     */
    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        NavigableMap_ModificationMonitor_Prop_1_Category_match = false;
    }

    /**
     * The idnum argument is not used.
     */
    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
