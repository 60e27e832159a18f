/*
 * Delivers the set event to each live, activated factory monitor and records whether any of them
 * reached the match category. It calls the match handler on each monitor that did, and compacts
 * out terminated monitors in the same pass.
 */
package mop;

final class URL_SetURLStreamHandlerFactoryMonitor_Set
		extends
			com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<URL_SetURLStreamHandlerFactoryMonitor> {
	/**
	 * Is true after an event only when at least one active monitor matched on it; every event
	 * clears it first, so it never carries over.
	 */
	boolean matchURLSetURLStreamHandlerFactoryMonitorProp1;

	URL_SetURLStreamHandlerFactoryMonitor_Set() {
		this.size = 0;
		this.elements = new URL_SetURLStreamHandlerFactoryMonitor[4];
	}

	final void event_set(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp) {
		matchURLSetURLStreamHandlerFactoryMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			URL_SetURLStreamHandlerFactoryMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
			} else {
				this.elements[numAlive++] = monitor;
				if (!monitor.isActivated()) {
				} else {
					URL_SetURLStreamHandlerFactoryMonitor m = monitor;
					monitor.Prop_1_event_set(sp, esp);
					matchURLSetURLStreamHandlerFactoryMonitorProp1 |=
							m
									.URL_SetURLStreamHandlerFactoryMonitor_Prop_1_Category_match;
					if (m
							.URL_SetURLStreamHandlerFactoryMonitor_Prop_1_Category_match) {
						m.Prop_1_handler_match(sp, esp);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}
}
