/*
 * Holds Short_BadDecodeArgMonitor instances. On each decode event it drops terminated monitors and
 * delivers the event to every activated one, keeping live monitors in their original order.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Short_BadDecodeArgMonitor_Set extends
		AbstractMonitorSet<Short_BadDecodeArgMonitor> {
	Short_BadDecodeArgMonitor_Set() {
		this.size = 0;
		this.elements = new Short_BadDecodeArgMonitor[4];
	}

	final void event_decode(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Short s, String nm) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Short_BadDecodeArgMonitor monitor = elements[i];

			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
			} else {
				continue;
			}

			if (monitor.isActivated()) {
				monitor.event_decode(staticPart, enclosingStaticPart, s, nm);
			}
		}

		// Nulls the vacated tail so those slots no longer refer to removed monitors.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}

		size = numAlive;
	}
}
