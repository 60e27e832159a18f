/*
 * Delivers mark and close events for a stream to the monitors in this set and removes terminated
 * monitors as it goes. Both event methods clear the match flag and compact the array in place,
 * keeping the survivors in order. They forward the event to each activated monitor and call its
 * match handler as soon as that monitor reports a match.
 */
package mop;

final class InputStream_MarkAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InputStream_MarkAfterCloseMonitor> {

	/**
	 * Holds the OR of the match results from the latest event call only, because each call resets
	 * it to false before dispatching.
	 */
	boolean matchInputStreamMarkAfterCloseMonitorProp1;

	InputStream_MarkAfterCloseMonitor_Set() {
		this.size = 0;
		this.elements = new InputStream_MarkAfterCloseMonitor[4];
	}

	/**
	 * Each monitor runs its transition before its category flag is read, so the flag and the
	 * handler call reflect this mark event.
	 */
	final void event_mark(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamMarkAfterCloseMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_MarkAfterCloseMonitor monitor = elements[i];
			// A terminated monitor is not copied to slot j, so it is gone from the set once the
			// pass finishes.
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_mark(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamMarkAfterCloseMonitorProp1 |= monitor.InputStream_MarkAfterCloseMonitor_Prop_1_Category_match;
					if(monitor.InputStream_MarkAfterCloseMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Nulls the slots freed by the removed monitors before size shrinks to the survivor count.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * Performs the same pass as event_mark, but feeds each activated monitor the close transition.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamMarkAfterCloseMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_MarkAfterCloseMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_close(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamMarkAfterCloseMonitorProp1 |= monitor.InputStream_MarkAfterCloseMonitor_Prop_1_Category_match;
					if(monitor.InputStream_MarkAfterCloseMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

}
