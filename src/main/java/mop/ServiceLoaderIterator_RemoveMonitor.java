/*
 * Tracks one ServiceLoader with an Iterator taken from it as a three-state machine. A create event
 * moves the monitor to state 1, and a remove event after that moves it to the match state. The
 * match flag is recomputed from the state after every event. The event methods only update state;
 * Prop_1_handler_match holds the report, and nothing in this class calls it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Iterator;
import java.util.ServiceLoader;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one ServiceLoader and an iterator it returned. That iterator does not support
 * removal, so every remove() on it is reported.
 */
class ServiceLoaderIterator_RemoveMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 iterator taken, 2 remove on it (match). Every remove reports.
     */
    static final int Prop_1_transition_create[] = {1, 1, 1};
    /**
     * Indexed by the current state: a remove in state 0 stays at 0, since no iterator was
     * recorded, and from 1 or 2 it goes to 2. Example: create, remove, remove gives 1, 2, 2, so
     * the flag is true after each remove; a later create returns to 1 and clears it.
     */
    static final int Prop_1_transition_remove[] = {0, 2, 2};

    int Prop_1_state = 0;
    /**
     * Reflects only the latest event, not any earlier match.
     */
    boolean ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match = false;

    protected Object clone() {
        // The class is Cloneable, so super.clone() is not expected to throw; the catch only turns
        // the checked exception into an error. Object.clone copies fields, so the copy keeps this
        // monitor's state and match flag.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServiceLoader serviceLoader, Iterator iter) {
        // Records which event came last: 0 for create, 1 for remove.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_remove(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Iterator iter) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_remove[Prop_1_state];
        ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Logs at CRITICAL level, naming the source line of the join point that raised the event.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ServiceLoaderIterator_Remove has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/ServiceLoaderIterator_Remove.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The iterator returned by ServiceLoader.iterator() does not support removal; its remove() throws UnsupportedOperationException.");
    }

    final void reset() {
        // -1 names no event; together with state 0 and no match, this leaves the monitor as it was
        // when new.
        RVM_lastevent = -1;
        Prop_1_state = 0;
        ServiceLoaderIterator_RemoveMonitor_Prop_1_Category_match = false;
    }

    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
