/*
 * Tracks one BufferedInputStream without a state machine. Each fill event overwrites the match
 * flag with whether the current thread lacks the stream's monitor. The handler logs the violation,
 * and termination only marks the monitor as ended.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.BufferedInputStream;

import org.aspectj.lang.JoinPoint;

/**
 * One BufferedInputStream, with no numbered state: a fill() matches when the calling thread does
 * not hold the stream's lock. The event runs on the thread that calls fill(), and the spec's own
 * lock is a ReentrantLock, not the stream's monitor.
 */
class BufferedInputStream_SynchronizedFillMonitor extends AbstractSynchronizedMonitor implements RVMObject {

    /**
     * Each fill event overwrites this flag, so it reflects only the latest call; true means the
     * caller did not hold the stream's lock.
     */
    boolean BufferedInputStream_SynchronizedFillMonitor_Prop_1_Category_match;

    @Override
    public final int getState() {
        return -1;
    }

    final boolean Prop_1_event_fill(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, BufferedInputStream in) {
        RVM_lastevent = 0;
        // Thread.holdsLock tests only the current thread. A lock on the stream held by some other
        // thread therefore still counts as not held.
        BufferedInputStream_SynchronizedFillMonitor_Prop_1_Category_match = !Thread.holdsLock(in);
        return true;
    }

    /**
     * Logs two CRITICAL lines; the first gives the source line of the fill() call, taken from
     * staticPart.
     */
    final void Prop_1_handler_match(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification BufferedInputStream_SynchronizedFill has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/BufferedInputStream_SynchronizedFill.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "BufferedInputStream.fill() was called without holding the lock of the stream; fill() assumes that it is called from a synchronized method.");
    }

    @Override
    protected final void terminateInternal(int idnum) {
        // The only parameter was collected, so no later event can reach this monitor.
        RVM_terminated = true;
    }
}
