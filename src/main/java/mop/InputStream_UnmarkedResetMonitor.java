/*
 * Tracks one InputStream so that a reset() with no earlier mark() can be reported. Each event
 * looks up its transition array at the current state and stores the result, and the fail flag is
 * set when the result is 2. Prop_1_handler_fail prints two critical lines naming the source line
 * of the reset. terminateInternal marks the monitor terminated once its stream has been collected.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;

/**
 * One InputStream: states 0 (unmarked), 1 (marked) and 2 (reset while unmarked, the fail). A new
 * mark leaves state 2.
 */
class InputStream_UnmarkedResetMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * Every mark lands in 1, including from the fail state, so a stream that failed can be used
     * correctly again.
     */
    static final int[] Prop_1_transition_mark = {1, 1, 1};
    /**
     * Example: reset, mark, reset gives 2, then 1, then 1. Once marked, any number of resets stays
     * at 1. From 2, each further reset fails again.
     */
    static final int[] Prop_1_transition_reset = {2, 1, 2};
    boolean InputStream_UnmarkedResetMonitor_Prop_1_Category_fail;

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_mark(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_mark[Prop_1_state];
        // A mark always ends in 1, so this clears the flag. Only a reset can set it.
        InputStream_UnmarkedResetMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_reset(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, InputStream i) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_reset[Prop_1_state];
        InputStream_UnmarkedResetMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification InputStream_UnmarkedReset has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/InputStream_UnmarkedReset.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "reset() was called on an InputStream on which mark() had never been called; reset() may throw IOException.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
