/*
 * Holds BufferedInputStream fill monitors and passes each fill event to the live, activated ones,
 * running a monitor's match handler when its match flag is set after the event. The set-level flag
 * records whether any monitor matched during the latest event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.BufferedInputStream;

import org.aspectj.lang.JoinPoint;

final class BufferedInputStream_SynchronizedFillMonitor_Set extends AbstractMonitorSet<BufferedInputStream_SynchronizedFillMonitor> {
    boolean matchBufferedInputStreamSynchronizedFillMonitorProp1;

    BufferedInputStream_SynchronizedFillMonitor_Set() {
        this.size = 0;
        this.elements = new BufferedInputStream_SynchronizedFillMonitor[4];
    }

    final void event_fill(JoinPoint.StaticPart fill_JoinPointStaticPart, JoinPoint.StaticPart fill_EnclosingStaticJoinPointStaticPart, BufferedInputStream in) {
        // Cleared first so the flag reflects only this event; the loop then ORs in each monitor's
        // result.
        matchBufferedInputStreamSynchronizedFillMonitorProp1 = false;
        // Live monitors are moved to the front; terminated ones are dropped
        int numAlive = 0;
        for (int i = 0; i < this.size; i++) {
            BufferedInputStream_SynchronizedFillMonitor monitor = this.elements[i];
            if (!(monitor.isTerminated())) {
                this.elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_fill(fill_JoinPointStaticPart, fill_EnclosingStaticJoinPointStaticPart, in);
                    // Read right after the monitor handled the event, so it holds that event's
                    // verdict; one matching monitor is enough to make the set flag true.
                    matchBufferedInputStreamSynchronizedFillMonitorProp1 |= monitor.BufferedInputStream_SynchronizedFillMonitor_Prop_1_Category_match;
                    if (monitor.BufferedInputStream_SynchronizedFillMonitor_Prop_1_Category_match) {
                        monitor.Prop_1_handler_match(fill_JoinPointStaticPart, fill_EnclosingStaticJoinPointStaticPart);
                    }
                }
            }
        }
        // Nulls the tail slots freed by compaction so the array no longer holds dropped monitors.
        for (int i = numAlive; i < this.size; i++) {
            this.elements[i] = null;
        }
        this.size = numAlive;
    }

}
