/*
 * Tracks one NavigableMap, a set view of it and an iterator over that view through a six-state
 * machine with one transition table per event. Each Prop_1_event_* method stores its event number
 * in RVM_lastevent, looks up the next state in its table and sets the match flag when the new
 * state is 4. A typical trace is getset 0→1, getiter 1→2, modifyMap 2→3, then useiter 3→4 with a
 * match. Any further event leads to 5 and clears the flag.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.Set;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for a NavigableMap m, a set view of it and, once extended, an iterator i over that
 * set. Using i after m or the set was modified other than through i is reported.
 */
class NavigableMap_UnsafeIteratorMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 set taken, 2 iterating, 3 modified while iterating, 4 iterator used after
     * the modification (match), 5 sink. Each iterator reports once.
     */
    static final int Prop_1_transition_getset[] = {1, 1, 2, 3, 5, 5};
    /**
     * An iterator taken before any set view leaves state 0, so only iterators obtained after
     * getset are tracked.
     */
    static final int Prop_1_transition_getiter[] = {0, 2, 2, 3, 5, 5};
    /**
     * Modifying the map or the set before an iterator exists leaves state 1 unchanged. Only from
     * state 2 does a modification move to 3, and modifySet uses the same table.
     */
    static final int Prop_1_transition_modifyMap[] = {0, 1, 3, 3, 5, 5};
    static final int Prop_1_transition_modifySet[] = {0, 1, 3, 3, 5, 5};
    /**
     * Using the iterator moves only from 3 to 4. In state 2, with no modification since getiter,
     * it changes nothing.
     */
    static final int Prop_1_transition_useiter[] = {0, 1, 2, 4, 5, 5};

    /**
     * Indexes every transition table. All tables have six entries valued 0 to 5, so the state
     * always stays in range.
     */
    int Prop_1_state = 0;
    /**
     * True only right after the event that enters state 4; the next event recomputes it as false.
     */
    boolean NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = false;

    /** The map, read when the monitor is cloned for an iterator. */
    WeakReference<NavigableMap> Ref_m;

    /**
     * Object.clone makes a shallow copy, so the copy shares Ref_m and starts from this monitor's
     * current state and match flag.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_getset(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap m, Set set) {
        // Events are numbered 0 to 4 in the order of the event methods, and reset sets -1.
        RVM_lastevent = 0;
        // Only the first map seen is recorded, and a later getset with another map keeps it. The
        // weak reference does not stop the map from being garbage-collected.
        if (Ref_m == null) {
            Ref_m = new WeakReference<>(m);
        }
        Prop_1_state = Prop_1_transition_getset[Prop_1_state];
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_getiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Set s, Iterator i) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_getiter[Prop_1_state];
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_modifyMap(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, NavigableMap m) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_modifyMap[Prop_1_state];
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_modifySet(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Set set) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_modifySet[Prop_1_state];
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    final boolean Prop_1_event_useiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_useiter[Prop_1_state];
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = Prop_1_state == 4;
        return true;
    }

    /**
     * Prints two CRITICAL messages; the first includes the code location
     * ViolationRecorder.getLineOfCode gives for the join point.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification NavigableMap_UnsafeIterator has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/NavigableMap_UnsafeIterator.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The NavigableMap or its set view was modified while an iteration over the set was in progress; the results of the iteration are undefined.");
    }

    /**
     * Returns to the start state without clearing Ref_m.
     */
    final void reset() {
        RVM_lastevent = -1;
        Prop_1_state = 0;
        NavigableMap_UnsafeIteratorMonitor_Prop_1_Category_match = false;
    }

    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
