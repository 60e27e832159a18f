/*
 * Checks that the elements passed to Collections.sort(List), min(Collection) or max(Collection)
 * are Comparable and mutually comparable. Both event methods copy the argument into an array and
 * run the same pairwise validation. Each problem found is logged as a CRITICAL message. The
 * validation compares every pair in both directions, so its cost grows with the square of the
 * element count. The result is always true, whether or not anything was reported.
 */
package mop;

class Collections_ImplementComparableMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
/**
 * Shallow copy through Object.clone, with a cast to this type.
 */
protected java.lang.Object clone(){
try{
	return (Collections_ImplementComparableMonitor)super.clone();
}catch(CloneNotSupportedException e){
	throw new InternalError(e.toString());
}
}

	Collections_ImplementComparableMonitor(){
	}	

	public final int getState(){
		// Constant -1 because no state is tracked.
		return -1;
	}

	/**
	 * Event number 0 marks invalid_sort in RVM_lastevent.
	 */
	final boolean event_invalid_sort(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.List list){
		RVM_lastevent = 0;
		// Validation works on this array snapshot, so the compareTo calls are made on the array
		// rather than through the list.
		Object[] items = list.toArray();
		validate(items, "Specification Collections_ImplementComparable has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(MOP_CurrentJoinPoint)+". Documentation for this property can be found at https://specs.example/props/Collections_ImplementComparable.mop");
		// Returns true even when validate logged nothing.
		return true;
	}

	/**
	 * Event number 1 marks invalid_minmax; otherwise the steps are the same as for sort.
	 */
	final boolean event_invalid_minmax(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.Collection col){
		RVM_lastevent = 1;
		Object[] items = col.toArray();
		validate(items, "Specification Collections_ImplementComparable has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(MOP_CurrentJoinPoint)+". Documentation for this property can be found at https://specs.example/props/Collections_ImplementComparable.mop");
		return true;
	}

	final void reset() {
		// -1 means no event has been seen since the reset.
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum){
		// Each case returns with no effect.
		switch(RVM_lastevent){
			case -1:
			return;
			case 0: //invalid_sort
			return;
			case 1: //invalid_minmax
			return;
		}
	}

	/**
	 * Checks every pair once. Only a ClassCastException or NullPointerException from compareTo
	 * counts; its result is ignored. A null element fails the instanceof test and is reported as
	 * not Comparable; as a later operand it makes compareTo throw NullPointerException, and the
	 * pair is reported as not comparable.
	 */
	private void validate(Object[] items, String message) {
		// Outer index i picks the left operand. Elements that are not Comparable are reported and
		// then skipped as left operands.
		for (int i = 0; i < items.length; i++) {
			Object item = items[i];
			if (! (item instanceof Comparable)) {
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, message);
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, i + "-th element does not implement the Comparable interface.");
				// Pairs that start at a non-Comparable i are not tried, but earlier i values still
				// reach it as j, and the cast there fails.
				continue;
			}

			Comparable comp1 = (Comparable)item;

			// Only later indexes are used, so each unordered pair is visited once. Both orders are
			// tested inside the loop.
			for (int j = i + 1; j < items.length; j++) {
				try {
					// The cast itself throws ClassCastException for a non-Comparable element. That
					// failure is reported as a pair problem, not as a missing interface.
					Comparable comp2 = (Comparable) items[j];

					comp1.compareTo(comp2);
					// Skipped when the first compareTo throws, so each pair logs at most once. For
					// example, with ["a", 1], i=0 and j=1 give "a".compareTo(1), which throws
					// ClassCastException, and "0-th element and 1-th element are not comparable"
					// is logged.
					comp2.compareTo(comp1);
				} catch (ClassCastException | NullPointerException e) {
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, message);
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, i + "-th element and " + j + "-th element are not comparable.");
				}
			}
		}

	}
}
