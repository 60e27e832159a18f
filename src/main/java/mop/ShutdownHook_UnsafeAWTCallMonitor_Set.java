/*
 * Keeps a packed array of monitors and delivers four thread events (register, unregister, start,
 * awtcall) to each live, activated monitor, removing terminated ones in the same pass. After each
 * step the monitor's unsafe flag decides whether its handler runs immediately, and it is ORed into
 * a per-event result. The monitor's skipEvent request is moved into the set's skipEvent and
 * cleared on the monitor. All four methods repeat this loop and differ only in the monitor method
 * called.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ShutdownHook_UnsafeAWTCallMonitor_Set extends AbstractMonitorSet<ShutdownHook_UnsafeAWTCallMonitor> {

    ShutdownHook_UnsafeAWTCallMonitor_Set() {
        this.size = 0;
        this.elements = new ShutdownHook_UnsafeAWTCallMonitor[4];
    }

    /**
     * True after an event only if at least one activated monitor reported unsafe for that event.
     * It is reset at the start of every event method, so an empty set, or one with no activated
     * monitors, leaves it false.
     */
    boolean unsafeShutdownHookUnsafeAWTCallMonitorProp1 = false;
            
    /**
     * Only ever ORed here and never cleared by this class, so it records whether any monitor asked
     * for a skip on any event so far.
     */
    boolean skipEvent = false;
    
    final void event_register(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        unsafeShutdownHookUnsafeAWTCallMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_UnsafeAWTCallMonitor monitor = elements[i];
            // The terminated check precedes delivery, so a monitor that terminates on this event
            // is still kept until the next call.
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    // Alias of monitor; both flags read below are the values the step just left.
                    ShutdownHook_UnsafeAWTCallMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_register(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    unsafeShutdownHookUnsafeAWTCallMonitorProp1 |= monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe) {
                        // Fires per monitor, in array order, immediately after that monitor's
                        // step.
                        monitorCopy.Prop_1_handler_unsafe(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                    // The monitor's flag is cleared right after being ORed in, so each request is
                    // counted once; without the reset it would be re-collected on every later
                    // event.
                    skipEvent |= monitorCopy.skipEvent;
                    monitorCopy.skipEvent = false;
                }
            }
        }
        // Nulls the tail freed by compaction so removed monitors are no longer referenced. For
        // example, size 4 with two terminated gives j = 2 and clears slots 2 and 3.
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_unregister(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        unsafeShutdownHookUnsafeAWTCallMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_UnsafeAWTCallMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_UnsafeAWTCallMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_unregister(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    unsafeShutdownHookUnsafeAWTCallMonitorProp1 |= monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe) {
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
    
    final void event_start(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        unsafeShutdownHookUnsafeAWTCallMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_UnsafeAWTCallMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_UnsafeAWTCallMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_start(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    unsafeShutdownHookUnsafeAWTCallMonitorProp1 |= monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe) {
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
     * awtcall follows the same steps as the other events; whether it marks a monitor unsafe
     * depends on that monitor's state.
     */
    final void event_awtcall(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        unsafeShutdownHookUnsafeAWTCallMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_UnsafeAWTCallMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_UnsafeAWTCallMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_awtcall(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    unsafeShutdownHookUnsafeAWTCallMonitorProp1 |= monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe;
                    if (monitorCopy.ShutdownHook_UnsafeAWTCallMonitor_Prop_1_Category_unsafe) {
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
