/*
 * Keeps a compacting array of monitors and hands set and connect events to each of them. Each
 * event method walks the array and drops terminated monitors by shifting the live ones toward the
 * front. Only activated monitors receive the event. After each delivery the monitor's fail flag is
 * ORed into a set-wide flag, and the monitor's own fail handler runs if that monitor failed.
 */
package mop;

final class HttpURLConnection_SetBeforeConnectMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<HttpURLConnection_SetBeforeConnectMonitor> {

	/**
	 * Cleared at the start of every event and true afterwards only if at least one activated
	 * monitor reported fail for that event.
	 */
	boolean failHttpURLConnectionSetBeforeConnectMonitorProp1 = false;

	HttpURLConnection_SetBeforeConnectMonitor_Set() {
		size = 0;
		elements = new HttpURLConnection_SetBeforeConnectMonitor[4];
	}
	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.HttpURLConnection h) {
		failHttpURLConnectionSetBeforeConnectMonitorProp1 = false;
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			HttpURLConnection_SetBeforeConnectMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				// Since numAlive never exceeds i, writing here keeps the original order: [A,
				// B(terminated), C] becomes [A, C] with numAlive 2.
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_set(staticPart, enclosingStaticPart, h);
					failHttpURLConnectionSetBeforeConnectMonitorProp1 |= monitor.HttpURLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail;
					if(monitor.HttpURLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Nulls the slots between the new and old size (slot 2 in the example above), so the array
		// holds no reference to dropped monitors.
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	final void event_connect(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.net.HttpURLConnection h) {
		// Same compaction, dispatch and fail bookkeeping as event_set; only the monitor event that
		// gets called differs.
		failHttpURLConnectionSetBeforeConnectMonitorProp1 = false;
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			HttpURLConnection_SetBeforeConnectMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.Prop_1_event_connect(staticPart, enclosingStaticPart, h);
					failHttpURLConnectionSetBeforeConnectMonitorProp1 |= monitor.HttpURLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail;
					if(monitor.HttpURLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}
}
