// Stand-in for the monitoring runtime, which no package registry serves: only the members
// that package mop calls, written from those callers.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

import java.util.Arrays;

/**
 * The monitors that share one parameter binding. Subclasses fill elements[0..size) and
 * compact it as monitors terminate.
 */
public abstract class AbstractMonitorSet<M> {
    protected int size;
    protected M[] elements;

    public final void add(M monitor) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(4, size * 2));
        }
        elements[size++] = monitor;
    }
}
