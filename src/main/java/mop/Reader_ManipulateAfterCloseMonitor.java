/*
 * Tracks one Reader through close and the calls that follow it, as a three-state machine stepped
 * by looking up the current state in an event's table. Each event method stores its event number,
 * moves the state and recomputes the match flag, which is true only after a step that lands in
 * state 2. Prop_1_handler_match then prints the report. The events come from
 * Reader_ManipulateAfterCloseMonitorAspect through MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

/**
 * Reports read(), ready(), mark(), reset() or skip() on a Reader after close() returned.
 */
class Reader_ManipulateAfterCloseMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    int Prop_1_state;
    /**
     * States: 0 open, 1 closed, 2 match. Closing again leaves it closed; every read, ready, mark,
     * reset or skip on a closed Reader is a match.
     */
    static final int[] Prop_1_transition_manipulate = { 0, 2, 2 };
    /**
     * Close lands in closed from any state, including match, so every later call matches again.
     */
    static final int[] Prop_1_transition_close = { 1, 1, 1 };

    /**
     * Example: close then read goes 0→1→2 and sets the flag; a further read keeps 2 and the flag;
     * a close after that gives 1 and clears it.
     */
    boolean Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_manipulate(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader p) {
        // Event numbers are 0 for manipulate and 1 for close.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_manipulate[Prop_1_state];
        // Recomputed after each step, so the flag reflects only the latest event.
        Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader p) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Reader_ManipulateAfterClose has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Reader_ManipulateAfterClose.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Once a Reader has been closed, further read(), ready(), mark(), reset(), or skip() invocations will throw an IOException.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the Reader weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
