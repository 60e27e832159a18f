/*
 * Keeps the PermName monitors in an array that starts at length 4 and relays each constructor
 * event to them.
 */
package mop;

final class RuntimePermission_PermNameMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<RuntimePermission_PermNameMonitor> {

	RuntimePermission_PermNameMonitor_Set(){
		this.elements = new RuntimePermission_PermNameMonitor[4];
		this.size = 0;
	}

	final void  event_constructor_runtimeperm(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, String name, RuntimePermission r) {
		// live monitors are compacted to the front, in order
		int MOP_alive = 0;
		// Order is kept: terminated monitors are dropped and the survivors shifted left, so [A,
		// B(terminated), C] becomes [A, C] with size 2; only activated survivors receive the
		// event.
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			RuntimePermission_PermNameMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					monitor.event_constructor_runtimeperm(MOP_PCStaticPart, MOP_PCEncStaticPart, name, r);
				}
			}
		}
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

}
