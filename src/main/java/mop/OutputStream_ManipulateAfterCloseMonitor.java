/*
 * Keeps one three-state machine for one OutputStream and raises the match flag when a step lands
 * in state 2. Each event method stores its event number in RVM_lastevent, finds the next state by
 * indexing its transition array with the current state, and then sets the match flag from the new
 * state. Prop_1_handler_match prints two CRITICAL lines, the first with the source line taken from
 * the join point's static part.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;

/**
 * One OutputStream: states 0 (open), 1 (closed) and 2 (written or flushed after close, the match).
 */
class OutputStream_ManipulateAfterCloseMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Starts at 0 by default, so a new monitor counts as open.
     */
    int Prop_1_state;
    /**
     * For a write or flush, 0 stays 0 while 1 and 2 lead to 2, so every later write to a closed
     * stream sets the match flag again.
     */
    static final int[] Prop_1_transition_manipulate = {0, 2, 2};
    /**
     * Close leads to 1 from every state, so a close after a match clears the flag. Example: close,
     * write, close gives 1, 2, 1, and the flag reads false, true, false.
     */
    static final int[] Prop_1_transition_close = {1, 1, 1};
    boolean OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match;

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_manipulate(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, OutputStream os) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_manipulate[Prop_1_state];
        OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * Mirrors the write event; only the array and the event number differ.
     */
    final boolean Prop_1_event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, OutputStream os) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        OutputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification OutputStream_ManipulateAfterClose has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/OutputStream_ManipulateAfterClose.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "An OutputStream was written to or flushed after it had been closed; a closed stream cannot perform output operations.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
