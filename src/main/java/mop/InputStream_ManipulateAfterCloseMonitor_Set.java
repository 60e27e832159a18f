/*
 * Fans out manipulate and close events for one input stream to the monitors held in this set, and
 * drops terminated monitors in the same pass. Each event method first clears the shared match
 * flag. It then passes the event to every activated monitor, ORs that monitor's match result into
 * the flag and runs its match handler at once. Live monitors shift toward the front in their
 * original order, and the freed tail slots are nulled.
 */
package mop;

final class InputStream_ManipulateAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InputStream_ManipulateAfterCloseMonitor> {

	/**
	 * True after an event call only if at least one monitor matched during that call; each event
	 * method clears it first, so no result carries over from an earlier event.
	 */
	boolean matchInputStreamManipulateAfterCloseMonitorProp1;

	InputStream_ManipulateAfterCloseMonitor_Set() {
		this.size = 0;
		// The set starts empty with room for four monitors.
		this.elements = new InputStream_ManipulateAfterCloseMonitor[4];
	}

	final void event_manipulate(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamManipulateAfterCloseMonitorProp1 = false;

		// i visits every slot while j counts survivors, and each live monitor is copied down to
		// slot j; with [A, B, C, D] and B terminated, the array ends as [A, C, D, null] with size
		// 3.
		for (; i < size; i++) {
			final InputStream_ManipulateAfterCloseMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				// A live monitor that is not activated keeps its slot but does not receive the
				// event.
				if(monitor.isActivated()) {
					monitor.Prop_1_event_manipulate(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamManipulateAfterCloseMonitorProp1 |= monitor.InputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Clearing the slots past the survivors leaves the array with no references to dropped
		// monitors.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * Runs the same prune-and-dispatch pass as the manipulate event, but drives each monitor's
	 * close transition instead.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamManipulateAfterCloseMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ManipulateAfterCloseMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_close(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamManipulateAfterCloseMonitorProp1 |= monitor.InputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

}
