/*
 * Checks the arguments of InetAddress.isReachable and logs critical messages when they are
 * negative. Two overloads match the two call forms: timeout alone, and ttl with timeout.
 * RVM_lastevent records which overload ran last, 0 or 1, and reset sets it to -1. The monitor
 * keeps no verdict state, so getState is always -1. Each event returns true whether or not it
 * logged.
 */
package mop;

class InetAddress_IsReachableMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {

    protected Object clone() {
	    try {
		    InetAddress_IsReachableMonitor ret = (InetAddress_IsReachableMonitor) super.clone();
		    return ret;
		} catch (CloneNotSupportedException e) {
		    throw new InternalError(e.toString());
		}
	}

	@Override
	public final int getState() {
		return -1;
	}

    /**
     * Zero is allowed and only values below it are flagged: timeout 0 logs nothing, while -1 logs
     * the header and the timeout message.
     */
    final boolean event_isreachable(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int timeout) {
	RVM_lastevent = 0;
	if(timeout < 0) { 
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
		"Specification InetAddress_IsReachable has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". " + "Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/InetAddress_IsReachable.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The timeout value for InetAddress.isReachable() should not be a negative value."); 
	}
	return true;
	}

	/**
	 * If either value is negative, the header line is logged once and then exactly one detail
	 * message picked by the branches below.
	 */
	final boolean event_isreachable(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int ttl, int timeout) {
	RVM_lastevent = 1;
	if((ttl < 0) || (timeout < 0)) { 
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
		"Specification InetAddress_IsReachable has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". " + "Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/InetAddress_IsReachable.mop");
		// The combined message wins when both are negative, e.g. ttl -1 and timeout -1.
		if((ttl < 0) && (timeout < 0)) { 
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The ttl value and the timeout value for InetAddress.isReachable() should not be negative values."); 
		} else if(ttl < 0) { 
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The ttl value for InetAddress.isReachable() should not be a negative value."); 
		} else { 
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The timeout value for InetAddress.isReachable() should not be a negative value."); 
		} 
	}
	return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// Every recorded value, including -1 after a reset, returns with no action.
		switch(RVM_lastevent){
		case -1:
			return;
		case 0:
			return;
		case 1:
			return;
		}
	}
	}
