/*
 * Holds URLConnection_OverrideGetPermission monitors. On a staticinit event it forwards the
 * signature to each activated monitor, packs the live monitors to the front and clears the slots
 * left behind.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

final class URLConnection_OverrideGetPermissionMonitor_Set extends AbstractMonitorSet<URLConnection_OverrideGetPermissionMonitor> {

	URLConnection_OverrideGetPermissionMonitor_Set() {
		this.size = 0;
		this.elements = new URLConnection_OverrideGetPermissionMonitor[4];
	}

	final void event_staticinit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Signature t) {
		// Write position for live monitors; the slots after it are nulled once the loop ends.
		int last = 0;

		for (int i = 0; i < size; i++) {
			URLConnection_OverrideGetPermissionMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated())
					m.event_staticinit(staticPart, enclosingStaticPart, t);
			}
		}

		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

}
