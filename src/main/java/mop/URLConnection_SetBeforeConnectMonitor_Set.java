/*
 * Dispatches set and connect events for URLConnection_SetBeforeConnect to a packed array of
 * monitors. Terminated monitors are removed during each pass. Any activated monitor whose fail
 * flag is up after the event gets its fail handler called straight away.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.URLConnection;

import org.aspectj.lang.JoinPoint;

final class URLConnection_SetBeforeConnectMonitor_Set extends AbstractMonitorSet<URLConnection_SetBeforeConnectMonitor> {

	/**
	 * OR of the fail flags of the activated monitors for the latest event only, because each event
	 * clears it first.
	 */
	boolean failURLConnectionSetBeforeConnectMonitorProp1;

	URLConnection_SetBeforeConnectMonitor_Set() {
		this.size = 0;
		this.elements = new URLConnection_SetBeforeConnectMonitor[4];
	}

	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		failURLConnectionSetBeforeConnectMonitorProp1 = false;
		int last = 0;

		for (int i = 0; i < size; i++) {
			URLConnection_SetBeforeConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated()) {
					m.Prop_1_event_set(staticPart, enclosingStaticPart, o);
					// Read after the event runs, so it reflects the result of this set event.
					failURLConnectionSetBeforeConnectMonitorProp1 |= m.URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail;
					if (m.URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail)
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}

		// Slots after the packed live monitors are cleared and the size shrinks to the live count.
		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

	final void event_connect(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		failURLConnectionSetBeforeConnectMonitorProp1 = false;
		int last = 0;

		for (int i = 0; i < size; i++) {
			URLConnection_SetBeforeConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated()) {
					// Same pattern as event_set, with the connect event sent to each monitor.
					m.Prop_1_event_connect(staticPart, enclosingStaticPart, o);
					failURLConnectionSetBeforeConnectMonitorProp1 |= m.URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail;
					if (m.URLConnection_SetBeforeConnectMonitor_Prop_1_Category_fail)
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
				}
			}
		}

		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

}
