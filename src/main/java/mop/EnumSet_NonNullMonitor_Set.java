/*
 * Sends EnumSet insertion events to every live, activated EnumSet_NonNullMonitor in its array. One
 * overload takes a single element and one takes a whole collection. Each pass compacts out
 * terminated monitors, nulls the freed slots and shrinks size.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

@SuppressWarnings("all")
final class EnumSet_NonNullMonitor_Set extends
		AbstractMonitorSet<EnumSet_NonNullMonitor> {

	EnumSet_NonNullMonitor_Set() {
		size = 0;
		elements = new EnumSet_NonNullMonitor[4];
	}

	final void event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.lang.Object e) {
		// Survivor write index, never greater than i, so compaction works in place.
		int c = 0;
		for (int i = 0; i < size; i++) {
			EnumSet_NonNullMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, e);
				}
			}
		}
		// Clears the slots past the survivors so removed monitors are no longer held.
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

	final void event_insertnull(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Collection c) {
		// Named c_ because c is the Collection parameter; it serves as the survivor write index,
		// as in the other overload.
		int c_ = 0;
		for (int i = 0; i < size; i++) {
			EnumSet_NonNullMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c_] = monitor;
				c_++;
				if (monitor.isActivated()) {
					monitor.event_insertnull(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, c);
				}
			}
		}
		// Example: size 3 with only the first monitor alive sets c_ to 1 and nulls slots 1 and 2.
		for (int i = c_; i < size; i++)
			elements[i] = null;
		size = c_;
	}

}
