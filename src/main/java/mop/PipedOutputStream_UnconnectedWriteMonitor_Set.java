/*
 * Forwards each PipedOutputStream event to a group of UnconnectedWrite monitors and prunes the
 * group in the same pass. Each event method slides live monitors toward the front and drops
 * terminated ones. It sends the event only to activated monitors, records whether any of them
 * reached the fail category, and runs the fail handler of each failing one. The fail flag is
 * shared by all six event methods, and each clears it first. The methods differ only in which
 * Prop_1 method they call.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.PipedOutputStream;

final class PipedOutputStream_UnconnectedWriteMonitor_Set extends
        AbstractMonitorSet<PipedOutputStream_UnconnectedWriteMonitor> {
    /**
     * After any event method returns, this is true when at least one activated monitor reported
     * fail for that event, and false for an empty set or when none did.
     */
    boolean failPipedOutputStreamUnconnectedWriteMonitorProp1;

    /**
     * The set starts empty with four slots; size, not the array length, marks how much of elements
     * holds monitors.
     */
    PipedOutputStream_UnconnectedWriteMonitor_Set() {
        this.size = 0;
        this.elements = new PipedOutputStream_UnconnectedWriteMonitor[4];
    }

    final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        // Clearing first keeps a fail result from an earlier event from carrying into this one.
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        // numAlive is the write index and i the read index, and numAlive never passes i, so
        // copying down never overwrites a monitor that has not been read yet.
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            // A terminated monitor is removed simply by not being copied forward; a live but
            // inactivated monitor is kept and gets no event.
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    // The monitor updates its state before its fail field is read on the next
                    // line, so the OR sees the result of this event.
                    monitor.Prop_1_event_create(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    // The handler runs once per failing monitor: two failing monitors give two
                    // handler calls, while the shared flag is just true.
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        // Example: with size 5 and [A,B,C,D,E] where B and D are terminated, the pass leaves A,C,E
        // in slots 0 to 2, and this loop nulls slots 3 and 4 so the array no longer references the
        // dropped monitors.
        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        // Shrinking size last means the next event's pass scans only the compacted monitors.
        size = numAlive;

    }

    /**
     * Runs the same prune-and-dispatch pass as event_create, calling Prop_1_event_create_io on
     * each activated monitor.
     */
    final void event_create_io(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create_io(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

    /**
     * Runs the same pass, calling Prop_1_event_create_oi.
     */
    final void event_create_oi(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create_oi(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

    /**
     * Runs the same pass, calling Prop_1_event_connect1 with the stream.
     */
    final void event_connect1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_connect1(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

    /**
     * Runs the same pass, calling Prop_1_event_connect2 with the stream.
     */
    final void event_connect2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_connect2(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

    /**
     * Runs the same pass for a write on pos; as with every event, the shared flag and handlers
     * follow each monitor's fail category afterwards.
     */
    final void event_write(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream pos) {
        failPipedOutputStreamUnconnectedWriteMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedOutputStream_UnconnectedWriteMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_write(staticPart, enclosingStaticPart, pos);
                    failPipedOutputStreamUnconnectedWriteMonitorProp1 = failPipedOutputStreamUnconnectedWriteMonitorProp1 | monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail;
                    if (monitor.PipedOutputStream_UnconnectedWriteMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

}
