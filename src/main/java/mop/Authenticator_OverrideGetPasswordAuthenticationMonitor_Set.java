/*
 * Holds the monitors for the Authenticator static-init property in an array with initial room for
 * four, and dispatches each staticinit event to them while compacting out terminated monitors in
 * the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

final class Authenticator_OverrideGetPasswordAuthenticationMonitor_Set extends
		AbstractMonitorSet<Authenticator_OverrideGetPasswordAuthenticationMonitor> {

	Authenticator_OverrideGetPasswordAuthenticationMonitor_Set() {
		this.size = 0;
		this.elements = new Authenticator_OverrideGetPasswordAuthenticationMonitor[4];
	}

	final void event_staticinit(JoinPoint.StaticPart staticinit_JoinPointStaticPart, JoinPoint.StaticPart staticinit_EnclosingStaticJoinPointStaticPart, Signature staticinit_Signature) {
		// Live monitors are moved to the front; terminated ones are dropped
		int numAlive = 0;
		// Each live monitor is copied to slot numAlive, so order is kept, and only activated ones
		// get the event; for example, size 3 with the middle monitor terminated leaves two entries
		// in slots 0 and 1.
		for (int i = 0; i < this.size; i++) {
			Authenticator_OverrideGetPasswordAuthenticationMonitor monitor = this.elements[i];
			if (!(monitor.isTerminated())) {
				this.elements[numAlive] = monitor;
				numAlive++;
				if (monitor.isActivated()) {
					monitor.event_staticinit(staticinit_JoinPointStaticPart, staticinit_EnclosingStaticJoinPointStaticPart, staticinit_Signature);
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}

}
