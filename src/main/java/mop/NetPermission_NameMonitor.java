/*
 * Checks on each NetPermission construction that the target name uses an asterisk only in its
 * final position, and logs two CRITICAL lines giving the call-site line when it does not.
 * RVM_lastevent is the only state, so getState, reset and terminateInternal track nothing else.
 */
package mop;

class NetPermission_NameMonitor extends
		com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements
		com.runtimeverification.rvmonitor.java.rt.RVMObject, Cloneable {

	@Override
	protected Object clone() {
		try {
			NetPermission_NameMonitor ret = (NetPermission_NameMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public NetPermission_NameMonitor() {
	}

	final boolean event_construct(org.aspectj.lang.JoinPoint.StaticPart construct_callsite,
			org.aspectj.lang.JoinPoint.StaticPart construct_enclosing_callsite, java.lang.String name) {
		// Marks construct as the last event seen; reset restores -1.
		this.RVM_lastevent = 0;

		// An asterisk is only allowed as the last character of the name.
		boolean nameDoesNotConform = false;
		// Stops one short of the end so that a trailing '*' is accepted: "a.*" passes, "a*b" fails
		// at index 1, and names of length 0 or 1 never enter the loop. name must be non-null,
		// since length() is called on it directly.
		for (int i = 0; i < name.length() - 1; i++) {
			if (name.charAt(i) == '*') {
				nameDoesNotConform = true;
				break;
			}
		}
		if (nameDoesNotConform) {
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
					"Specification NetPermission_Name has been violated on line "
							+ com.runtimeverification.rvmonitor.java.rt.ViolationRecorder
									.getLineOfCode(construct_callsite)
							+ ". Documentation for this property can be found at https://specs.example/props/NetPermission_Name.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(
					com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,
					"The target name " + name + " does not conform to the naming convention."
			);
		}

		// Always returns true; a non-conforming name is only logged.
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
