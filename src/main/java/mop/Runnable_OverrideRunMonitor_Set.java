/*
 * Dispatches the staticinit event to each live Runnable_OverrideRunMonitor in the set, skipping
 * monitors not yet activated and removing terminated ones in the same pass. Freed slots at the end
 * are set to null, and size shrinks to the number of monitors kept.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

final class Runnable_OverrideRunMonitor_Set extends AbstractMonitorSet<Runnable_OverrideRunMonitor> {
	Runnable_OverrideRunMonitor_Set() {
		this.size = 0;
		this.elements = new Runnable_OverrideRunMonitor[4];
	}

	final void event_staticinit(JoinPoint.StaticPart staticinitJoinPoint, JoinPoint.StaticPart staticinitJoinPointEnclosing, Signature sig) {

		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Runnable_OverrideRunMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_staticinit(staticinitJoinPoint, staticinitJoinPointEnclosing, sig);
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

}
