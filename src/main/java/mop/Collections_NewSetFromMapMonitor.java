/*
 * Runs a state machine for one map passed to Collections.newSetFromMap. Create marks the map as
 * wrapped. A later direct access, or a create with a non-empty map, moves to the match. step()
 * records the event index, moves the state, recomputes the match flag, and ends the monitor when
 * the state becomes dead.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * One monitor per map given to Collections.newSetFromMap. Pattern: create access | bad_create,
 * reported once; the monitor then ends.
 */
class Collections_NewSetFromMapMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /** States: 0 init, 1 wrapped, 2 match, 3 dead. */
    int Prop_1_state;
    /**
     * A create from init or wrapped leads to wrapped. After a match it leads to dead, so each map
     * is reported once.
     */
    static final int[] Prop_1_transition_create = { 1, 1, 3, 3 };
    /**
     * A non-empty map matches from init or wrapped.
     */
    static final int[] Prop_1_transition_bad_create = { 2, 2, 3, 3 };
    /**
     * An access before any create leads to dead, so a map is watched only once it has been
     * wrapped.
     */
    static final int[] Prop_1_transition_access = { 3, 2, 3, 3 };

    boolean Collections_NewSetFromMapMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    private boolean step(int event, int[] transition) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        Collections_NewSetFromMapMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        // Example: create (0 to 1), map.put (1 to 2, match), map.get (2 to 3, monitor ends).
        if (Prop_1_state == 3) {
            terminateInternal(event);
        }
        return true;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map map) {
        return step(0, Prop_1_transition_create);
    }

    final boolean Prop_1_event_bad_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map map) {
        // For a non-empty map, bad_create takes the machine straight from 0 to 2. No create
        // follows, because the call throws before after-returning advice could run.
        return step(1, Prop_1_transition_bad_create);
    }

    final boolean Prop_1_event_access(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Map map) {
        return step(2, Prop_1_transition_access);
    }

    /**
     * Logs two CRITICAL lines; the first gives the line of the access or of the bad newSetFromMap
     * call.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collections_NewSetFromMap has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Collections_NewSetFromMap.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The map passed to Collections.newSetFromMap() must be empty when the method is invoked and should not be accessed directly after it returns.");
    }

    /** Only the dead state ends the monitor: no later event can lead to a match. */
    protected final void terminateInternal(int idnum) {
        RVM_terminated = true;
    }
}
