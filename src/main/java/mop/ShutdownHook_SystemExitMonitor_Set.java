/*
 * Keeps a packed array of monitors and sends each thread event (register, unregister, start, exit)
 * to every live, activated monitor. Terminated ones are removed in the same pass. After each step
 * the set reads two outputs from the monitor: its unsafe flag, which fires that monitor's handler
 * and is ORed into a per-event result, and its skipEvent flag, which is moved into the set's own
 * skipEvent. The four methods share this loop and differ only in the monitor method called.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ShutdownHook_SystemExitMonitor_Set extends AbstractMonitorSet<ShutdownHook_SystemExitMonitor> {

    ShutdownHook_SystemExitMonitor_Set() {
        this.size = 0;
        this.elements = new ShutdownHook_SystemExitMonitor[4];
    }

    /**
     * True after an event only if some activated monitor reported unsafe on that event; each
     * method clears it at entry, so it never reflects an older event.
     */
    boolean unsafeShutdownHookSystemExitMonitorProp1 = false;
            
    /**
     * Unlike the unsafe flag, no method here resets this one; it is only ORed upward, so once any
     * monitor raises it, it stays true in this object.
     */
    boolean skipEvent = false;
    
    final void event_register(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread thread) {
        unsafeShutdownHookSystemExitMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_SystemExitMonitor monitor = elements[i];
            // A monitor that terminates during this call is dropped only on a later call, since
            // the check precedes the step.
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_SystemExitMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_register(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thread);
                    unsafeShutdownHookSystemExitMonitorProp1 |= monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe) {
                        // Runs the handler for this monitor at once, before later monitors in the
                        // array see the event.
                        monitorCopy.Prop_1_handler_unsafe(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                    // Collects the monitor's request into the set, then clears it on the monitor
                    // so the same request is not collected again on the next event.
                    skipEvent |= monitorCopy.skipEvent;
                    monitorCopy.skipEvent = false;
                }
            }
        }
        // Clears the slots left behind by compaction. For example, size 3 with the first monitor
        // terminated moves the other two to slots 0 and 1 and nulls slot 2.
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_unregister(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread thread) {
        unsafeShutdownHookSystemExitMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_SystemExitMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_SystemExitMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_unregister(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thread);
                    unsafeShutdownHookSystemExitMonitorProp1 |= monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe) {
                        monitorCopy.Prop_1_handler_unsafe(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                    skipEvent |= monitorCopy.skipEvent;
                    monitorCopy.skipEvent = false;
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_start(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread thread) {
        unsafeShutdownHookSystemExitMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_SystemExitMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_SystemExitMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_start(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thread);
                    unsafeShutdownHookSystemExitMonitorProp1 |= monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe) {
                        monitorCopy.Prop_1_handler_unsafe(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                    skipEvent |= monitorCopy.skipEvent;
                    monitorCopy.skipEvent = false;
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    /**
     * Like the other events, exit reaches only activated monitors, and terminated ones are removed
     * even if no monitor is activated.
     */
    final void event_exit(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread thread) {
        unsafeShutdownHookSystemExitMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_SystemExitMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_SystemExitMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_exit(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thread);
                    unsafeShutdownHookSystemExitMonitorProp1 |= monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_SystemExitMonitor_Prop_1_Category_unsafe) {
                        monitorCopy.Prop_1_handler_unsafe(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                    skipEvent |= monitorCopy.skipEvent;
                    monitorCopy.skipEvent = false;
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    }
