/*
 * Holds monitors in an array that starts at capacity 4 and forwards a static-initialization event
 * to each live, activated one, compacting out terminated ones as it goes.
 */
package mop;

final class Serializable_NoArgConstructorMonitor_Set
		extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Serializable_NoArgConstructorMonitor> {
	Serializable_NoArgConstructorMonitor_Set() {
		this.size = 0;
		this.elements = new Serializable_NoArgConstructorMonitor[4];
	}

	final void event_staticinit(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, org.aspectj.lang.Signature signature) {
		// Example: [A live, B terminated, C live] becomes [A, C, null] with size 2, and only the
		// activated survivors receive the event.
		int j = 0;
		for (int i = 0; i < size; i++) {
			Serializable_NoArgConstructorMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[j] = elements[i];
				j++;
				if (monitor.isActivated()) {
					monitor.event_staticinit(staticPart, enclosingStaticPart, signature);
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}
}
