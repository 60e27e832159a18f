/*
 * Checks the name given to a RuntimePermission constructor and logs two CRITICAL messages through
 * RVMLogging when a '*' appears anywhere but as the final character right after a '.'. The monitor
 * keeps no automaton state: getState always gives -1, the event always returns true, and
 * terminateInternal returns in every case.
 */
package mop;

class RuntimePermission_PermNameMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	RuntimePermission_PermNameMonitor () {
	}
	protected Object clone(){
		try {
			RuntimePermission_PermNameMonitor ret = (RuntimePermission_PermNameMonitor)super.clone();
			return ret;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	// a '*' is only allowed as the last character, right after a '.'
	final boolean event_constructor_runtimeperm(org.aspectj.lang.JoinPoint.StaticPart MOP_PCStaticPart, org.aspectj.lang.JoinPoint.StaticPart MOP_PCEncStaticPart, String name, RuntimePermission r) {
		RVM_lastevent = 0;
		// indexOf finds the first '*', so with several stars the first one is never last and the
		// name is reported; a null name throws NullPointerException here.
		int index = name.indexOf("*");
		// A name that is just "*" has length 1 and is accepted without further checks.
		if(index != -1 && name.length() > 1) {
			int lastIndex = name.length() - 1;
			if(index != lastIndex) {
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification RuntimePermission_PermName" + " has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(MOP_PCStaticPart) + ". Documentation for this property can be found at "+ "https://docs.example/props/RuntimePermission_PermName.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"The permission name for RuntimePermission is invalid");
			} else {
				// Reached only when the single '*' is last and the length is above 1, so index is
				// at least 1 and index - 1 is in range; "java.*" passes, while "java*" is
				// reported.
				char previousChar = name.charAt(index - 1);
				if(previousChar != '.') {
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification RuntimePermission_PermName" + " has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(MOP_PCStaticPart) + ". Documentation for this property can be found at "+ "https://docs.example/props/RuntimePermission_PermName.mop");
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"The permission name for RuntimePermission is invalid");
				}
			}
		}
		return true;
	}

	protected final void terminateInternal(int idnum) {
		switch(RVM_lastevent){
		case -1:
			return;
		case 0:
			return;
		default:
			return;
		}
	}

	final void reset() {
		RVM_lastevent=-1;
	}

}
