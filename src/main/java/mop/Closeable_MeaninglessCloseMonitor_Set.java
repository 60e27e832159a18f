/*
 * Holds the live monitors of the meaningless-close property and delivers the close event to them,
 * compacting the array as it goes.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Closeable_MeaninglessCloseMonitor_Set extends AbstractMonitorSet<Closeable_MeaninglessCloseMonitor> {
	Closeable_MeaninglessCloseMonitor_Set() {
		this.size = 0;
		this.elements = new Closeable_MeaninglessCloseMonitor[4];
	}

	/**
	 * Terminated monitors are dropped and the survivors shift down in order. For example, size 3
	 * with [A terminated, B, C] leaves [B, C, null] and size 2. Only activated survivors get the
	 * event.
	 */
	final void event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		int last = 0;
		for (int i = 0; i < this.size; i++) {
			Closeable_MeaninglessCloseMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
                continue;
            }
			elements[last] = monitor;
			last++;
			if (monitor.isActivated()) {
				monitor.event_close(staticPart, enclosingStaticPart);
			}
		}
		for (int i = last; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last;
    }
}
