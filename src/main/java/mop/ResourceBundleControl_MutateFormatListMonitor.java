/*
 * Tracks one List from being returned by ResourceBundle.Control.getFormats to any later mutation,
 * as a three-state machine. It steps by looking up the current state in the event's table. Each
 * event method records its event number, moves the state and sets the match flag only when it
 * lands in state 2, and Prop_1_handler_match then prints the report. Its events come from
 * ResourceBundleControl_MutateFormatListMonitorAspect through MultiSpec_1RuntimeMonitor.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.List;

import org.aspectj.lang.JoinPoint;

class ResourceBundleControl_MutateFormatListMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    int Prop_1_state = 0;
    /**
     * States: 0 not a format list, 1 returned by ResourceBundle.Control.getFormats, 2 mutated after
     * that (match). Indexed by the current state.
     */
    static final int[] Prop_1_transition_create = { 1, 1, 1 };
    /**
     * A mutation before any create leaves state 0, so a list never returned by getFormats cannot
     * match. Once matched, every further mutation matches again, and a create from match goes back
     * to 1. Example: create, add, set goes 0→1→2→2, with the flag true after both mutations.
     */
    static final int[] Prop_1_transition_mutate = { 0, 2, 2 };

    boolean ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_create(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, List formatList) {
        // Event numbers are 0 for create and 1 for mutate.
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_create[Prop_1_state];
        ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_mutate(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, List formatList) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_mutate[Prop_1_state];
        ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_match(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ResourceBundleControl_MutateFormatList has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ResourceBundleControl_MutateFormatList.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The List returned by ResourceBundle.Control.getFormats must not be mutated after it has been returned.");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
