// Stand-in for the monitoring runtime, which no package registry serves: only the members
// that package mop calls, written from those callers.
package com.runtimeverification.rvmonitor.java.rt;

/**
 * Marks the library's own classes, so that pointcuts can leave them out of monitoring.
 */
public interface RVMObject {
}
