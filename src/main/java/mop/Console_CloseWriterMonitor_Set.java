/*
 * Holds the monitors for the console writer close property and feeds them two writer events,
 * getwriter and close. Each pass drops terminated monitors by compacting the array, and dispatches
 * only to activated ones. It calls the match handler of each monitor whose Prop_1 category matched
 * and sets matchConsoleCloseWriterMonitorProp1 if any monitor matched.
 */
package mop;

import java.io.Writer;

import org.aspectj.lang.JoinPoint;

final class Console_CloseWriterMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Console_CloseWriterMonitor> {
    /**
     * Summarizes the most recent event pass: true if any activated monitor ended that event with
     * its Prop_1 match flag set.
     */
    boolean matchConsoleCloseWriterMonitorProp1;

    Console_CloseWriterMonitor_Set() {
        this.size = 0;
        this.elements = new Console_CloseWriterMonitor[4];
    }

    final void event_getwriter(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Writer w) {
        // Reset before the loop so the flag describes only this getwriter event.
        matchConsoleCloseWriterMonitorProp1 = false;
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Console_CloseWriterMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    Console_CloseWriterMonitor tmpMon = monitor;
                    monitor.Prop_1_event_getwriter(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
                    // OR-ing means a single matching monitor is enough to make the summary true,
                    // and later non-matching monitors cannot clear it.
                    matchConsoleCloseWriterMonitorProp1 |= tmpMon.Console_CloseWriterMonitor_Prop_1_Category_match;
                    // The handler fires immediately for each matching monitor, so handlers run in
                    // array order, interleaved with the event dispatch.
                    if(tmpMon.Console_CloseWriterMonitor_Prop_1_Category_match){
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

    /**
     * Does the same prune, dispatch and match pass as event_getwriter, but applies each monitor's
     * close transition.
     */
    final void event_close(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Writer w) {
        matchConsoleCloseWriterMonitorProp1 = false;
        int numAlive = 0;
        for(int i = 0; i < this.size; i++){
            Console_CloseWriterMonitor monitor = elements[i];
            if(!monitor.isTerminated()){
                elements[numAlive++] = monitor;
                if (monitor.isActivated()) {
                    Console_CloseWriterMonitor tmpMon = monitor;
                    monitor.Prop_1_event_close(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, w);
                    matchConsoleCloseWriterMonitorProp1 |= tmpMon.Console_CloseWriterMonitor_Prop_1_Category_match;
                    if(tmpMon.Console_CloseWriterMonitor_Prop_1_Category_match){
                        tmpMon.Prop_1_handler_match(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
                    }
                }
            }
        }
        // Clears the slots left behind after compaction; for example, going from size 4 to 3 live
        // monitors nulls slot 3.
        for(int i = numAlive; i < this.size; i++){
            elements[i] = null;
        }
        this.size = numAlive;
    }
}
