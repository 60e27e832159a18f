/*
 * Warns once per monitor when a CharSequence that is not a String or CharBuffer is used as a map
 * key. The put event is raised only for such keys, so it logs as soon as it arrives. The putAll
 * event inspects the incoming map's keys itself. The flag field makes the warning one-shot: once
 * it is set, both events return false without logging.
 */
package mop;

class CharSequence_NotInMapMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			CharSequence_NotInMapMonitor ret = (CharSequence_NotInMapMonitor) super.clone();
			return ret;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Set by the first warning and never cleared, not even by reset.
	 */
	boolean flag = false;
	
	final public int getState() {
		return -1;
	}
	
	CharSequence_NotInMapMonitor () {
	}

	/**
	 * Neither the key's type nor the map argument is checked here; the pointcut has already
	 * filtered the key.
	 */
	final boolean event_map_put(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, java.util.Map map) {
		RVM_lastevent = 0;
		if (!flag) {
		flag = true;
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification CharSequence_NotInMap has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_NotInMap.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "It might not be safe to add a CharSequence instance into a map as a key");
		return true;
		}
		// False means the warning was already given.
		return false;
	}

	final boolean event_map_putall(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, java.util.Map map, java.util.Map m) {
		RVM_lastevent = 1;
		if (!flag) {
		// Every matching key sets the flag and logs, so a map holding two StringBuilder keys logs
		// two pairs. The flag is checked only before the loop.
		for(Object o : m.keySet()) {
			// String and CharBuffer keys are excluded, matching the put pointcut's filter.
			if(o instanceof CharSequence && !(o instanceof String) && !(o instanceof java.nio.CharBuffer)) {
				flag = true;
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification CharSequence_NotInMap has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_NotInMap.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "It might not be safe to add a CharSequence instance into a map as a key");
			}
		}
			// True is returned whenever the loop ran, even if no key matched and flag is still
			// false, so a later event can still warn.
			return true;
		} 
		return false;
	}

	final void reset() {
		RVM_lastevent = -1;
	}
	
	final protected void terminateInternal(int tau){
		// Only tau values -1 and 0 go on to the second switch; any other value returns at once.
		switch(tau) {
			case -1: case 0: break;
			default: return;
		}
		// Each remaining case returns with no action.
		switch(RVM_lastevent)
		{ 
			case -1:
			return;
			case 0:return;
			case 1:return;
		}
		return;
	}
}
