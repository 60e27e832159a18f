/*
 * Dispatches URLConnection_Connect events to a packed array of monitors. It removes terminated
 * ones as it goes, and calls each activated monitor's match handler right after that monitor
 * reports a match.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.net.URLConnection;

import org.aspectj.lang.JoinPoint;

final class URLConnection_ConnectMonitor_Set extends AbstractMonitorSet<URLConnection_ConnectMonitor> {

	/**
	 * True after an event if at least one activated monitor matched during that event; it is
	 * cleared at the start of every event.
	 */
	boolean matchURLConnectionConnectMonitorProp1;

	URLConnection_ConnectMonitor_Set() {
		this.size = 0;
		this.elements = new URLConnection_ConnectMonitor[4];
	}

	final void event_explicit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		matchURLConnectionConnectMonitorProp1 = false;
		int last = 0;

		for (int i = 0; i < size; i++) {
			URLConnection_ConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated()) {
					m.Prop_1_event_explicit(staticPart, enclosingStaticPart, o);
					// The flag is read after the event is processed, so it reflects the state that
					// event just produced.
					matchURLConnectionConnectMonitorProp1 |= m.URLConnection_ConnectMonitor_Prop_1_Category_match;
					if (m.URLConnection_ConnectMonitor_Prop_1_Category_match)
						m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}

		// Slots after the packed live monitors are cleared so dropped monitors can be collected.
		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

	final void event_implicit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, URLConnection o) {
		matchURLConnectionConnectMonitorProp1 = false;
		int last = 0;

		for (int i = 0; i < size; i++) {
			URLConnection_ConnectMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated()) {
					// Mirrors event_explicit; only the event method called on each monitor
					// differs.
					m.Prop_1_event_implicit(staticPart, enclosingStaticPart, o);
					matchURLConnectionConnectMonitorProp1 |= m.URLConnection_ConnectMonitor_Prop_1_Category_match;
					if (m.URLConnection_ConnectMonitor_Prop_1_Category_match)
						m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}

		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

}
