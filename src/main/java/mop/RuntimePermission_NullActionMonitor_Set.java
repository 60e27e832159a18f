/*
 * Holds the NullAction monitors in an array that starts at length 4 and forwards each constructor
 * event to them.
 */
package mop;

final class RuntimePermission_NullActionMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<RuntimePermission_NullActionMonitor> {

	RuntimePermission_NullActionMonitor_Set(){
		this.elements = new RuntimePermission_NullActionMonitor[4];
		this.size = 0;
	}

	final void  event_constructor_runtimeperm(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, String name, String actions, RuntimePermission r) {
		// live monitors are compacted to the front, in order
		int MOP_alive = 0;
		// For example, with size 4 and elements [A, B(terminated), C, D(terminated)] the loop
		// leaves [A, C, null, null] and size 2; monitors that are not activated are kept but not
		// notified.
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			RuntimePermission_NullActionMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					monitor.event_constructor_runtimeperm(MOP_PCStaticPart, MOP_PCEncStaticPart, name, actions, r);
				}
			}
		}
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

}
