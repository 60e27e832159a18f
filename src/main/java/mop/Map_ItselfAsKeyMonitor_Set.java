package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * Holds the monitors for one binding. Each event drops terminated monitors in place and forwards
 * the event to the activated ones, which log for themselves.
 */
final class Map_ItselfAsKeyMonitor_Set extends AbstractMonitorSet<Map_ItselfAsKeyMonitor> {
	Map_ItselfAsKeyMonitor_Set() {
		this.size = 0;
		this.elements = new Map_ItselfAsKeyMonitor[4];
	}

	final void event_put(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Map m, Object key, Object v) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Map_ItselfAsKeyMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_put(staticPart, enclosingStaticPart, m, key, v);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}

	final void event_putall(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Map m, Map t) {
		int numAlive = 0;
		for (int i = 0; i < size; i++) {
			Map_ItselfAsKeyMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[numAlive++] = monitor;
				if (monitor.isActivated()) {
					monitor.event_putall(staticPart, enclosingStaticPart, m, t);
				}
			}
		}
		for (int i = numAlive; i < size; i++) {
			elements[i] = null;
		}
		size = numAlive;
	}
}
