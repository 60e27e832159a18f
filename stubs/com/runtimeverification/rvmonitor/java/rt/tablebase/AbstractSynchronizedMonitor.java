// Stand-in for the monitoring runtime, which no package registry serves: only the members
// that package mop calls, written from those callers.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * Base of every monitor: the last event it saw and whether it has terminated.
 */
public abstract class AbstractSynchronizedMonitor {
    protected int RVM_lastevent = -1;
    protected boolean RVM_terminated = false;

    public abstract int getState();

    /** Lets the monitor end itself after the event numbered idnum. */
    protected abstract void terminateInternal(int idnum);

    public final boolean isTerminated() {
        return RVM_terminated;
    }

    /** A monitor receives events until it terminates. */
    public boolean isActivated() {
        return !RVM_terminated;
    }
}
