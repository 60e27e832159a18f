/*
 * Tracks a Scanner's Closeable source through the Scanner's creation, its close and later uses of
 * the source, as a three-state machine. create puts the monitor in state 0 and close puts it in
 * state 1 from any state, both clearing the match flag. manipulate steps by table, and the flag is
 * true only after a step that lands in state 2. Prop_1_handler_match then prints the report. The
 * events come from Scanner_ManipulateAfterCloseMonitorAspect through MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Closeable;
import java.util.Scanner;

import org.aspectj.lang.JoinPoint;

/**
 * Reports the use of a Scanner's Closeable source after the Scanner was closed, which closed the
 * source too.
 */
class Scanner_ManipulateAfterCloseMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    int Prop_1_state;
    /**
     * States: 0 open, 1 closed, 2 match. Every use of the source after the close is a match.
     */
    static final int[] Prop_1_transition_manipulate = { 0, 2, 2 };

    boolean Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Closeable closeable, Scanner s) {
        RVM_lastevent = 0;
        // A create event always restarts the check from open and clears the flag, even after a
        // match.
        Prop_1_state = 0;
        Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match = false;
        return true;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Scanner s) {
        RVM_lastevent = 1;
        // Goes to closed from any state, including match, so a close never reports.
        Prop_1_state = 1;
        Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match = false;
        return true;
    }

    final boolean Prop_1_event_manipulate(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Closeable closeable) {
        // Event numbers are 0 create, 1 close and 2 manipulate.
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_manipulate[Prop_1_state];
        Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Scanner_ManipulateAfterClose has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Scanner_ManipulateAfterClose.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Closing a Scanner also closes its source if the source implements Closeable, so the source must not be used after the Scanner is closed.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its bindings hold the source and the
     * Scanner weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
