/*
 * Keeps an array of Deque_OfferRatherThanAddMonitor instances and forwards create and add events
 * to them, dropping terminated monitors in the same pass. Each event method clears the shared
 * match flag, then for every live, activated monitor it runs the matching Prop_1 event, ORs in
 * that monitor's match flag, and calls its match handler when the flag is set. Afterwards the
 * leftover slots are nulled and size shrinks to the number of survivors.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

@SuppressWarnings("all")
final class Deque_OfferRatherThanAddMonitor_Set extends
		AbstractMonitorSet<Deque_OfferRatherThanAddMonitor> {
	/**
	 * True after an event call if at least one activated monitor reported a Prop_1 match during
	 * that call; cleared at the start of each event.
	 */
	boolean matchDequeOfferRatherThanAddMonitorProp1;

	Deque_OfferRatherThanAddMonitor_Set() {
		size = 0;
		// The array starts with room for four monitors.
		elements = new Deque_OfferRatherThanAddMonitor[4];
	}

	final void event_create(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Deque d) {
		matchDequeOfferRatherThanAddMonitorProp1 = false;
		int c = 0;
		// Compacts in place: c counts survivors and never passes i, so writing elements[c] never
		// overwrites a slot not yet read. Example: size 3 with the middle monitor terminated moves
		// the third to index 1, and c ends at 2.
		for (int i = 0; i < size; i++) {
			Deque_OfferRatherThanAddMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					// The monitor's match flag is read right after its event runs, so it reflects
					// that event only.
					Deque_OfferRatherThanAddMonitor localMonitor = monitor;
					monitor.Prop_1_event_create(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, d);
					matchDequeOfferRatherThanAddMonitorProp1 |= localMonitor.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match;
					if (localMonitor.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match) {
						localMonitor.Prop_1_handler_match(
								thisJoinPointStaticPart,
								thisEnclosingJoinPointStaticPart);
					}
				}
			}
		}
		// Clears the tail so removed monitors stay unreachable from the array; with size 3 and c
		// 2, index 2 is set to null.
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

	/**
	 * Same compaction and dispatch as event_create, but routed to Prop_1_event_add.
	 */
	final void event_add(
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart,
			java.util.Deque d) {
		matchDequeOfferRatherThanAddMonitorProp1 = false;
		int c = 0;
		for (int i = 0; i < size; i++) {
			Deque_OfferRatherThanAddMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[c] = monitor;
				c++;
				if (monitor.isActivated()) {
					Deque_OfferRatherThanAddMonitor localMonitor = monitor;
					monitor.Prop_1_event_add(thisJoinPointStaticPart,
							thisEnclosingJoinPointStaticPart, d);
					matchDequeOfferRatherThanAddMonitorProp1 |= localMonitor.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match;
					if (localMonitor.Deque_OfferRatherThanAddMonitor_Prop_1_Category_match) {
						localMonitor.Prop_1_handler_match(
								thisJoinPointStaticPart,
								thisEnclosingJoinPointStaticPart);
					}
				}
			}
		}
		for (int i = c; i < size; i++)
			elements[i] = null;
		size = c;
	}

}
