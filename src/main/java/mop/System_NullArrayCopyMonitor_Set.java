/*
 * Keeps an array of System_NullArrayCopyMonitor instances and hands each arraycopy event to every
 * live, activated monitor. Terminated monitors are removed in the same pass, and the tail slots
 * are cleared afterwards.
 */
package mop;

final class System_NullArrayCopyMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<System_NullArrayCopyMonitor> {
	
	System_NullArrayCopyMonitor_Set() {
		this.size = 0;
		this.elements = new System_NullArrayCopyMonitor[4];
	}
	
	final void event_null_arraycopy(org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.Object src, int srcPos, java.lang.Object dest, int destPos, int length) {
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			System_NullArrayCopyMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					// The boolean result is discarded, since the monitor does its own logging and
					// this set has no violation field.
					monitor.event_null_arraycopy(staticPart, enclosingStaticPart, src, srcPos, dest, destPos, length);
				
			}
		}}
		
		// drop terminated monitors from the compacted tail
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
}
