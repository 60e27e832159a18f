/*
 * Tracks one Thread as a shutdown hook through register, unregister and start events. Each event
 * has a four-state table, and the match flag is recomputed after every event. Match is set when a
 * register or unregister arrives after start, while the hook is running. Prop_1_handler_match
 * holds the report and is not called from this class.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class ShutdownHook_LateRegisterMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Current state, 0 to 3; every table is indexed with it, so it must stay in that range.
     */
    int Prop_1_state = 0;
    /**
     * States: 0 not registered, 1 registered, 2 running, 3 registered or de-registered while running
     * (match). Indexed by the current state.
     */
    static final int[] Prop_1_transition_register = { 1, 1, 3, 3 };
    /**
     * Unregistering before start returns to 0; once running, in state 2 or 3, it goes to 3.
     */
    static final int[] Prop_1_transition_unregister = { 0, 0, 3, 3 };
    /**
     * Start from 0 stays at 0, so a run of an unregistered thread is ignored; start from 3 returns
     * to 2 and clears match. Example: register, start, register, start gives 1, 2, 3, 2.
     */
    static final int[] Prop_1_transition_start = { 0, 2, 2, 2 };

    /**
     * True exactly when the latest event left state 3, so each late register or unregister sets it
     * again.
     */
    boolean ShutdownHook_LateRegisterMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_register(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        // Event indices: register 0, unregister 1, start 2.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_register[Prop_1_state];
        ShutdownHook_LateRegisterMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_unregister(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_unregister[Prop_1_state];
        ShutdownHook_LateRegisterMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_start(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_start[Prop_1_state];
        ShutdownHook_LateRegisterMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        // Logs two CRITICAL lines, the first naming the source line of the triggering join point.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ShutdownHook_LateRegister has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ShutdownHook_LateRegister.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Shutdown hooks cannot be registered or de-registered once the shutdown sequence has begun; the call throws IllegalStateException.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
