/*
 * Holds the TreeSet_Comparable monitors and passes each event to them. While it dispatches, it
 * packs the live monitors toward the front of the array and drops any that have terminated.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;

final class TreeSet_ComparableMonitor_Set extends AbstractMonitorSet<TreeSet_ComparableMonitor> {

	TreeSet_ComparableMonitor_Set() {
		this.size = 0;
		this.elements = new TreeSet_ComparableMonitor[4];
	}

	final void event_add(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Object e) {
		// Write index; it never passes i, so copying forward never overwrites a monitor that has
		// not been read yet.
		int last = 0;

		for (int i = 0; i < size; i++) {
			TreeSet_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated())
					m.event_add(staticPart, enclosingStaticPart, e);
			}
		}

		// Clears the leftover slots so dropped monitors are not held; with size 3 and the middle
		// one terminated, last becomes 2 and slot 2 is cleared.
		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

	final void event_addall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Collection sc) {
		int last = 0;

		for (int i = 0; i < size; i++) {
			TreeSet_ComparableMonitor m = elements[i];
			if (!m.isTerminated()) {
				elements[last] = m;
				last++;

				if (m.isActivated())
					m.event_addall(staticPart, enclosingStaticPart, sc);
			}
		}

		for (int i = last; i < size; i++)
			elements[i] = null;

		size = last;
	}

}
