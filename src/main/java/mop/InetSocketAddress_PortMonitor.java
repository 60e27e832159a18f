/*
 * Checks the port given when an InetSocketAddress is built and logs two critical lines, the second
 * naming the port, when the port lies outside 0 to 65535. There is no verdict state: getState is
 * always -1, and RVM_lastevent is 0 after an event or -1 after reset.
 */
package mop;

class InetSocketAddress_PortMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {

    protected Object clone() {
	    try {
		    InetSocketAddress_PortMonitor ret = (InetSocketAddress_PortMonitor) super.clone();
		    return ret;
		} catch (CloneNotSupportedException e) {
		    throw new InternalError(e.toString());
		}
	}

	@Override
	public final int getState() {
		return -1;
	}

    final boolean event_construct(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int port) {
	RVM_lastevent = 0;

// Both limits are inclusive, so ports 0 and 65535 pass while -1 and 65536 are logged. The event
// returns true either way.
if (!(0 <= port && port <= 65535)) {
com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
"Specification InetSocketAddress_Port has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". " + "Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/InetSocketAddress_Port.mop");
com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "The specified port " + port + " is out of range; [0 ~ 65535]");
}return true;
}
	final void reset() {
		RVM_lastevent = -1;
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// Both recorded values return without action.
		switch(RVM_lastevent){
		case -1:
			return;
		case 0:
			return;
		}
	}
	}
