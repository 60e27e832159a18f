/*
 * Keeps an array of CharSequence_NotInMapMonitor instances and delivers put and putAll events to
 * each live, activated one, compacting out terminated monitors in the same pass.
 */
package mop;

// monitor set for the violation monitor
final class CharSequence_NotInMapMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<CharSequence_NotInMapMonitor>{
	CharSequence_NotInMapMonitor_Set() {
		this.size = 0;
		// Starts empty with capacity four.
		this.elements = new CharSequence_NotInMapMonitor[4];

	}

	final void event_map_put(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, java.util.Map map) {
		int local_size = this.size;
		int cur = 0;
		// Live monitors are packed toward index 0 in their original order. With size 3 and the
		// middle one terminated, the third moves to slot 1 and size becomes 2.
		for(int i=0;i<local_size;i++) {
			CharSequence_NotInMapMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++;
				// The activated check only gates delivery; inactive but live monitors are kept.
				// The monitor's boolean result is discarded.
				if(monitor.isActivated())
				monitor.event_map_put(RVM_staticinfo, RVM_enclosing_staticinfo, map);
			}
		}
		for (int i = cur; i < local_size; i++) {
			elements[i] = null;
		}
		this.size = cur;
	}
	final void event_map_putall(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, java.util.Map map, java.util.Map m) {
		int local_size = this.size;
		int cur = 0;
		for(int i=0;i<local_size;i++) {
			CharSequence_NotInMapMonitor monitor = elements[i];
			if(!monitor.isTerminated()) {
				elements[cur] = monitor;
				cur++;
				if(monitor.isActivated())
				monitor.event_map_putall(RVM_staticinfo, RVM_enclosing_staticinfo, map, m);
			}
		}
		// Nulling the slots past cur releases terminated monitors for garbage collection.
		for (int i = cur; i < local_size; i++) {
			elements[i] = null;
		}
		this.size = cur;
	}
}
