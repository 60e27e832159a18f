/*
 * Tracks, for one ProcessBuilder, whether a thread other than its owner has used it. Each event
 * steps Prop_1_state through a transition table and sets the fail flag when the new state is 1.
 * The caller decides which of the two events to send.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class ProcessBuilder_ThreadSafeMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 only the owner thread has used the builder, 1 another thread has (fail), 2 reported
     * already. Indexed by the current state.
     */
    static final int[] Prop_1_transition_safe_oper = { 0, 2, 2 };
    /**
     * Trace: safe, unsafe, unsafe, safe gives 0, 1, 2, 2, so fail is set only at the first unsafe
     * use, and any later event moves the state on from 1.
     */
    static final int[] Prop_1_transition_unsafe_oper = { 1, 2, 2 };

    boolean ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_safe_oper(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread owner) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_safe_oper[Prop_1_state];
        // Set afresh on every event, so it is true only right after the step into state 1.
        ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail = Prop_1_state == 1;
        return true;
    }

    final boolean Prop_1_event_unsafe_oper(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread owner) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_unsafe_oper[Prop_1_state];
        ProcessBuilder_ThreadSafeMonitor_Prop_1_Category_fail = Prop_1_state == 1;
        return true;
    }

    /**
     * Prints two CRITICAL lines, naming the source line of sp.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ProcessBuilder_ThreadSafe has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ProcessBuilder_ThreadSafe.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "ProcessBuilder is not synchronized; an instance used by more than one thread must be synchronized externally.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
