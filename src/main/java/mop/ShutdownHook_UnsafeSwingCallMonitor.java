/*
 * Tracks one shutdown hook thread and flags when it, once running, calls into the Swing
 * event-dispatch helpers. The two Swing events, one per SwingUtilities method, have identical
 * tables. So invokeAndWait and invokeLater move the state the same way and differ only in the
 * number left in RVM_lastevent, 3 or 4. Every event method reads the next state from its table and
 * sets the unsafe flag only when that state is 3. The unsafe handler logs the violation and raises
 * skipEvent so the call that caused it can be skipped.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class ShutdownHook_UnsafeSwingCallMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Starts at 0; every table has four entries, one per state.
     */
    int Prop_1_state = 0;
    /**
     * States: 0 not registered, 1 registered, 2 running, 3 Swing event-dispatch call while running
     * (unsafe). Indexed by the current state.
     */
    static final int[] Prop_1_transition_register = { 1, 1, 2, 2 };
    /**
     * A hook removed before running returns to 0; once it has run (2) or gone unsafe (3), removal
     * leaves or puts it in 2.
     */
    static final int[] Prop_1_transition_unregister = { 0, 0, 2, 2 };
    /**
     * Only a registered thread starts running: register then start goes 0, 1, 2, while start alone
     * keeps an unregistered thread at 0.
     */
    static final int[] Prop_1_transition_start = { 0, 2, 2, 2 };
    /**
     * From 2 a Swing call reaches 3, the unsafe state; before the hook runs (0 or 1) the call
     * changes nothing.
     */
    static final int[] Prop_1_transition_swingcall1 = { 0, 1, 3, 3 };
    static final int[] Prop_1_transition_swingcall2 = { 0, 1, 3, 3 };

    /**
     * A later register or unregister maps 3 back to 2, which clears this flag again.
     */
    boolean ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = false;

    /**
     * Set by the handler: the call that made this event must be skipped; the set collects it.
     */
    boolean skipEvent = false;

    public final int getState() {
        return Prop_1_state;
    }

    final boolean Prop_1_event_register(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        RVM_lastevent = 0;
        Prop_1_state = Prop_1_transition_register[Prop_1_state];
        ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_unregister(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        RVM_lastevent = 1;
        Prop_1_state = Prop_1_transition_unregister[Prop_1_state];
        ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_start(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        RVM_lastevent = 2;
        Prop_1_state = Prop_1_transition_start[Prop_1_state];
        ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_swingcall1(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        RVM_lastevent = 3;
        Prop_1_state = Prop_1_transition_swingcall1[Prop_1_state];
        ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = Prop_1_state == 3;
        return true;
    }

    final boolean Prop_1_event_swingcall2(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        RVM_lastevent = 4;
        Prop_1_state = Prop_1_transition_swingcall2[Prop_1_state];
        ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe = Prop_1_state == 3;
        return true;
    }

    final void Prop_1_handler_unsafe(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification ShutdownHook_UnsafeSwingCall has been violated on line " + ViolationRecorder.getLineOfCode(sp) + ". Documentation for this property can be found at https://props.example/ShutdownHook_UnsafeSwingCall.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A shutdown hook should not hand work to the Swing/AWT event-dispatch thread; during shutdown this may deadlock, so the call was skipped.");
        skipEvent = true;
    }

    /**
     * No event ends the property, so the monitor lives as long as its set.
     */
    protected final void terminateInternal(int idnum) {
    }

}
