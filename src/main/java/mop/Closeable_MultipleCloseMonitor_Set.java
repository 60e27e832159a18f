/*
 * Delivers the close event of the multiple-close property to each live monitor in the set and
 * removes terminated monitors in place. It runs the match handler of every monitor that matched.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Closeable;

import org.aspectj.lang.JoinPoint;

final class Closeable_MultipleCloseMonitor_Set extends AbstractMonitorSet<Closeable_MultipleCloseMonitor> {

	/**
	 * True after event_close when at least one activated monitor reported a match for that event.
	 * It is reset to false at the start of each delivery.
	 */
	boolean matchCloseableMultipleCloseMonitorProp1;

	Closeable_MultipleCloseMonitor_Set() {
		this.size = 0;
		this.elements = new Closeable_MultipleCloseMonitor[4];
	}

	final void event_close(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Closeable c) {
		matchCloseableMultipleCloseMonitorProp1 = false;
		int last = 0;
		for(int i = 0; i < size; i++) {
			Closeable_MultipleCloseMonitor m = elements[i];
			if(m.isTerminated()) {
				continue;
			}
			elements[last] = m;
			last++;
			if(m.isActivated()) {
				m.Prop_1_event_close(staticPart, enclosingStaticPart, c);
				// The handler runs right after this monitor's own event, before the next monitor
				// is visited.
				matchCloseableMultipleCloseMonitorProp1 |= m.Closeable_MultipleCloseMonitor_Prop_1_Category_match;
				if(m.Closeable_MultipleCloseMonitor_Prop_1_Category_match) {
					m.Prop_1_handler_match(staticPart, enclosingStaticPart);
				}
			}
		}
		for(int i = last ; i < size; i++) {
			elements[i] = null;
		}
		size = last;
	}

}
