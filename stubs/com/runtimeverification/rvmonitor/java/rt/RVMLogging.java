// Stand-in for the monitoring runtime, which no package registry serves: only the members
// that package mop calls, written from those callers.
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Where the monitors print their reports: each line goes to the current System.err.
 */
public final class RVMLogging {
    public enum Level { CRITICAL, WARNING }

    public static final RVMLogging out = new RVMLogging();

    private RVMLogging() {
    }

    public void println(Level level, String message) {
        System.err.println(message);
    }
}
