/*
 * Keeps an array of String_UseStringBuilderMonitor instances and hands the constructor event to
 * each live, activated one. Terminated monitors are dropped in the same pass, and size shrinks to
 * the survivors.
 */
package mop;

final class String_UseStringBuilderMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<String_UseStringBuilderMonitor> {
	
	String_UseStringBuilderMonitor_Set() {
		this.size = 0;
		this.elements = new String_UseStringBuilderMonitor[4];
	}
	
	final void event_constructor_create(org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.String b) {
		int num_alive_parameters = 0 ;
		for(int i_ = 0; i_ < size; i_++) {
			String_UseStringBuilderMonitor monitor = elements[i_];
			if(!monitor.isTerminated()) {
				elements[num_alive_parameters] = monitor;
				num_alive_parameters++;
			
			if(monitor.isActivated()){
					// The returned boolean is ignored; the monitor logs the violation itself, and
					// this set keeps no aggregate flag.
					monitor.event_constructor_create(staticPart, enclosingStaticPart, b);
				
			}
		}}
		
		// drop terminated monitors from the compacted tail
		for(int i_ = num_alive_parameters; i_ < size; i_++) {
			elements[i_] = null;
		}
		size = num_alive_parameters;
	}
}
