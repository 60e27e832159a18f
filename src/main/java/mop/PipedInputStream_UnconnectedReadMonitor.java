/*
 * Keeps one three-state machine for one PipedInputStream and raises the fail flag when a read
 * lands in state 2. Every event method calls step with its own transition array and event number.
 * step records the number in RVM_lastevent, moves Prop_1_state by indexing the array with the
 * current state, and sets the fail flag from the result. The four connecting events share one
 * array, so they differ only in the number they record.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.PipedInputStream;

import org.aspectj.lang.JoinPoint;

/**
 * Reports a read from a PipedInputStream that was made unconnected and has not been connected
 * to a PipedOutputStream since.
 */
class PipedInputStream_UnconnectedReadMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * Starts at 0 by default, the unconnected state.
     */
    int Prop_1_state;
    /**
     * States: 0 unconnected, 1 connected, 2 fail. Any of the four ways to connect leads to 1;
     * every read while unconnected is a fail.
     */
    static final int[] Prop_1_transition_create = { 0, 0, 0 };
    /**
     * Connecting leads to 1 from every state, even after a fail, so later reads no longer fail.
     */
    static final int[] Prop_1_transition_connected = { 1, 1, 1 };
    /**
     * Read: 0 leads to 2, 1 stays 1 and 2 stays 2. Example: create then read gives 0 then 2 and
     * sets the flag; connect1 then gives 1 and clears it.
     */
    static final int[] Prop_1_transition_read = { 2, 1, 2 };

    /**
     * Recomputed on every step, so it is true only right after a step that lands in state 2.
     */
    boolean PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Always returns true. The event number is kept in RVM_lastevent for whatever reads it after
     * the step.
     */
    private boolean step(int[] transition, int event) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        return true;
    }

    /**
     * A constructor without a source leads back to 0 from every state, so an earlier connected
     * state is forgotten.
     */
    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_create, 0);
    }

    final boolean Prop_1_event_create_oi(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_connected, 1);
    }

    final boolean Prop_1_event_create_io(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_connected, 2);
    }

    final boolean Prop_1_event_connect1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_connected, 3);
    }

    final boolean Prop_1_event_connect2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_connected, 4);
    }

    final boolean Prop_1_event_read(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream p) {
        return step(Prop_1_transition_read, 5);
    }

    /**
     * Prints two CRITICAL lines; the first carries the source line taken from the join point's
     * static part.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PipedInputStream_UnconnectedRead has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/PipedInputStream_UnconnectedRead.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A PipedInputStream must be connected to a PipedOutputStream before being used; reading an unconnected pipe throws IOException.");
    }

    /**
     * Nothing to end: the monitor holds no parameter, and its binding holds the stream weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
