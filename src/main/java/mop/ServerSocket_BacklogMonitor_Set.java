/*
 * Holds the backlog monitors in an array that starts at capacity 4 and fans construct and set
 * events out to them. Each pass compacts the array in place: live monitors shift left, only
 * activated ones get the event, and the vacated tail is nulled.
 */
package mop;

final class ServerSocket_BacklogMonitor_Set
		extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<ServerSocket_BacklogMonitor> {
	ServerSocket_BacklogMonitor_Set() {
		this.size = 0;
		this.elements = new ServerSocket_BacklogMonitor[4];
	}

	final void event_construct(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int backlog) {
		// The boolean each monitor returns is ignored. For example, size 2 with the first monitor
		// terminated leaves the second at index 0 and size 1.
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_BacklogMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.event_construct(staticPart, enclosingStaticPart, backlog);
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	/**
	 * Same compaction as event_construct; only the monitor method called differs.
	 */
	final void event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int backlog) {
		int j = 0;
		for (int i = 0; i < size; i++) {
			ServerSocket_BacklogMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.event_set(staticPart, enclosingStaticPart, backlog);
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}
}
