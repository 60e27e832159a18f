/*
 * Holds the NetPermission_ActionsMonitor instances for one binding and forwards each construct
 * event to every live activated one, dropping terminated monitors in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class NetPermission_ActionsMonitor_Set extends
		AbstractMonitorSet<NetPermission_ActionsMonitor> {
	NetPermission_ActionsMonitor_Set() {
		this.size = 0;
		this.elements = new NetPermission_ActionsMonitor[4];
	}

	final void event_construct(org.aspectj.lang.JoinPoint.StaticPart construct_callsite,
			org.aspectj.lang.JoinPoint.StaticPart construct_enclosing_callsite, java.lang.String actions) {
		int last_alive = 0;
		for (int i = 0; i < this.size; i++) {
			NetPermission_ActionsMonitor monitor = this.elements[i];
			// Survivors are compacted toward the front, the tail slots are nulled and size is cut
			// to their count; the boolean result of event_construct is ignored.
			if (!monitor.isTerminated()) {
				this.elements[last_alive++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_construct(construct_callsite, construct_enclosing_callsite,
							actions);

				}
			}
		}
		for (int i = last_alive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = last_alive;
	}
}
