/*
 * Holds InetAddress_IsReachableMonitor instances in a compacting array and forwards both
 * isreachable overloads to the activated ones still alive. Each call drops terminated monitors and
 * keeps the order of the rest.
 */
package mop;

final class InetAddress_IsReachableMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InetAddress_IsReachableMonitor> {

	InetAddress_IsReachableMonitor_Set() {
		size = 0;
		elements = new InetAddress_IsReachableMonitor[4];
	}
	final void event_isreachable(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int timeout) {
		// Live monitors move down to index numAlive; e.g. [A(terminated), B] becomes [B], slot 1
		// is nulled and size becomes 1.
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			InetAddress_IsReachableMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.event_isreachable(staticPart, enclosingStaticPart, timeout);
				}
			}
		}
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	final void event_isreachable(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int ttl, int timeout) {
		// Same compaction as the timeout-only overload, but both ttl and timeout are passed on.
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			InetAddress_IsReachableMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.event_isreachable(staticPart, enclosingStaticPart, ttl, timeout);
				}
			}
		}
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

}
