/*
 * Dispatches five read-ahead events to the monitors of one set: mark with a limit, single-byte
 * read, multi-byte read, bad reset and good reset. Every event method runs the same pass. It
 * clears the match flag, drops terminated monitors by shifting live ones forward, and forwards the
 * event with its arguments to each activated monitor. It then folds that monitor's match result
 * into the flag and runs its match handler. The flag therefore describes only the most recent
 * event, so a caller must read it straight after the call.
 */
package mop;

final class InputStream_ReadAheadLimitMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InputStream_ReadAheadLimitMonitor> {

	/**
	 * Cleared at the start of every event method and set to true if any monitor matched during
	 * that method.
	 */
	boolean matchInputStreamReadAheadLimitMonitorProp1;

	InputStream_ReadAheadLimitMonitor_Set() {
		this.size = 0;
		// Begins empty with four slots.
		this.elements = new InputStream_ReadAheadLimitMonitor[4];
	}

	/**
	 * The limit is handed unchanged to each activated monitor, and this set never inspects it.
	 */
	final void event_mark(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream, int limit) {
		int i = 0, j = 0;
		matchInputStreamReadAheadLimitMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ReadAheadLimitMonitor monitor = elements[i];
			// Terminated monitors are skipped without being copied, so they disappear from the set
			// once this pass ends.
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_mark(staticPart, enclosingStaticPart, myInputStream, limit);
					matchInputStreamReadAheadLimitMonitorProp1 |= monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;
					// The handler runs once per matching monitor, so two matching monitors cause
					// two handler calls on the same mark event.
					if(monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Nulls the slots past the survivors so that dropped monitors are no longer referenced.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * byteNumber goes to each activated monitor's single-byte read transition as received.
	 */
	final void event_read1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream, int byteNumber) {
		int i = 0, j = 0;
		matchInputStreamReadAheadLimitMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ReadAheadLimitMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_read1(staticPart, enclosingStaticPart, myInputStream, byteNumber);
					matchInputStreamReadAheadLimitMonitorProp1 |= monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match) {
						// Runs before the loop moves on, so a handler runs while the remaining
						// monitors have not yet seen this read.
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * byteCount goes to each activated monitor's multi-byte read transition as received, and the
	 * set does no arithmetic on it.
	 */
	final void event_readn(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream, int byteCount) {
		int i = 0, j = 0;
		matchInputStreamReadAheadLimitMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ReadAheadLimitMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_readn(staticPart, enclosingStaticPart, myInputStream, byteCount);
					matchInputStreamReadAheadLimitMonitorProp1 |= monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * Takes only the stream; within this set the bad and good resets differ only in which monitor
	 * transition they call.
	 */
	final void event_badreset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamReadAheadLimitMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ReadAheadLimitMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_badreset(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamReadAheadLimitMonitorProp1 |= monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Clears the tail freed by this pass.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

	/**
	 * Same pass as event_badreset, but calls the monitor's good-reset transition.
	 */
	final void event_goodreset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, final java.io.InputStream myInputStream) {
		int i = 0, j = 0;
		matchInputStreamReadAheadLimitMonitorProp1 = false;

		for (; i < size; i++) {
			final InputStream_ReadAheadLimitMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_goodreset(staticPart, enclosingStaticPart, myInputStream);
					matchInputStreamReadAheadLimitMonitorProp1 |= monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.InputStream_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Shrinks size to the number of monitors that were still live during this event.
		for (i = j; i < size; i++) { elements[i] = null; }
		size = j;
	}

}
