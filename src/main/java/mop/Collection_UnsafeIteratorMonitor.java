/*
 * Runs a per-pair state machine for the unsafe-iterator property. Create, modify and useiter
 * events index transition tables, and step() records the event, moves the state, sets the match
 * flag, and ends the monitor once it is dead or its iterator has been collected. The first create
 * binds the iterator weakly. Later creates that carry another iterator are ignored, but they still
 * let the monitor end once its own iterator is gone.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;

/**
 * One monitor per collection and iterator. Pattern: create useiter* modify+ useiter, reported
 * once; the monitor then ends.
 */
class Collection_UnsafeIteratorMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * States: 0 init, 1 iterating, 2 modified, 3 match, 4 dead. Iterator.remove is not an event,
     * so a removal through the iterator keeps it usable.
     */
    int Prop_1_state;
    /**
     * A create is valid only from init; a second create for the same pair leads to dead.
     */
    static final int[] Prop_1_transition_create = { 1, 4, 4, 4, 4 };
    /**
     * A modify before any create leads to dead. From iterating or modified, it moves to, or stays
     * in, modified.
     */
    static final int[] Prop_1_transition_modify = { 4, 2, 2, 4, 4 };
    /**
     * A use while iterating stays iterating, and a use after a modification is the match. From the
     * match, every event leads to dead, so each pair is reported once.
     */
    static final int[] Prop_1_transition_useiter = { 4, 1, 3, 4, 4 };

    /**
     * step() recomputes this flag on every event; an ignored create clears it so no report
     * follows.
     */
    boolean Collection_UnsafeIteratorMonitor_Prop_1_Category_match = false;

    /** The iterator, held weakly: the monitor ends once it is gone. */
    WeakReference Ref_i = null;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * event is the event's index (0 create, 1 modify, 2 useiter); it is stored as the last event
     * and passed to terminateInternal.
     */
    private boolean step(int event, int[] transition) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        Collection_UnsafeIteratorMonitor_Prop_1_Category_match = (Prop_1_state == 3);
        // The match flag is set before this check, so a step that reaches the match still carries
        // the flag even if the monitor also ends here.
        if (Prop_1_state == 4 || Ref_i.get() == null) {
            terminateInternal(event);
        }
        return true;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c, Iterator i) {
        // On the first create the iterator is bound weakly, so the monitor never keeps it alive.
        if (Ref_i == null) {
            Ref_i = new WeakReference(i);
        } else if (i == null || Ref_i.get() != i) {
            // Sent through the collection's set only to sweep it: not an event of this iterator.
            Collection_UnsafeIteratorMonitor_Prop_1_Category_match = false;
            // An ignored event can still end the monitor once its own iterator has been collected.
            if (Ref_i.get() == null) {
                terminateInternal(0);
            }
            // Returns false without stepping, so the state is unchanged.
            return false;
        }
        // Example: iterator() (0 to 1), next() (1 stays 1), add() (1 to 2), next() (2 to 3,
        // match).
        return step(0, Prop_1_transition_create);
    }

    final boolean Prop_1_event_modify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c) {
        return step(1, Prop_1_transition_modify);
    }

    final boolean Prop_1_event_useiter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator i) {
        return step(2, Prop_1_transition_useiter);
    }

    /**
     * Logs two CRITICAL lines; the first gives the line of the iterator use that completed the
     * pattern.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collection_UnsafeIterator has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Collection_UnsafeIterator.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The collection was modified while an iterator over it was in use; the iterator's behavior is unspecified unless the modification is made through Iterator.remove().");
    }

    /** Ends the monitor in the dead state, from which no event leads to a match, or once the iterator is gone. */
    protected final void terminateInternal(int idnum) {
        RVM_terminated = true;
    }
}
