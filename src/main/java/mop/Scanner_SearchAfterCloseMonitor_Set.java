/*
 * Relays close and search events of the Scanner SearchAfterClose property to each live monitor,
 * removing terminated monitors while keeping the rest in order. A monitor's match flag, read right
 * after it handles the event, triggers its match handler and is OR-ed into
 * matchScannerSearchAfterCloseMonitorProp1.
 */
package mop;

final class Scanner_SearchAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Scanner_SearchAfterCloseMonitor> {

	Scanner_SearchAfterCloseMonitor_Set(){
		this.elements = new Scanner_SearchAfterCloseMonitor[4];
		this.size = 0;
	}

	/**
	 * Cleared at the start of each event call, so afterwards it tells only whether some monitor
	 * matched on that call.
	 */
	boolean matchScannerSearchAfterCloseMonitorProp1;


	final void  event_close(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.util.Scanner s) {
		matchScannerSearchAfterCloseMonitorProp1 = false;
		// live monitors are compacted to the front, in order
		int MOP_alive = 0;
		// Monitors that are alive but not activated keep their slot yet get no event and no
		// handler call.
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			Scanner_SearchAfterCloseMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					Scanner_SearchAfterCloseMonitor curMonitor = monitor;
					monitor.Prop_1_event_close(MOP_PCStaticPart, MOP_PCEncStaticPart, s);
					this.matchScannerSearchAfterCloseMonitorProp1 |= curMonitor.Scanner_SearchAfterCloseMonitor_Prop_1_Category_match;
					if (curMonitor.Scanner_SearchAfterCloseMonitor_Prop_1_Category_match) {
						curMonitor.Prop_1_handler_match(MOP_PCStaticPart, MOP_PCEncStaticPart);
					}
				}
			}
		}
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

	final void  event_search(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.util.Scanner s) {
		matchScannerSearchAfterCloseMonitorProp1 = false;
		int MOP_alive = 0;
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			Scanner_SearchAfterCloseMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					Scanner_SearchAfterCloseMonitor curMonitor = monitor;
					monitor.Prop_1_event_search(MOP_PCStaticPart, MOP_PCEncStaticPart, s);
					this.matchScannerSearchAfterCloseMonitorProp1 |= curMonitor.Scanner_SearchAfterCloseMonitor_Prop_1_Category_match;
					// The handler runs inside the loop, before later monitors see the event.
					if (curMonitor.Scanner_SearchAfterCloseMonitor_Prop_1_Category_match) {
						curMonitor.Prop_1_handler_match(MOP_PCStaticPart, MOP_PCEncStaticPart);
					}
				}
			}
		}
		// Slots past the survivors are nulled so removed monitors are no longer referenced from
		// the array before size shrinks.
		for (int MOP_index = MOP_alive; MOP_index < size; MOP_index++) {
			elements[MOP_index] = null;
		}
		size = MOP_alive;
	}

}
