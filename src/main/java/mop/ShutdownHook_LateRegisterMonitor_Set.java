/*
 * Keeps a packed array of monitors and sends each thread event (register, unregister, start) to
 * every monitor that is both live and activated. Terminated monitors are squeezed out during the
 * same pass. After each monitor steps, its match flag is read: a true flag fires that monitor's
 * match handler at once and is ORed into a set-wide flag. All three event methods share this loop
 * and differ only in which monitor method they call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ShutdownHook_LateRegisterMonitor_Set extends AbstractMonitorSet<ShutdownHook_LateRegisterMonitor> {

    ShutdownHook_LateRegisterMonitor_Set() {
        this.size = 0;
        this.elements = new ShutdownHook_LateRegisterMonitor[4];
    }

    /**
     * True after an event call only if at least one activated monitor reported a match for that
     * event. Each event method clears it first, so it never carries over from an earlier event.
     */
    boolean matchShutdownHookLateRegisterMonitorProp1 = false;
            
    final void event_register(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        // Cleared before the loop so the result covers this event alone; an empty set leaves it
        // false.
        matchShutdownHookLateRegisterMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_LateRegisterMonitor monitor = elements[i];
            // A monitor that terminates during this call stays in the array until the next event,
            // because the check comes before the step.
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    // Same reference as monitor, so the flag read below is the one the step just
                    // set.
                    ShutdownHook_LateRegisterMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_register(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    matchShutdownHookLateRegisterMonitorProp1 |= monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match;
                    if (monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match) {
                        // The handler runs straight after that monitor's own step, before the next
                        // monitor sees the event.
                        monitorCopy.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        // Nulls the slots freed by compaction so dropped monitors are no longer referenced. For
        // example, size 5 with two terminated leaves j at 3, so slots 3 and 4 are nulled.
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_unregister(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        matchShutdownHookLateRegisterMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_LateRegisterMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_LateRegisterMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_unregister(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    matchShutdownHookLateRegisterMonitorProp1 |= monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match;
                    if (monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match) {
                        monitorCopy.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        for (int i = j; i < size; i++) {
            elements[i] = null;
        }
        size = j;
    }
    
    final void event_start(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.Thread t) {
        matchShutdownHookLateRegisterMonitorProp1 = false;
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShutdownHook_LateRegisterMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[j] = monitor;
                j++;
                if (monitor.isActivated()) {
                    ShutdownHook_LateRegisterMonitor monitorCopy = monitor;
                    monitor.Prop_1_event_start(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, t);
                    matchShutdownHookLateRegisterMonitorProp1 |= monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match;
                    if (monitorCopy.ShutdownHook_LateRegisterMonitor_Prop_1_Category_match) {
                        monitorCopy.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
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
