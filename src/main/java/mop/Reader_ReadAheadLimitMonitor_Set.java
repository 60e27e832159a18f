/*
 * Dispatches mark, single-character read, bulk read, bad reset and good reset events to every live
 * Reader_ReadAheadLimitMonitor in the set. A monitor's match handler runs right after the event
 * that made it match. Each method drops terminated monitors in the same pass and keeps the
 * survivors in their original order at the front of the array. It also records in the shared flag
 * whether any monitor matched during that one event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

final class Reader_ReadAheadLimitMonitor_Set extends AbstractMonitorSet<Reader_ReadAheadLimitMonitor> {
	
	/**
	 * True after an event call when at least one activated monitor reported a match for that
	 * event. Each event method clears it first, so it never carries over from an earlier event.
	 */
	boolean matchReaderReadAheadLimitMonitorProp1;

	Reader_ReadAheadLimitMonitor_Set() {
		this.size = 0;
		this.elements = new Reader_ReadAheadLimitMonitor[4];
	}

	final void event_mark(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r, int readAheadLimit) {
		// Cleared before the loop so that an empty set, or one with no activated monitor, reports
		// no match.
		matchReaderReadAheadLimitMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_ReadAheadLimitMonitor monitor = elements[i];
			// A terminated monitor is not copied forward, so it is overwritten or nulled below and
			// leaves the set.
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					// The monitor's match category is read right after its own event. The handler
					// therefore fires once per matching monitor and per event, not once for the
					// whole set.
					monitor.Prop_1_event_mark(joinPoint, enclosingJoinPoint, r, readAheadLimit);
					matchReaderReadAheadLimitMonitorProp1 = matchReaderReadAheadLimitMonitorProp1 || monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		// With five monitors of which two are terminated, numAlive ends at 3, slots 3 and 4 are
		// nulled and size becomes 3.
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_read1(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r, int value) {
		matchReaderReadAheadLimitMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_ReadAheadLimitMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_read1(joinPoint, enclosingJoinPoint, r, value);
					matchReaderReadAheadLimitMonitorProp1 = matchReaderReadAheadLimitMonitorProp1 || monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_readn(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r, int n) {
		matchReaderReadAheadLimitMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_ReadAheadLimitMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_readn(joinPoint, enclosingJoinPoint, r, n);
					matchReaderReadAheadLimitMonitorProp1 = matchReaderReadAheadLimitMonitorProp1 || monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	/**
	 * Bad and good reset arrive as separate events. The set does not decide which one applies; it
	 * only forwards the one it is called for.
	 */
	final void event_badreset(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {
		matchReaderReadAheadLimitMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_ReadAheadLimitMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_badreset(joinPoint, enclosingJoinPoint, r);
					matchReaderReadAheadLimitMonitorProp1 = matchReaderReadAheadLimitMonitorProp1 || monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_goodreset(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {
		matchReaderReadAheadLimitMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_ReadAheadLimitMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_goodreset(joinPoint, enclosingJoinPoint, r);
					matchReaderReadAheadLimitMonitorProp1 = matchReaderReadAheadLimitMonitorProp1 || monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match;
					if(monitor.Reader_ReadAheadLimitMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

}
