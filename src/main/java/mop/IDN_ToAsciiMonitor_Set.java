/*
 * Holds IDN_ToAsciiMonitor instances in a compacting array and forwards each toascii event to the
 * activated ones still alive.
 */
package mop;

final class IDN_ToAsciiMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<IDN_ToAsciiMonitor> {

	IDN_ToAsciiMonitor_Set() {
		size = 0;
		elements = new IDN_ToAsciiMonitor[4];
	}
	final void event_toascii(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.String s) {
		// Terminated monitors are squeezed out in order, the leftover tail is nulled, and size
		// shrinks to the live count.
		int numAlive = 0;
		for(int i = 0; i < size; i++){
			IDN_ToAsciiMonitor monitor = elements[i];
			if(!(monitor.isTerminated())) {
				elements[numAlive] = monitor;
				numAlive++;
				if(monitor.isActivated()) {
					monitor.event_toascii(staticPart, enclosingStaticPart, s);
				}
			}
		}
		for(int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

}
