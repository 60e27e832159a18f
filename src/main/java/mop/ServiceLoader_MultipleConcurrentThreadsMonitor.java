/*
 * Tracks one ServiceLoader together with a thread as a three-state machine driven by create,
 * gooduse and baduse events. The match flag is recomputed after each event. A create puts the
 * monitor in state 1. A baduse then sets match, and a later gooduse clears it, so the flag shows
 * only whether the latest event was a bad use. Prop_1_handler_match holds the report and is not
 * called from this class.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.ServiceLoader;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor for one ServiceLoader s and the thread t that created it. A ServiceLoader is not safe
 * for use by multiple concurrent threads, so every use by another thread is reported, even one
 * that follows the creator's uses in time.
 */
class ServiceLoader_MultipleConcurrentThreadsMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

    /**
     * States: 0 start, 1 owned by its creator, 2 used by another thread (match). Each bad use
     * reports; a later use by the creator goes back to 1.
     */
    static final int Prop_1_transition_create[] = {1, 1, 1};
    /**
     * Gooduse leaves 0 at 0 and brings 1 or 2 back to 1. Example: create, baduse, gooduse gives 1,
     * 2, 1, with match true only after the baduse.
     */
    static final int Prop_1_transition_gooduse[] = {0, 1, 1};
    /**
     * Baduse before any create stays at 0, so a loader never seen created is not reported; from 1
     * or 2 it goes to 2, so each repeated bad use sets match again.
     */
    static final int Prop_1_transition_baduse[] = {0, 2, 2};

    int Prop_1_state = 0;
    /**
     * True exactly when the last event left the monitor in state 2.
     */
    boolean ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match = false;

    protected Object clone() {
        // The class is Cloneable, so super.clone() is not expected to throw; Object.clone copies
        // fields, so the copy keeps the current state and flag.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Thread t, ServiceLoader s) {
        // Event indices: create 0, gooduse 1, baduse 2.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_gooduse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServiceLoader s, Thread t) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_gooduse[Prop_1_state];
        ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_baduse(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, ServiceLoader s, Thread t) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_baduse[Prop_1_state];
        ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        // Logs two CRITICAL lines, the first naming the source line of the triggering join point.
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ServiceLoader_MultipleConcurrentThreads has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/ServiceLoader_MultipleConcurrentThreads.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Instances of ServiceLoader are not safe for use by multiple concurrent threads; this loader is used by a thread other than the one that created it.");
    }

    final void reset() {
        // Returns the monitor to its fresh condition: no last event, state 0, no match.
        RVM_lastevent = -1;
        Prop_1_state = 0;
        ServiceLoader_MultipleConcurrentThreadsMonitor_Prop_1_Category_match = false;
    }

    protected final void terminateInternal(int idnum) {
        // Nothing to release: the monitor holds its parameters, if at all, only weakly.
    }
}
