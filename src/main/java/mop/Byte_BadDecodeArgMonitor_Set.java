/*
 * Keeps Byte.decode monitors in an array with initial room for four, forwards each decode event to
 * the live, activated ones, and drops terminated monitors in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Byte_BadDecodeArgMonitor_Set extends AbstractMonitorSet<Byte_BadDecodeArgMonitor> {

    Byte_BadDecodeArgMonitor_Set() {
        this.size = 0;
        this.elements = new Byte_BadDecodeArgMonitor[4];
    }

    final void event_decode(JoinPoint.StaticPart decode_JoinPointStaticPart, JoinPoint.StaticPart decode_EnclosingStaticJoinPointStaticPart, Byte b, String nm) {
        // Live monitors are moved to the front; terminated ones are dropped
        int numAlive = 0;
        // Compaction keeps the surviving monitors in their original order; after the loop, size
        // counts only them, so a set whose monitors have all terminated ends up empty.
        for (int i = 0; i < this.size; i++) {
            Byte_BadDecodeArgMonitor monitor = this.elements[i];
            if (!(monitor.isTerminated())) {
                this.elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.event_decode(decode_JoinPointStaticPart, decode_EnclosingStaticJoinPointStaticPart, b, nm);
                }
            }
        }
        for (int i = numAlive; i < this.size; i++) {
            this.elements[i] = null;
        }
        this.size = numAlive;
    }

}
