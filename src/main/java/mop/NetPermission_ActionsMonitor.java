/*
 * Checks one rule on each NetPermission construction: the actions argument must be null, and a
 * non-null value is reported as two CRITICAL log lines giving the call-site line. The only state
 * the monitor keeps is RVM_lastevent, so getState, reset and terminateInternal have nothing
 * further to track.
 */
package mop;

class NetPermission_ActionsMonitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements
		com.runtimeverification.rvmonitor.java.rt.RVMObject, Cloneable {

	@Override
	protected Object clone() {
		try {
			// The checked CloneNotSupportedException from super.clone is rethrown as
			// InternalError, so callers of clone need not handle it.
			NetPermission_ActionsMonitor ret = (NetPermission_ActionsMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public NetPermission_ActionsMonitor() {
	}

	final boolean event_construct(org.aspectj.lang.JoinPoint.StaticPart construct_callsite,
			org.aspectj.lang.JoinPoint.StaticPart construct_enclosing_callsite, java.lang.String actions) {
		// Records that the construct event was the last one seen; reset puts it back to -1.
		this.RVM_lastevent = 0;

		boolean actionsIsNull = actions == null;
		if (!actionsIsNull) {
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
					"Specification NetPermission_Actions has been violated on line "
							+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder
									.getLineOfCode(construct_callsite)
							+ ". Documentation for this property can be found at https://specs.example/props/NetPermission_Actions.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
				"The 'actions' value should be null."
			);

		}

		// Returns true whether or not the rule was broken; a violation is only logged, never
		// thrown.
		return true;
	}

	@Override
	public final int getState() {
		return -1;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	@Override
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
