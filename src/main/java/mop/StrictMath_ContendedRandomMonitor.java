/*
 * Holds the state of the StrictMath_ContendedRandom property. One state machine is driven by two
 * events, a call from the owner thread and a call from any other thread, each looked up in a table
 * indexed by the current state. After every event the fail flag is recomputed, and the handler
 * prints the violation with the source line of the call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class StrictMath_ContendedRandomMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 only the owner thread has called StrictMath.random(), 1 another thread has (fail),
     * 2 reported already. Indexed by the current state.
     */
    static final int[] Prop_1_transition_onethread_use = { 0, 2, 2 };
    /**
     * From state 0 another thread's call goes to 1; from 1 or 2 any call goes to 2. Trace: owner
     * call 0 to 0, other call 0 to 1 (fail), next call 1 to 2.
     */
    static final int[] Prop_1_transition_otherthread_use = { 1, 2, 2 };

    boolean StrictMath_ContendedRandomMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_onethread_use(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        // Records which event ran last: 0 for onethread_use, 1 for otherthread_use.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_onethread_use[Prop_1_state];
        // The flag is true only for the event that enters state 1. State 1 is reachable only from
        // 0 and state 2 is never left, so each monitor flags the violation once.
        StrictMath_ContendedRandomMonitor_Prop_1_Category_fail = Prop_1_state == 1;
        return true;
    }

    final boolean Prop_1_event_otherthread_use(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_otherthread_use[Prop_1_state];
        StrictMath_ContendedRandomMonitor_Prop_1_Category_fail = Prop_1_state == 1;
        return true;
    }

    /**
     * Prints two CRITICAL lines: the violated property with the source line taken from sp, then
     * the advice text.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification StrictMath_ContendedRandom has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/StrictMath_ContendedRandom.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "StrictMath.random() is called from more than one thread; its single shared generator may become contended, so each thread should use its own pseudorandom-number generator.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
