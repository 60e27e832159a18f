/*
 * Tracks one Scanner through close and the search calls after it, as a three-state machine whose
 * next state is looked up by the current one. Each event method records its event number, steps
 * the state and sets the match flag only when it lands in state 2. Prop_1_handler_match then
 * prints the report.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.Scanner;

import org.aspectj.lang.JoinPoint;

/**
 * Reports a search operation on a Scanner after close() returned.
 */
class Scanner_SearchAfterCloseMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    int Prop_1_state;
    /**
     * States: 0 open, 1 closed, 2 match. Closing again leaves it closed; every search (hasNext,
     * next, find, skip or tokens) after the close is a match.
     */
    static final int[] Prop_1_transition_search = { 0, 2, 2 };
    /**
     * Example: search, close, search, search goes 0→0→1→2→2, setting the flag on each of the last
     * two steps; a close after that returns to 1 and clears it.
     */
    static final int[] Prop_1_transition_close = { 1, 1, 1 };

    boolean Scanner_SearchAfterCloseMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_search(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Scanner s) {
        // Event numbers are 0 for search and 1 for close.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_search[Prop_1_state];
        // Recomputed on every step, so a close always clears the flag.
        Scanner_SearchAfterCloseMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Scanner s) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        Scanner_SearchAfterCloseMonitor_Prop_1_Category_match = (Prop_1_state == 2);
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Scanner_SearchAfterClose has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Scanner_SearchAfterClose.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Attempting to perform search operations after a scanner has been closed will result in an IllegalStateException.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the Scanner weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
