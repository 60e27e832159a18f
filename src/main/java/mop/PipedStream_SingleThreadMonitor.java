/*
 * Keeps a five-state machine that raises the fail flag once one thread has both written to and
 * read from a connected pipe. The four create events, one for each way to connect the two ends,
 * all go through create, which stores the two ends once and then steps. Write and read events step
 * directly. step records the event number, indexes the chosen transition array with the current
 * state, and sets the fail flag only for state 3.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;

/**
 * Reports one thread that both writes to and reads from the two ends of one connected pipe. A
 * monitor of a pair is copied, by clone, into a monitor of the pair and each thread that uses it.
 */
class PipedStream_SingleThreadMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * Object.clone makes a shallow copy, so a copy shares the same WeakReference objects and
     * starts in the state of the monitor it came from.
     */
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; it is rethrown as an unchecked
            // error so callers need not handle it.
            throw new InternalError(e.toString());
        }
    }

    /**
     * The two ends of the pair, held weakly and filled by the create event, so that a thread's
     * monitor can be made from the monitor of the pair.
     */
    WeakReference<PipedOutputStream> Ref_outputStream = null;
    /**
     * Stays null until the first create, together with Ref_outputStream.
     */
    WeakReference<PipedInputStream> Ref_inputStream = null;

    /**
     * Starts at 0 by default, the connected state with no use yet.
     */
    int Prop_1_state;
    /**
     * States: 0 connected, 1 written by the thread, 2 read by the thread, 3 fail, 4 sink. The
     * sink comes after the fail, so a thread is reported once for a pair.
     */
    static final int[] Prop_1_transition_create = { 0, 1, 2, 4, 4 };
    /**
     * Write: 0 leads to 1, and 2 (read before) leads to 3, the fail. Example: write then read
     * gives 0, 1, 3 and sets the flag; any further event gives 4 and clears it.
     */
    static final int[] Prop_1_transition_write = { 1, 1, 3, 4, 4 };
    /**
     * Read mirrors write: 0 leads to 2, and 1 (written before) leads to 3.
     */
    static final int[] Prop_1_transition_read = { 2, 3, 2, 4, 4 };

    /**
     * True only for the step that lands in state 3, so it stays false in the sink.
     */
    boolean PipedStream_SingleThreadMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    /**
     * Always returns true; the event number is kept in RVM_lastevent.
     */
    private boolean step(int[] transition, int event) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        PipedStream_SingleThreadMonitor_Prop_1_Category_fail = (Prop_1_state == 3);
        return true;
    }

    /**
     * A create leaves states 0, 1 and 2 as they are but sends a reported thread (3) into the sink
     * 4.
     */
    private boolean create(PipedOutputStream outputStream, PipedInputStream inputStream, int event) {
        // Only the first create fills the references, so a later create, or a copy that already
        // holds them, keeps the ends it has.
        if (Ref_outputStream == null) {
            Ref_outputStream = new WeakReference<>(outputStream);
            Ref_inputStream = new WeakReference<>(inputStream);
        }
        return step(Prop_1_transition_create, event);
    }

    /**
     * create1 and create4 receive the output end first, create2 and create3 the input end first.
     * Each passes them to create in output, input order with its own event number from 0 to 3.
     */
    final boolean Prop_1_event_create1(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedOutputStream outputStream, PipedInputStream inputStream) {
        return create(outputStream, inputStream, 0);
    }

    final boolean Prop_1_event_create2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream inputStream, PipedOutputStream outputStream) {
        return create(outputStream, inputStream, 1);
    }

    final boolean Prop_1_event_create3(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream inputStream, PipedOutputStream outputStream) {
        return create(outputStream, inputStream, 2);
    }

    final boolean Prop_1_event_create4(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedOutputStream outputStream, PipedInputStream inputStream) {
        return create(outputStream, inputStream, 3);
    }

    /**
     * The stream and the thread are not used in the step; only the state changes.
     */
    final boolean Prop_1_event_write(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedOutputStream outputStream, Thread t) {
        return step(Prop_1_transition_write, 4);
    }

    final boolean Prop_1_event_read(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, PipedInputStream inputStream, Thread t) {
        return step(Prop_1_transition_read, 5);
    }

    /**
     * Prints two CRITICAL lines; the first carries the source line taken from the join point's
     * static part.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification PipedStream_SingleThread has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/PipedStream_SingleThread.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Attempting to use both a PipedInputStream and its PipedOutputStream from a single thread is not recommended, as it may deadlock the thread.");
    }

    /**
     * Nothing to end: the bindings hold the streams and the thread weakly.
     */
    protected final void terminateInternal(int idnum) {
    }

}
