/*
 * Fans the create, close and manipulate events of the Scanner ManipulateAfterClose property out to
 * every live monitor in the set, dropping terminated ones as it goes. After each monitor handles
 * an event, its own match flag decides whether its match handler runs straight away, and the flag
 * is also OR-ed into matchScannerManipulateAfterCloseMonitorProp1. All three event methods share
 * the same loop and differ only in the monitor call they make.
 */
package mop;

final class Scanner_ManipulateAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Scanner_ManipulateAfterCloseMonitor> {

	Scanner_ManipulateAfterCloseMonitor_Set(){
		this.elements = new Scanner_ManipulateAfterCloseMonitor[4];
		this.size = 0;
	}

	/**
	 * True after an event call only if at least one monitor reported a match during that call;
	 * each event method clears it first, so it never carries over from an earlier event.
	 */
	boolean matchScannerManipulateAfterCloseMonitorProp1;


	final void  event_create(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.io.Closeable closeable, java.util.Scanner s) {
		matchScannerManipulateAfterCloseMonitorProp1 = false;
		// live monitors are compacted to the front, in order
		int MOP_alive = 0;
		// Compaction example: with size 3 and [A, B(terminated), C], A and C move to slots 0 and
		// 1, slot 2 is nulled and size becomes 2; handlers fire in array order.
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			Scanner_ManipulateAfterCloseMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					Scanner_ManipulateAfterCloseMonitor curMonitor = monitor;
					monitor.Prop_1_event_create(MOP_PCStaticPart, MOP_PCEncStaticPart, closeable, s);
					// curMonitor is the same object as monitor, so this reads the flag set by the
					// call just above.
					this.matchScannerManipulateAfterCloseMonitorProp1 |= curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if (curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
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

	final void  event_close(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.util.Scanner s) {
		matchScannerManipulateAfterCloseMonitorProp1 = false;
		int MOP_alive = 0;
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			Scanner_ManipulateAfterCloseMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					Scanner_ManipulateAfterCloseMonitor curMonitor = monitor;
					monitor.Prop_1_event_close(MOP_PCStaticPart, MOP_PCEncStaticPart, s);
					this.matchScannerManipulateAfterCloseMonitorProp1 |= curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if (curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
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

	final void  event_manipulate(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, java.io.Closeable closeable) {
		// With an empty set the loop never runs, so the flag stays false and size stays 0.
		matchScannerManipulateAfterCloseMonitorProp1 = false;
		int MOP_alive = 0;
		for (int MOP_index = 0; MOP_index < size; MOP_index++) {
			Scanner_ManipulateAfterCloseMonitor monitor = elements[MOP_index];
			if(!monitor.isTerminated()) {
				elements[MOP_alive] = monitor;
				MOP_alive++;

				if(monitor.isActivated()) {
					Scanner_ManipulateAfterCloseMonitor curMonitor = monitor;
					monitor.Prop_1_event_manipulate(MOP_PCStaticPart, MOP_PCEncStaticPart, closeable);
					this.matchScannerManipulateAfterCloseMonitorProp1 |= curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if (curMonitor.Scanner_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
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

}
