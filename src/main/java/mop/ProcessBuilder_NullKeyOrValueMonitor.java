/*
 * Follows one Map through three states to flag a null key or value used on the environment map of
 * a ProcessBuilder. createMap marks the map as one; nullPut or nullQuery then lead to state 2 and
 * set the match flag, while on an unmarked map they leave it at state 0. Each event records its
 * number in RVM_lastevent and indexes its transition array with the current state.
 * Prop_1_handler_match prints two CRITICAL lines.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

class ProcessBuilder_NullKeyOrValueMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Starts at 0, so a map is ignored until createMap marks it.
     */
    int Prop_1_state = 0;
    /**
     * States: 0 not an environment map, 1 the map from ProcessBuilder.environment(), 2 a null key
     * or value was put or queried (match). Indexed by the current state.
     */
    static final int[] Prop_1_transition_createMap = { 1, 1, 1 };
    /**
     * A null put on an unmarked map stays at 0, so nulls in ordinary maps are never reported. Once
     * the state is 2, each further null put sets the flag again.
     */
    static final int[] Prop_1_transition_nullPut = { 0, 2, 2 };
    /**
     * Queries follow the same table as puts: 0 stays 0, while 1 and 2 lead to 2.
     */
    static final int[] Prop_1_transition_nullQuery = { 0, 2, 2 };

    boolean ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_createMap(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env) {
        RVM_lastevent = 0;
        // createMap leads to 1 from every state, so it clears a match. Example: createMap,
        // nullPut, createMap gives 1, 2, 1, with the flag false, true, false.
        Prop_1_state = Prop_1_transition_createMap[Prop_1_state];
        ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_nullPut(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Object key, Object value) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_nullPut[Prop_1_state];
        ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * A putAll whose map holds a null key or value: the same event as a null put.
     */
    final boolean Prop_1_event_nullPut(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Map entries) {
        // The entries map is not examined here. The null key and value only fill the five-argument
        // overload, which does not read them.
        return Prop_1_event_nullPut(sp, esp, env, null, null);
    }

    final boolean Prop_1_event_nullQuery(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Object key) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_nullQuery[Prop_1_state];
        ProcessBuilder_NullKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * Reports the source line from the static part of the join point that raised the match.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ProcessBuilder_NullKeyOrValue has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ProcessBuilder_NullKeyOrValue.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The map returned by ProcessBuilder.environment() does not permit null keys or values; inserting or querying one throws NullPointerException.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
