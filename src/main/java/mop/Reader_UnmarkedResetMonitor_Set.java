/*
 * Forwards mark and reset events to each live Reader_UnmarkedResetMonitor in the set. A monitor's
 * fail handler is called as soon as that monitor reaches its fail category. Terminated monitors
 * are removed in the same pass, and the flag records whether any monitor failed on the latest
 * event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.Reader;

import org.aspectj.lang.JoinPoint;

final class Reader_UnmarkedResetMonitor_Set extends AbstractMonitorSet<Reader_UnmarkedResetMonitor> {
	
	/**
	 * Set to false at the start of each event call and ORed over the activated monitors, so it
	 * reflects only the event just dispatched.
	 */
	boolean failReaderUnmarkedResetMonitorProp1;

	Reader_UnmarkedResetMonitor_Set() {
		this.size = 0;
		this.elements = new Reader_UnmarkedResetMonitor[4];
	}

	final void event_mark(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {
		failReaderUnmarkedResetMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_UnmarkedResetMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_mark(joinPoint, enclosingJoinPoint, r);
					failReaderUnmarkedResetMonitorProp1 = failReaderUnmarkedResetMonitorProp1 || monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail;
					if(monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_reset(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, Reader r) {
		failReaderUnmarkedResetMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Reader_UnmarkedResetMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					// When this reset puts a monitor in its fail category, its handler runs at
					// once. The loop keeps going, so later monitors still receive the same event.
					monitor.Prop_1_event_reset(joinPoint, enclosingJoinPoint, r);
					failReaderUnmarkedResetMonitorProp1 = failReaderUnmarkedResetMonitorProp1 || monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail;
					if(monitor.Reader_UnmarkedResetMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

}
