/*
 * Validates the port passed to a server-socket construction event and logs two CRITICAL lines,
 * with the call site location, when it falls outside 0 to 65535 inclusive. event_construct_port
 * records event number 0 in RVM_lastevent, and reset restores -1. getState always returns -1, and
 * terminateInternal returns without acting for every value.
 */
package mop;

class ServerSocket_PortMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * super.clone gives a field-by-field copy; a CloneNotSupportedException is rethrown as
	 * InternalError.
	 */
	protected Object clone() {
		try {
			ServerSocket_PortMonitor ret = (ServerSocket_PortMonitor) super.clone();

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_construct_port(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int port) {
		RVM_lastevent = 0;

		// The bounds are inclusive: 0 and 65535 pass with nothing logged, while -1 or 65536 log a
		// violation.
		if (0 <= port && port <= 65535) {
		} else {
			final String violationMessage = "Specification " + "ServerSocket_Port" + " has been violated on line "
					+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". "
					+ "Documentation for this property can be found at "
					+ "https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ServerSocket_Port.mop";
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, violationMessage);
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
					"The specified port " + port + " is out of range; [0 ~ 65535]");
		}

		// Returns true whether or not the port was in range.
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
		case -1:
			return;
		case 0:
			return;
		default:
			return;
		}
	}
}
