/*
 * Reports a violation on every mark-or-reset event it receives. Apart from the last-event marker,
 * it keeps no state between events. Each event writes two critical log lines, the first naming the
 * source line taken from the join point, and then returns true.
 */
package mop;

class InputStream_MarkResetMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable,com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Makes a shallow copy through Object.clone; the class implements Cloneable, so the catch only
	 * wraps a case the language rules out.
	 */
	protected Object clone() {
		try {
			InputStream_MarkResetMonitor ret = (InputStream_MarkResetMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	@Override
	final public int getState() {
		// Returns -1 whatever events have arrived, because this monitor tracks no state.
		return -1;
	}

	final boolean event_mark_or_reset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Records event 0 so that terminateInternal can tell an event has happened since the last
		// reset.
		RVM_lastevent = 0;
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification InputStream_MarkReset has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://props.example/InputStream_MarkReset.mop");
		com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "FileInputStream, PushbackInputStream, ObjectInputStream, PipedInputStream and SequenceInputStream do not support mark() and reset().");
		return true;
	}


	// Clears the last event.
	final void reset() {
		RVM_lastevent = -1;
	}
	protected final void terminateInternal(int idnum) {
		// Both recorded values, -1 after reset and 0 after an event, return without action, and
		// any other value falls through doing nothing.
		switch(RVM_lastevent){
			case -1:
			return;
			case 0:
			return;
		}
	}
}
