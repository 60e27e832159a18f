/*
 * Delivers get and check events of the SecurityManager Permission property to each live monitor in
 * the set, compacting away terminated ones in place. Each activated monitor handles the event,
 * then its own fail flag decides whether its fail handler runs, and that flag is OR-ed into
 * failSecurityManagerPermissionMonitorProp1. Both event methods pass the SecurityManager and the
 * graphics object on unchanged.
 */
package mop;

final class SecurityManager_PermissionMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<SecurityManager_PermissionMonitor> {

	SecurityManager_PermissionMonitor_Set(){
		this.elements = new SecurityManager_PermissionMonitor[4];
		this.size = 0;
	}

	/**
	 * Reset to false at the start of event_get and event_check, and true afterwards only if some
	 * monitor failed during that call.
	 */
	boolean failSecurityManagerPermissionMonitorProp1;


	final void  event_get(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.lang.SecurityManager sm, java.lang.Object graphics) {
		failSecurityManagerPermissionMonitorProp1 = false;
		// live monitors are compacted to the front, in order
		int MOP_alive = 0;
		// Example: size 2 with [A(terminated), B] moves B to slot 0, nulls slot 1 and sets size to
		// 1.
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			SecurityManager_PermissionMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					SecurityManager_PermissionMonitor curMonitor = monitor;
					monitor.Prop_1_event_get(MOP_PCStaticPart, MOP_PCEncStaticPart, sm, graphics);
					this.failSecurityManagerPermissionMonitorProp1 |= curMonitor.SecurityManager_PermissionMonitor_Prop_1_Category_fail;
					// The handler runs before the next monitor is visited, so with two failing
					// monitors their handlers fire in array order.
					if (curMonitor.SecurityManager_PermissionMonitor_Prop_1_Category_fail) {
						curMonitor.Prop_1_handler_fail(MOP_PCStaticPart, MOP_PCEncStaticPart);
					}
				}
			}
		}
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

	final void  event_check(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.lang.SecurityManager sm, java.lang.Object graphics) {
		failSecurityManagerPermissionMonitorProp1 = false;
		int MOP_alive = 0;
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			SecurityManager_PermissionMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					SecurityManager_PermissionMonitor curMonitor = monitor;
					monitor.Prop_1_event_check(MOP_PCStaticPart, MOP_PCEncStaticPart, sm, graphics);
					this.failSecurityManagerPermissionMonitorProp1 |= curMonitor.SecurityManager_PermissionMonitor_Prop_1_Category_fail;
					if (curMonitor.SecurityManager_PermissionMonitor_Prop_1_Category_fail) {
						curMonitor.Prop_1_handler_fail(MOP_PCStaticPart, MOP_PCEncStaticPart);
					}
				}
			}
		}
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

}
