/*
 * Tracks one Reader through two events, getreader and close. Each event has a three-entry
 * transition table indexed by the current state. Every event records its event number, moves the
 * state and recomputes the match flag, which is true only in state 2.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

/**
 * The Reader of a console: states 0 (not obtained), 1 (obtained from Console.reader()) and 2
 * (closed, the match).
 */
class Console_CloseReaderMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state;
    /**
     * getreader from any state goes to 1, so getting the reader again after a close clears the
     * match.
     */
    static final int[] Prop_1_transition_getreader = {1, 1, 1};
    /**
     * close before getreader stays at 0, so a Reader that did not come from the console never
     * matches. Example: getreader then close goes 0 → 1 → 2 and matches; a second close stays at
     * 2.
     */
    static final int[] Prop_1_transition_close = {0, 2, 2};
    boolean Console_CloseReaderMonitor_Prop_1_Category_match;

    @Override
    public final int getState() {
        return Prop_1_state;
    }

    /**
     * r is not read; only the current state decides the transition.
     */
    final boolean Prop_1_event_getreader(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Reader r) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_getreader[Prop_1_state];
        Console_CloseReaderMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Reader r) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_close[Prop_1_state];
        Console_CloseReaderMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    /**
     * Only logs; the state and the match flag are left as they are.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Console_CloseReader has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/Console_CloseReader.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "close() was called on the Reader returned by Console.reader(); this does not close the underlying console input stream.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
