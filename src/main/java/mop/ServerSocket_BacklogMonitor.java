/*
 * Checks the backlog value passed to a server-socket construction or backlog-setting event and
 * logs a CRITICAL violation, with the source location, when it is not positive. The set class
 * calls event_construct or event_set; each records its event number in RVM_lastevent and delegates
 * to check, and reset restores -1. No other state is kept, so getState always returns -1 and
 * terminateInternal returns without acting.
 */
package mop;

class ServerSocket_BacklogMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor
		implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	protected Object clone() {
		try {
			ServerSocket_BacklogMonitor ret = (ServerSocket_BacklogMonitor) super.clone();

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	private void check(int backlog, String loc) {
		// Zero and negatives both violate: backlog 0 or -5 logs two CRITICAL lines, while backlog
		// 50 logs nothing.
		if (backlog <= 0) {
			final String violationMessage = "Specification " + "ServerSocket_Backlog"
					+ " has been violated on line " + loc + ". "
					+ "Documentation for this property can be found at " + "https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ServerSocket_Backlog.mop";
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, violationMessage);
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out
					.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
							"The backlog argument " + backlog + " is invalid; it should be greater than 0.");
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_construct(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int backlog) {
		RVM_lastevent = 0;

		// Both events always return true, whether or not a violation was logged.
		check(backlog, com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart));
		return true;
	}

	final boolean event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart,
			org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int backlog) {
		RVM_lastevent = 1;
		check(backlog, com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart));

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
		case 1:
			return;
		default:
			return;
		}
	}
}
