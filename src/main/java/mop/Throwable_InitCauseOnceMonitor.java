/*
 * Tracks one Throwable through its creation and its initCause calls as a four-state machine, and
 * raises the match category once initCause reaches a throwable whose cause is already set. Each
 * event method indexes its own transition table with the current state, stores the new state,
 * records its event number in RVM_lastevent and recomputes the match flag. Prop_1_handler_match
 * only logs.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Throwable_InitCauseOnceMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Starts at 0, so a throwable first seen at initCause goes from 0 to 2: that call counts as
     * the one allowed, and only a second one matches.
     */
    int Prop_1_state = 0;
    /**
     * States: 0 unknown, 1 created without a cause, 2 cause set, 3 initCause on a set cause (match).
     * Indexed by the current state.
     */
    static final int[] Prop_1_transition_createWithoutThrowable = { 1, 1, 2, 2 };
    /**
     * Any constructor that takes a Throwable lands in state 2 whatever came before, so a single
     * initCause then takes it to 3.
     */
    static final int[] Prop_1_transition_createWithThrowable = { 2, 2, 2, 2 };
    /**
     * Example: created without a cause (1), initCause (2), initCause again (3, match); from 3
     * every further initCause stays at 3 and matches again.
     */
    static final int[] Prop_1_transition_initCause = { 2, 2, 3, 3 };

    /**
     * Recomputed by every event, so it is true only right after an event that left the state at 3.
     */
    boolean Throwable_InitCauseOnceMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Records event 0 and always returns true; seen in state 3, this event maps to 2 and so clears
     * the match flag.
     */
    final boolean Prop_1_event_createWithoutThrowable(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_createWithoutThrowable[Prop_1_state];
        Throwable_InitCauseOnceMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_createWithThrowable(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_createWithThrowable[Prop_1_state];
        Throwable_InitCauseOnceMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_initCause(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_initCause[Prop_1_state];
        Throwable_InitCauseOnceMonitor_Prop_1_Category_match = Prop_1_state == 3;
        return true;
    }

    /**
     * Logs two CRITICAL lines, with the source line taken from sp; the state is left at 3, so a
     * later initCause matches again.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Throwable_InitCauseOnce has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/Throwable_InitCauseOnce.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "initCause may be called at most once, and not at all on a throwable created with a cause (Throwable(Throwable) or Throwable(String, Throwable)).");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
