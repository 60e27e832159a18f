/*
 * Runs a four-state machine per monitor that flags a SecurityManager check arriving before any
 * getSecurityContext() event, and prints a critical report for it. Each event method records its
 * number in RVM_lastevent, steps Prop_1_state through that event's table and recomputes the fail
 * flag. The handler prints the report with the line found for the join point. Neither sm nor
 * context is read here, so which objects a monitor stands for is decided by the code that sends it
 * events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class SecurityManager_PermissionMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Starts at 0; the tables hold only values 0 to 3, matching their four entries, so the state
     * is always a valid index.
     */
    int Prop_1_state = 0;
    /**
     * States: 0 the context was not obtained, 1 it came from getSecurityContext(), 2 a check got
     * a context that did not (fail), 3 reported already. Indexed by the current state.
     */
    static final int[] Prop_1_transition_get = { 1, 1, 3, 3 };
    /**
     * Trace: a check first maps 0 to 2, a fail, and any later event maps 2 to 3, where it stays,
     * so one monitor fails at most once; after a get, a check maps 1 to 1.
     */
    static final int[] Prop_1_transition_check = { 2, 1, 3, 3 };

    /**
     * True only just after an event that lands in state 2; the next event clears it.
     */
    boolean SecurityManager_PermissionMonitor_Prop_1_Category_fail = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_get(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_get[Prop_1_state];
        SecurityManager_PermissionMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final boolean Prop_1_event_check(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_check[Prop_1_state];
        SecurityManager_PermissionMonitor_Prop_1_Category_fail = Prop_1_state == 2;
        return true;
    }

    final void Prop_1_handler_fail(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification SecurityManager_Permission has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/SecurityManager_Permission.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The context passed to a SecurityManager check must be a security context returned by a previous call to getSecurityContext().");
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
