/*
 * Forwards mark and reset events on a stream to the monitors in the set and drops terminated
 * monitors in the same pass. These monitors report a fail category rather than a match. The flag
 * is cleared for each event and ORed with each activated monitor's fail result, and each failing
 * monitor's fail handler runs immediately.
 */
package mop;

final class InputStream_UnmarkedResetMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InputStream_UnmarkedResetMonitor> {

	/**
	 * True only if some monitor failed on the latest event, because each event method resets it
	 * before dispatching.
	 */
	boolean failInputStreamUnmarkedResetMonitorProp1;

	InputStream_UnmarkedResetMonitor_Set() {
		this.size = 0;
		this.elements = new InputStream_UnmarkedResetMonitor[4];
	}

	/**
	 * Mark events go through the monitors first; a failure, if any, shows up in the monitor's fail
	 * category after its transition.
	 */
	final void event_mark(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		failInputStreamUnmarkedResetMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_UnmarkedResetMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_mark(staticPart, enclosingStaticPart, myInputStream);
					failInputStreamUnmarkedResetMonitorProp1 |= monitor.InputStream_UnmarkedResetMonitor_Prop_1_Category_fail;
					// The handler is invoked per failing monitor, right after that monitor's own
					// transition.
					if(monitor.InputStream_UnmarkedResetMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Nulls the slots vacated by terminated monitors.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * Same pass as event_mark, driving each activated monitor's reset transition.
	 */
	final void event_reset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		failInputStreamUnmarkedResetMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_UnmarkedResetMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_reset(staticPart, enclosingStaticPart, myInputStream);
					failInputStreamUnmarkedResetMonitorProp1 |= monitor.InputStream_UnmarkedResetMonitor_Prop_1_Category_fail;
					if(monitor.InputStream_UnmarkedResetMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Clears the freed tail before size drops to the survivor count j.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

}
