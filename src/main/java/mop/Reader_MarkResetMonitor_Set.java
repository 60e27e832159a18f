/*
 * Holds Reader_MarkResetMonitor instances and dispatches mark and reset events to them, dropping
 * terminated monitors as it goes. Both methods make the same pass: live monitors slide left in
 * their original order, only activated ones get the event, and freed slots are nulled.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

final class Reader_MarkResetMonitor_Set extends AbstractMonitorSet<Reader_MarkResetMonitor> {
	Reader_MarkResetMonitor_Set() {
		this.size = 0;
		this.elements = new Reader_MarkResetMonitor[4];
	}

	final void event_mark(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {

		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_MarkResetMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_mark(joinPoint, enclosingJoinPoint, r);
				}
			}
		}
		// Clearing the tail drops references to terminated monitors. For example, size 4 with
		// index 1 terminated leaves three monitors at 0 to 2, nulls slot 3 and sets size to 3.
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_reset(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {

		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_MarkResetMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.event_reset(joinPoint, enclosingJoinPoint, r);
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

}
