/*
 * Sends EnumMap insertion events to every live, activated EnumMap_NonNullMonitor in its array. One
 * overload takes a single key and one takes a whole map, matching the monitor's overloads. Each
 * pass drops terminated monitors, nulls the leftover slots and shrinks size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

@SuppressWarnings("all")
final class EnumMap_NonNullMonitor_Set extends
		AbstractMonitorSet<EnumMap_NonNullMonitor> {

	EnumMap_NonNullMonitor_Set() {
		size = 0;
		elements = new EnumMap_NonNullMonitor[4];
	}

	final void event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.lang.Object e) {
		// Survivor write index. Example: size 4 with the monitors at 0 and 2 terminated ends with
		// c at 2 and slots 2 and 3 nulled.
		int c = 0;
		for (int i = 0; i < size; i++) {
			EnumMap_NonNullMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, e);
				}
			}
		}
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

	/**
	 * Same loop; the Map argument selects the monitor's overload that scans entries.
	 */
	final void event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Map m) {
		int c = 0;
		for (int i = 0; i < size; i++) {
			EnumMap_NonNullMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, m);
				}
			}
		}
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

}
