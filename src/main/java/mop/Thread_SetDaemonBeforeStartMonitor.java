/*
 * Keeps one thread's state for the Thread_SetDaemonBeforeStart property. A start event and a
 * setDaemon event each move the state through a table indexed by the current state. The fail flag
 * is set exactly when the new state is 2, and the handler reports the source line of the call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Thread_SetDaemonBeforeStartMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 not started, 1 started, 2 setDaemon after start (fail). Indexed by the current
     * state.
     */
    static final int[] Prop_1_transition_start = { 1, 1, 1 };
    /**
     * setDaemon before any start leaves the state at 0; after a start it goes to 2. Trace:
     * setDaemon stays 0, start 0 to 1, setDaemon 1 to 2 (fail).
     */
    static final int[] Prop_1_transition_setDaemon = { 0, 2, 2 };

    boolean Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_start(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_start[Prop_1_state];
        // A start after a violation moves 2 back to 1 and clears the flag; a further setDaemon
        // then fails again.
        Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_setDaemon(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_setDaemon[Prop_1_state];
        Thread_SetDaemonBeforeStartMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        // Prints the property with the source line of the join point, then the advice text.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Thread_SetDaemonBeforeStart has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/Thread_SetDaemonBeforeStart.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Thread.setDaemon must be invoked before the thread is started.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
