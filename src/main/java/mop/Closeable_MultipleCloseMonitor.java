/*
 * Runs a three-state machine over the close events of one Closeable. The first close moves it to
 * closed, and every later close lands in state 2, which sets the match flag. The handler logs the
 * violation, and termination marks the monitor as ended.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Closeable;

import org.aspectj.lang.JoinPoint;

/**
 * One Closeable: states 0 (open), 1 (closed) and 2 (closed again, the match). Every further
 * close is a match again.
 */
class Closeable_MultipleCloseMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * The table is indexed by the current state: 0 goes to 1, 1 goes to 2, and 2 stays at 2.
     */
    static final int[] Prop_1_transition_close = {1, 2, 2};
    boolean Closeable_MultipleCloseMonitor_Prop_1_Category_match;

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Closeable c) {
        RVM_lastevent = 0;
        // Example: close, close, close gives 0 to 1 (no match), then 1 to 2 (match), then 2 to 2
        // (match again).
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        // The flag is recomputed on every close, so it is true exactly when this close was a
        // repeat.
        Closeable_MultipleCloseMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * Logs two CRITICAL lines; the first gives the line of the repeated close() call.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Closeable_MultipleClose has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/Closeable_MultipleClose.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "close() was called on a Closeable that is already closed; closing it again has no effect.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
