/*
 * Holds InetSocketAddress_PortMonitor instances in a compacting array and forwards each construct
 * event to the activated ones still alive.
 */
package mop;

final class InetSocketAddress_PortMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<InetSocketAddress_PortMonitor> {

	InetSocketAddress_PortMonitor_Set() {
		size = 0;
		elements = new InetSocketAddress_PortMonitor[4];
	}
	final void event_construct(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int port) {
		// Terminated monitors are removed in order, the freed tail slots are nulled, and size
		// becomes the live count.
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			InetSocketAddress_PortMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.event_construct(staticPart, enclosingStaticPart, port);
				}
			}
		}
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

}
