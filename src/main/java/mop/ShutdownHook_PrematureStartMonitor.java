/*
 * Tracks one Thread as a shutdown hook through good and bad register, unregister and userstart
 * events. Each event has a four-state table, and the err flag is set when the state becomes 2.
 * State 3 absorbs every later event, so err is raised at most once per monitor. It is raised
 * either by a bad registration or by the program starting a registered hook. Prop_1_handler_err
 * holds the report and is not called from this class.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class ShutdownHook_PrematureStartMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 not registered, 1 registered unstarted, 2 registered started or started by the
     * program (err), 3 reported already. Indexed by the current state.
     */
    static final int[] Prop_1_transition_good_register = { 1, 1, 3, 3 };
    /**
     * Example: a bad register in state 0 goes to 2 and sets err; any next event moves to 3 and
     * clears it.
     */
    static final int[] Prop_1_transition_bad_register = { 2, 2, 3, 3 };
    /**
     * Unregister before any error returns to 0, so a later registration is judged afresh.
     */
    static final int[] Prop_1_transition_unregister = { 0, 0, 3, 3 };
    /**
     * Userstart only counts after registration and stays at 0 in state 0. Example: good register
     * then userstart gives 1 then 2, setting err.
     */
    static final int[] Prop_1_transition_userstart = { 0, 2, 3, 3 };

    /**
     * True only right after the event that entered state 2.
     */
    boolean ShutdownHook_PrematureStartMonitor_Prop_1_Category_err = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_good_register(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        // Event indices: good_register 0, bad_register 1, unregister 2, userstart 3.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_good_register[Prop_1_state];
        ShutdownHook_PrematureStartMonitor_Prop_1_Category_err = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_bad_register(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_bad_register[Prop_1_state];
        ShutdownHook_PrematureStartMonitor_Prop_1_Category_err = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_unregister(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_unregister[Prop_1_state];
        ShutdownHook_PrematureStartMonitor_Prop_1_Category_err = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_userstart(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_userstart[Prop_1_state];
        ShutdownHook_PrematureStartMonitor_Prop_1_Category_err = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_err(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        // Logs two CRITICAL lines, the first naming the source line of the triggering join point.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ShutdownHook_PrematureStart has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ShutdownHook_PrematureStart.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A shutdown hook must be an initialized but unstarted thread, and the program must not start a registered hook itself.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
