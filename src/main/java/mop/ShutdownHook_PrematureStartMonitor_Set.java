/*
 * Keeps a packed array of monitors and sends four thread events (good_register, bad_register,
 * unregister, userstart) to each live, activated monitor. Terminated monitors are removed in the
 * same pass, with survivors kept in order. After each step, the monitor's error flag decides
 * whether its error handler runs immediately, and the flags are ORed into one set-wide result. The
 * four methods differ only in which monitor method they invoke.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ShutdownHook_PrematureStartMonitor_Set extends AbstractMonitorSet<ShutdownHook_PrematureStartMonitor> {

    ShutdownHook_PrematureStartMonitor_Set() {
        this.size = 0;
        this.elements = new ShutdownHook_PrematureStartMonitor[4];
    }

    /**
     * Reports whether any activated monitor flagged an error on the most recent event only. Every
     * event method resets it at entry, so with no monitors, or none activated, it stays false.
     */
    boolean errShutdownHookPrematureStartMonitorProp1 = false;
            
    final void event_good_register(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        errShutdownHookPrematureStartMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_PrematureStartMonitor monitor = elements[i];
            // The terminated check happens before the event is delivered. A monitor that
            // terminates now is still counted and dropped only on a later call.
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    // Alias of monitor; the error flag read from it is the value left by the step
                    // just above.
                    ShutdownHook_PrematureStartMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_good_register(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    errShutdownHookPrematureStartMonitorProp1 |= monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err;
                    // The handler fires per monitor, in array order, as soon as that monitor
                    // reports an error, not once for the whole set.
                    if (monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err) {
                        monitorCopy.Prop_1_handler_err(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        // For example, size 4 with one terminated gives j = 3, so slot 3 is cleared and size drops
        // to 3.
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_bad_register(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        errShutdownHookPrematureStartMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_PrematureStartMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_PrematureStartMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_bad_register(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    errShutdownHookPrematureStartMonitorProp1 |= monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err;
                    if (monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err) {
                        monitorCopy.Prop_1_handler_err(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_unregister(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        errShutdownHookPrematureStartMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_PrematureStartMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_PrematureStartMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_unregister(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    errShutdownHookPrematureStartMonitorProp1 |= monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err;
                    if (monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err) {
                        monitorCopy.Prop_1_handler_err(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    /**
     * Handled exactly like the other three events; whether it produces an error depends only on
     * each monitor's own state.
     */
    final void event_userstart(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        errShutdownHookPrematureStartMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_PrematureStartMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_PrematureStartMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_userstart(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    errShutdownHookPrematureStartMonitorProp1 |= monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err;
                    if (monitorCopy.ShutdownHook_PrematureStartMonitor_Prop_1_Category_err) {
                        monitorCopy.Prop_1_handler_err(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    }
