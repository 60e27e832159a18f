/*
 * Dispatches events on connected pairs of piped streams, and on the threads that write and read
 * them, to a group of SingleThread monitors. Each event method makes one pass over elements. The
 * pass compacts out terminated monitors, hands the event to activated ones, ORs their fail
 * categories into a shared flag and runs each failing monitor's handler. It then nulls the freed
 * tail slots and shrinks size. The four create variants differ in which stream comes first; write
 * and read also carry the thread involved.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;

final class PipedStream_SingleThreadMonitor_Set extends
        AbstractMonitorSet<PipedStream_SingleThreadMonitor> {
    /**
     * Holds the combined fail result of the most recent event only, since every event method
     * resets it before its pass.
     */
    boolean failPipedStreamSingleThreadMonitorProp1;

    /**
     * The set begins with no monitors and four slots in elements.
     */
    PipedStream_SingleThreadMonitor_Set() {
        this.size = 0;
        this.elements = new PipedStream_SingleThreadMonitor[4];
    }

    final void event_create1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream outputStream, PipedInputStream inputStream) {
        // Without this reset, a fail from the previous event would still read as true after a pass
        // in which no monitor failed.
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        // On an empty set neither loop runs: the flag stays false and size stays 0.
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                // Live monitors keep their relative order as they shift down.
                elements[numAlive] = monitor;
                numAlive++;
                // Only activated monitors see the event, but inactivated live ones still survive
                // the pass.
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create1(staticPart, enclosingStaticPart, outputStream, inputStream);
                    // Once one monitor fails, the flag stays true for the rest of the pass.
                    // Example: three live monitors, two activated, one of which fails, leave the
                    // flag true, give one handler call and leave size at 3.
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
                        monitor.Prop_1_handler_fail(staticPart,enclosingStaticPart);
                    }
                }
            }
        }

        // When no monitor was terminated, numAlive equals size and this loop does nothing.
        for (int i = numAlive; i < size; i++) {
            elements[i] = null;
        }

        size = numAlive;

    }

    /**
     * Takes the input stream first, unlike event_create1, and passes both streams on in that same
     * order.
     */
    final void event_create2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedInputStream inputStream, PipedOutputStream outputStream) {
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create2(staticPart, enclosingStaticPart, inputStream, outputStream);
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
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
     * Keeps the input-first order of event_create2 when calling Prop_1_event_create3.
     */
    final void event_create3(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedInputStream inputStream, PipedOutputStream outputStream) {
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create3(staticPart, enclosingStaticPart, inputStream, outputStream);
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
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
     * Takes the output stream first, like event_create1, and calls Prop_1_event_create4.
     */
    final void event_create4(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream outputStream, PipedInputStream inputStream) {
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_create4(staticPart, enclosingStaticPart, outputStream, inputStream);
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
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
     * Passes the writing thread unchanged to each activated monitor along with the output stream.
     */
    final void event_write(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedOutputStream outputStream, Thread writeThread) {
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_write(staticPart, enclosingStaticPart, outputStream, writeThread);
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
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
     * Passes the reading thread unchanged to each activated monitor along with the input stream.
     */
    final void event_read(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,
        PipedInputStream inputStream, Thread readThread) {
        failPipedStreamSingleThreadMonitorProp1 = false;
        int numAlive = 0;
        for (int i = 0; i < size; i++) {
            PipedStream_SingleThreadMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[numAlive] = monitor;
                numAlive++;
                if (monitor.isActivated()) {
                    monitor.Prop_1_event_read(staticPart, enclosingStaticPart, inputStream, readThread);
                    failPipedStreamSingleThreadMonitorProp1 = failPipedStreamSingleThreadMonitorProp1 | monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail;
                    if (monitor.PipedStream_SingleThreadMonitor_Prop_1_Category_fail) {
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
