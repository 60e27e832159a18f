/*
 * Tracks one Reader through mark and reset as a three-state machine whose next state is looked up
 * by the current one. Each event method records its event number, steps the state and sets the
 * fail flag only when the step lands in state 2. Prop_1_handler_fail then prints the report. The
 * events come from Reader_UnmarkedResetMonitorAspect through MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

/**
 * Reports reset() on a Reader that mark() has never marked.
 */
class Reader_UnmarkedResetMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    int Prop_1_state;
    /**
     * States: 0 unmarked, 1 marked, 2 fail. A mark after a fail marks the reader.
     */
    static final int[] Prop_1_transition_mark = { 1, 1, 1 };
    /**
     * A reset on a marked reader keeps it marked, so any number of resets may follow one mark,
     * while a reset in fail stays in fail and reports again. Example: reset, mark, reset goes
     * 0→2→1→1, setting the flag only after the first reset.
     */
    static final int[] Prop_1_transition_reset = { 2, 1, 2 };

    boolean Reader_UnmarkedResetMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_mark(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        // Event numbers are 0 for mark and 1 for reset.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_mark[Prop_1_state];
        // A mark always clears the flag, since it never lands in state 2.
        Reader_UnmarkedResetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_reset(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_reset[Prop_1_state];
        Reader_UnmarkedResetMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Reader_UnmarkedReset has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Reader_UnmarkedReset.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "reset() on a Reader that has not been marked may throw an IOException; call mark() before reset().");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the reader weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
