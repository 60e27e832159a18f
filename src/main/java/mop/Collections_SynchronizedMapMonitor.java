/*
 * A table-driven monitor for one synchronized-map property. Each event method goes through step,
 * which records the event number, looks up the next state and sets the match flag when state 4 is
 * reached. Reaching dead state 5 terminates the monitor. Prop_1_handler_match only logs the two
 * messages, and nothing in this class calls it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * Monitors of a synchronized map m, of m and a view v, and of m, v and an iterator i over v; each
 * is cloned from the one before. Pattern: sync createSet (asyncCreateIter | syncCreateIter
 * accessIter), reported once per iterator; the monitor then ends.
 */
class Collections_SynchronizedMapMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * Object.clone makes a shallow copy, so a clone starts from its parent's state number and
     * flags; the transition arrays are static and shared.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; it is wrapped as an error
            // instead of being declared.
            throw new InternalError(e.toString());
        }
    }

    /**
     * States: 0 init, 1 synced, 2 view, 3 iterator made under the map's lock, 4 match, 5 dead.
     * createSet keeps state 3, because keySet() and the like return the same view each time.
     */
    int Prop_1_state;
    /**
     * Each table is indexed by the current state and gives the next state. Example: sync from 0
     * goes to 1, a second sync stays at 1, and sync in state 4 or 5 goes to 5.
     */
    static final int[] Prop_1_transition_sync = { 1, 1, 2, 3, 5, 5 };
    static final int[] Prop_1_transition_createSet = { 5, 2, 2, 3, 5, 5 };
    static final int[] Prop_1_transition_syncCreateIter = { 5, 5, 3, 5, 5, 5 };
    /**
     * An iterator made outside the lock from a view in state 2 is an immediate match; from any
     * other state it kills the monitor.
     */
    static final int[] Prop_1_transition_asyncCreateIter = { 5, 5, 4, 5, 5, 5 };
    /**
     * The aspect sends accessIter only for a use outside the lock, so an iterator made under the
     * lock moves from 3 to 4 when it is used unlocked. In any other state the monitor dies.
     */
    static final int[] Prop_1_transition_accessIter = { 5, 5, 5, 4, 5, 5 };

    boolean Collections_SynchronizedMapMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Always returns true. The match flag is recomputed on every step, so it is false again after
     * any later event. Example: state 2 with asyncCreateIter goes to 4 and sets the flag; a
     * following accessIter goes to 5, clears the flag and terminates.
     */
    private boolean step(int event, int[] transition) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        Collections_SynchronizedMapMonitor_Prop_1_Category_match = (Prop_1_state == 4);
        if (Prop_1_state == 5) {
            terminateInternal(event);
        }
        return true;
    }

    /**
     * The bound objects are not read; the next state depends only on the event and the current
     * state. The numbers 0 to 4 passed to step are the event ids stored in RVM_lastevent.
     */
    final boolean Prop_1_event_sync(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map t) {
        return step(0, Prop_1_transition_sync);
    }

    final boolean Prop_1_event_createSet(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map m, Collection t) {
        return step(1, Prop_1_transition_createSet);
    }

    final boolean Prop_1_event_syncCreateIter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection v, Iterator i) {
        return step(2, Prop_1_transition_syncCreateIter);
    }

    final boolean Prop_1_event_asyncCreateIter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection v, Iterator i) {
        return step(3, Prop_1_transition_asyncCreateIter);
    }

    final boolean Prop_1_event_accessIter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        return step(4, Prop_1_transition_accessIter);
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collections_SynchronizedMap has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Collections_SynchronizedMap.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A collection view of a synchronized map must be iterated only while manually synchronizing on the map itself.");
    }

    /** Only the dead state ends the monitor: no later event can lead to a match. */
    protected final void terminateInternal(int idnum) {
        // The event id is not used; every termination has the same effect.
        RVM_terminated = true;
    }
}
