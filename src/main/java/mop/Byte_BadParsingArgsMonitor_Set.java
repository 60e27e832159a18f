/*
 * Holds a growable array of Byte_BadParsingArgsMonitor instances and fans each parseByte event out
 * to them. Each dispatch also compacts the array in place, dropping terminated monitors.
 */
package mop;

// monitor set for the violation monitor
final class Byte_BadParsingArgsMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Byte_BadParsingArgsMonitor>{
	Byte_BadParsingArgsMonitor_Set() {
		this.size = 0;
		// Starts with capacity four and no entries.
		this.elements = new Byte_BadParsingArgsMonitor[4];

	}

	final void event_bad_arg(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, String s, int radix) {
		int local_size = this.size;
		int cur = 0;
		// Survivors are shifted down to index cur during the scan. For [A, X, B] with X
		// terminated, A stays at 0, B moves to 1, and size becomes 2.
		for(int i=0;i<local_size;i++) {
			Byte_BadParsingArgsMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++;
				// Live monitors that are not activated keep their slot but do not receive the
				// event. The event's boolean result is ignored.
				if(monitor.isActivated())
				monitor.event_bad_arg(RVM_staticinfo, RVM_enclosing_staticinfo, s, radix);
			}
		}
		// Clearing the vacated tail drops the references to terminated monitors.
		for (int i = cur; i < local_size; i++) {
			elements[i] = null;
		}
		this.size = cur;
	}
	final void event_bad_arg2(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, String s) {
		int local_size = this.size;
		int cur = 0;
		// Same compaction and dispatch as event_bad_arg, for the one-argument parseByte event.
		for(int i=0;i<local_size;i++) {
			Byte_BadParsingArgsMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++;
				if(monitor.isActivated())
				monitor.event_bad_arg2(RVM_staticinfo, RVM_enclosing_staticinfo, s);
			}
		}
		for (int i = cur; i < local_size; i++) {
			elements[i] = null;
		}
		this.size = cur;
	}
}
