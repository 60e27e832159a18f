/*
 * Keeps a list of Socket_TimeoutMonitor instances and forwards timeout-set events to them.
 * Terminated monitors are removed in place, and only activated ones are stepped.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Socket_TimeoutMonitor_Set extends
		AbstractMonitorSet<Socket_TimeoutMonitor> {
	Socket_TimeoutMonitor_Set() {
		this.size = 0;
		this.elements = new Socket_TimeoutMonitor[4];
	}

	/**
	 * Unlike the other sets, it keeps no result flag and ignores event_set's return value;
	 * survivors are compacted down to index numAlive as elsewhere.
	 */
	final void event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, int timeout) {
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			Socket_TimeoutMonitor monitor = elements[i];
			if(monitor.isTerminated()) continue;
			
			elements[numAlive++] = monitor;
			if(monitor.isActivated()) {
				monitor.event_set(staticPart, enclosingStaticPart, timeout);
			}
		}
		// Nulls slots freed by compaction; for example, size 4 with 2 alive clears slots 2 and 3.
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

}
