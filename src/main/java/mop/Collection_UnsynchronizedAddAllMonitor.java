/*
 * Runs a state machine for one c1.addAll(c2) pairing. Enter opens a window and leave closes it; a
 * modify that arrives inside the window moves the machine to fail. step() records the event, moves
 * the state and recomputes the fail flag. It ends the monitor only when the machine is back
 * outside addAll and c1 has been collected. The first enter binds c1 weakly, and later enters for
 * a different receiver are ignored.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.ref.WeakReference;
import java.util.Collection;

import org.aspectj.lang.JoinPoint;

/**
 * One monitor per receiving collection c1 and argument c2 of c1.addAll(c2): c2 must not be
 * modified while the call is in progress. Each such modification is reported at its own line.
 */
class Collection_UnsynchronizedAddAllMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /** States: 0 outside addAll, 1 inside, 2 modified inside (fail). */
    int Prop_1_state;
    /**
     * Enter opens the window from any state, so a previous fail is cleared by the next addAll.
     */
    static final int[] Prop_1_transition_enter = { 1, 1, 1 };
    /**
     * A modify outside a window is harmless. Inside a window, or after a fail, it fails again, so
     * each modification is reported.
     */
    static final int[] Prop_1_transition_modify = { 0, 2, 2 };
    /**
     * Leave always returns the machine to outside.
     */
    static final int[] Prop_1_transition_leave = { 0, 0, 0 };

    boolean Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail = false;

    /** The receiving collection, held weakly: outside addAll the monitor ends once it is gone. */
    WeakReference Ref_c1 = null;

    public final int getState() {
        return Prop_1_state;
    }

    private boolean step(int event, int[] transition) {
        RVM_lastevent = event;
        Prop_1_state = transition[Prop_1_state];
        // Example: enter (0 to 1), c2.add inside the window (1 to 2, fail), c2.remove (2 stays 2,
        // fail again), leave (2 to 0).
        Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail = (Prop_1_state == 2);
        // The monitor never ends while in state 1 or 2, so a window in progress is not cut short.
        if (Prop_1_state == 0 && Ref_c1.get() == null) {
            terminateInternal(event);
        }
        return true;
    }

    final boolean Prop_1_event_enter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c1, Collection c2) {
        if (Ref_c1 == null) {
            // On the first enter, c1 is bound weakly so the monitor does not keep it alive.
            Ref_c1 = new WeakReference(c1);
        } else if (c1 == null || Ref_c1.get() != c1) {
            // Sent through the set of c2 only to sweep it: not an event of this pair.
            Collection_UnsynchronizedAddAllMonitor_Prop_1_Category_fail = false;
            // An ignored event can still end the monitor once its bound c1 has been collected.
            if (Ref_c1.get() == null) {
                terminateInternal(0);
            }
            // Returns false without stepping, leaving the window state unchanged.
            return false;
        }
        return step(0, Prop_1_transition_enter);
    }

    final boolean Prop_1_event_modify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c) {
        return step(1, Prop_1_transition_modify);
    }

    final boolean Prop_1_event_leave(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Collection c1, Collection c2) {
        return step(2, Prop_1_transition_leave);
    }

    /**
     * Logs two CRITICAL lines; the first gives the line of the modification that happened inside
     * the window.
     */
    final void Prop_1_handler_fail(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Collection_UnsynchronizedAddAll has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Collection_UnsynchronizedAddAll.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The collection passed to addAll() was modified while the operation was in progress; the result of addAll() is then undefined.");
    }

    protected final void terminateInternal(int idnum) {
        RVM_terminated = true;
    }
}
