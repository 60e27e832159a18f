/*
 * Holds the monitors for the console reader close property and feeds them two reader events,
 * getreader and close. Each event pass prunes terminated monitors in place and dispatches to
 * activated ones. It runs the match handler of any monitor whose Prop_1 category matched and
 * records in matchConsoleCloseReaderMonitorProp1 whether any did.
 */
package mop;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

final class Console_CloseReaderMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Console_CloseReaderMonitor> {
    /**
     * True after an event pass when at least one dispatched monitor reported a Prop_1 match; reset
     * to false at the start of each pass.
     */
    boolean matchConsoleCloseReaderMonitorProp1;

    Console_CloseReaderMonitor_Set() {
        this.size = 0;
        this.elements = new Console_CloseReaderMonitor[4];
    }

    final void event_getreader(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        // Clearing first stops a match from an earlier event from carrying over into this one.
        matchConsoleCloseReaderMonitorProp1 = false;
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Console_CloseReaderMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    Console_CloseReaderMonitor tmpMon = monitor;
                    monitor.Prop_1_event_getreader(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
                    // The OR accumulates across monitors: if three monitors report false, true and
                    // false, the flag ends true.
                    matchConsoleCloseReaderMonitorProp1 |= tmpMon.Console_CloseReaderMonitor_Prop_1_Category_match;
                    // Each matching monitor runs its handler right after its own event, before the
                    // next monitor is processed.
                    if(tmpMon.Console_CloseReaderMonitor_Prop_1_Category_match){
                        tmpMon.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        // Nulls the vacated tail so that pruned monitors are no longer referenced, then shrinks
        // size to the survivors.
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }

    /**
     * Follows the same pass as event_getreader but drives each monitor's close transition, so the
     * flag reflects only this close event.
     */
    final void event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Reader r) {
        matchConsoleCloseReaderMonitorProp1 = false;
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Console_CloseReaderMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    Console_CloseReaderMonitor tmpMon = monitor;
                    monitor.Prop_1_event_close(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, r);
                    matchConsoleCloseReaderMonitorProp1 |= tmpMon.Console_CloseReaderMonitor_Prop_1_Category_match;
                    if(tmpMon.Console_CloseReaderMonitor_Prop_1_Category_match){
                        tmpMon.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }
}
