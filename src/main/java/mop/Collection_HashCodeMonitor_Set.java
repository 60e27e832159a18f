/*
 * Keeps the live hash-code monitors and forwards each static initialization event to them,
 * removing terminated monitors from the array as it passes.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

final class Collection_HashCodeMonitor_Set extends AbstractMonitorSet<Collection_HashCodeMonitor> {
	Collection_HashCodeMonitor_Set() {
		this.size = 0;
		this.elements = new Collection_HashCodeMonitor[4];
	}

	/**
	 * Survivors keep their relative order. Slots from last up to the old size are nulled so
	 * dropped monitors are not held, and size becomes the survivor count.
	 */
	final void event_staticinit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Signature sig) {
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			Collection_HashCodeMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
                continue;
            }
			elements[last] = monitor;
			last++;
			if (monitor.isActivated()) {
				monitor.event_staticinit(staticPart, enclosingStaticPart, sig);
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
    }
}
