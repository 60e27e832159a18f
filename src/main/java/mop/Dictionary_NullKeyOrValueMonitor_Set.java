/*
 * Holds an array of Dictionary_NullKeyOrValueMonitor instances and passes each putnull event to
 * every live, activated one. In the same pass it drops terminated monitors and nulls the freed
 * tail; the monitors' boolean results are ignored.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

@SuppressWarnings("all")
final class Dictionary_NullKeyOrValueMonitor_Set extends
		AbstractMonitorSet<Dictionary_NullKeyOrValueMonitor> {

	Dictionary_NullKeyOrValueMonitor_Set() {
		size = 0;
		elements = new Dictionary_NullKeyOrValueMonitor[4];
	}

	final void event_putnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Dictionary d, java.lang.Object key, java.lang.Object value) {
		// c is the write index for survivors and never exceeds i, so compaction is in place.
		int c = 0;
		for (int i = 0; i < size; i++) {
			Dictionary_NullKeyOrValueMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					monitor.event_putnull(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, d, key, value);
				}
			}
		}
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

}
