/*
 * Keeps one map's state for the System_WrongKeyOrValue property. Only a createMap event, sent for
 * the map that System.getenv() returned, lifts a map out of state 0. On that map, the put and
 * query events then move it to the match state; on any other map they leave it at 0. Each event
 * sets the match flag from the new state, and the handler reports the source line.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

class System_WrongKeyOrValueMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 not the environment map, 1 the map from System.getenv(), 2 a null or non-String key
     * or value was put or queried (match). Indexed by the current state.
     */
    static final int[] Prop_1_transition_createMap = { 1, 1, 1 };
    /**
     * From state 0 a bad put or query stays at 0, so maps that did not come from getenv() never
     * match; from 1 or 2 it goes to 2. Trace: getenv() 0 to 1, get(null) 1 to 2 (match).
     */
    static final int[] Prop_1_transition_nullPut = { 0, 2, 2 };
    static final int[] Prop_1_transition_nullQuery = { 0, 2, 2 };
    static final int[] Prop_1_transition_notStringQuery = { 0, 2, 2 };

    boolean System_WrongKeyOrValueMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_createMap(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_createMap[Prop_1_state];
        // Once a map is in state 2, every later put or query keeps the flag true, so each one is
        // reported.
        System_WrongKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_nullPut(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Object key, Object value) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_nullPut[Prop_1_state];
        System_WrongKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * A putAll whose map holds a null key or value: the same event as a null put.
     */
    final boolean Prop_1_event_nullPut(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Map entries) {
        // Key and value are passed as null; this overload's own entries argument is not read, and
        // the called method sets RVM_lastevent to 1.
        return Prop_1_event_nullPut(sp, esp, env, null, null);
    }

    final boolean Prop_1_event_nullQuery(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Object key) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_nullQuery[Prop_1_state];
        System_WrongKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_notStringQuery(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Map env, Object key) {
        // Uses the same transitions as nullQuery but records 3 as the last event.
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_notStringQuery[Prop_1_state];
        System_WrongKeyOrValueMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        // Prints the property with the source line of the join point, then the advice text.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification System_WrongKeyOrValue has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/System_WrongKeyOrValue.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The map returned by System.getenv() is unmodifiable and holds only non-null String keys and values; a null or non-String key or value must not be put or queried.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
