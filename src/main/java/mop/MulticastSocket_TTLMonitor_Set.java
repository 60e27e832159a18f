/*
 * Keeps an array of MulticastSocket_TTLMonitor instances and passes the two TTL-setting events to
 * each live, activated one while compacting out terminated monitors. No result flag is gathered,
 * and the boolean each monitor event returns is ignored.
 */
package mop;

final class MulticastSocket_TTLMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<MulticastSocket_TTLMonitor> {
	MulticastSocket_TTLMonitor_Set() {
		this.size = 0;
		// Starts empty with room for four monitors.
		this.elements = new MulticastSocket_TTLMonitor[4];
	}
	
	final void event_set1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,byte ttl) {
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			MulticastSocket_TTLMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					{
						// The byte goes on as is; the monitor does the unsigned widening.
						monitor.event_set1(staticPart, enclosingStaticPart, ttl);
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			// Clears references past the new size so dropped monitors are not kept reachable from
			// this array.
			this.elements[i] = null;
		}
		this.size = n;
	}

	final void event_set2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart,int ttl) {
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			MulticastSocket_TTLMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					{
						monitor.event_set2(staticPart, enclosingStaticPart, ttl);
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}
}
