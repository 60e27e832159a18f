/*
 * Keeps the insert monitors packed at the front of an array and passes each insert event to the
 * live, activated ones, dropping terminated monitors in the same pass.
 */
package mop;

final class Vector_InsertIndexMonitor_Set
		extends
			com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Vector_InsertIndexMonitor> {
	Vector_InsertIndexMonitor_Set() {
		this.size = 0;
		this.elements = new Vector_InsertIndexMonitor[4];
	}

	final void event_insert(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.util.Vector v,
			int index) {
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Vector_InsertIndexMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
			} else {
				this.elements[numAlive++] = monitor;
				if (!monitor.isActivated()) {
				} else {
					monitor.event_insert(sp, esp, v, index);
				}
			}
		}
		// Nulls the freed tail so dropped monitors are not held; e.g. size 3 with one terminated
		// gives numAlive 2 and clears slot 2.
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}
}
