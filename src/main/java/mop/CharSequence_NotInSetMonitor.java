/*
 * Warns once per monitor when a CharSequence that is neither a String nor a CharBuffer is added to
 * a set. The add event arrives already filtered by its pointcut and logs at once unless flag is
 * set. The addAll event scans the elements of the added collection. After flag is set, both events
 * return false with no output.
 */
package mop;

class CharSequence_NotInSetMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			CharSequence_NotInSetMonitor ret = (CharSequence_NotInSetMonitor) super.clone();
			return ret;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * One-shot warning marker; reset does not clear it.
	 */
	boolean flag = false;
	
	final public int getState() {
		return -1;
	}
	
	CharSequence_NotInSetMonitor () {
	}

	final boolean event_set_add(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo) {
		RVM_lastevent = 0;
		// Checked before logging, so repeated adds produce only the first warning.
		if (flag) {
			return false;
		}
		// Set before logging, so this method prints its warning at most once.
		flag = true;
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification CharSequence_NotInSet has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_NotInSet.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "It might not be safe to add a CharSequence instance into a set");
		return true;
	}

	final boolean event_set_addall(org.aspectj.lang.JoinPoint.StaticPart RVM_staticinfo, org.aspectj.lang.JoinPoint.StaticPart RVM_enclosing_staticinfo, java.util.Collection c) {
		RVM_lastevent = 1;
		if (flag) {
			return false;
		}
		// Every qualifying element logs a pair, so adding [StringBuilder, StringBuffer] prints
		// twice. The flag is not rechecked inside the loop.
		for(Object o : c) {
			if(o instanceof CharSequence && !(o instanceof String) && !(o instanceof java.nio.CharBuffer)) {
				flag = true;
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification CharSequence_NotInSet has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(RVM_staticinfo)+". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_NotInSet.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "It might not be safe to add a CharSequence instance into a set");
			}
		}
		// True even when no element qualified, in which case flag stays false.
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}
	
	final protected void terminateInternal(int tau){
		// No case carries any action; the method returns on all paths.
		switch(RVM_lastevent){
		case -1:
		return;
		case 0:return;
		case 1:return;
		}
		return;
	}
}
