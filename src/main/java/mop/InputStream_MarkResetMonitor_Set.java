/*
 * Passes mark-or-reset events to each activated monitor in the set and compacts out terminated
 * monitors in one pass. No result flag is kept here, because the monitor's event method always
 * reports.
 */
package mop;

final class InputStream_MarkResetMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InputStream_MarkResetMonitor> {


	InputStream_MarkResetMonitor_Set() {
		this.size = 0;
		this.elements = new InputStream_MarkResetMonitor[4];
	}

	final void event_mark_or_reset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		int i = 0, j = 0;

		for (; i < size; i++) {
			final InputStream_MarkResetMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.event_mark_or_reset(staticPart, enclosingStaticPart);
				}
			}
		}
		// Nulls the tail left behind by the removed monitors, then size drops to the survivor
		// count.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

}
