/*
 * Checks each timeout value set on a socket and logs two CRITICAL lines when the value is
 * negative. It has no state machine, so getState returns a constant, and event_set always returns
 * true. The call site in the monitor set ignores that return value.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Socket_TimeoutMonitor extends AbstractSynchronizedMonitor 
		implements Cloneable, RVMObject {
	/**
	 * Converts the checked CloneNotSupportedException to InternalError; with Cloneable
	 * implemented, the superclass clone is expected to succeed.
	 */
	protected Object clone() {
		try {
			return (Socket_TimeoutMonitor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * Always -1, because this monitor tracks no states.
	 */
	public final int getState() {
		return -1;
	}

	/**
	 * Records 0 as the last event and then checks the value; a violation only logs and does not
	 * change what is returned.
	 */
	final boolean event_set(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, int timeout) {
		RVM_lastevent = 0;
		// Negative values are reported. Zero means an infinite timeout, so -5 is logged, and 0 and 1
		// are not.
		if (!(timeout >= 0)) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Socket_Timeout has been violated " +
													"on line " + ViolationRecorder.getLineOfCode(staticPart) +
													". Documentation for this property can be found at " +
													"https://docs.example/props/Socket_Timeout.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "An invalid timeout value " + timeout + " was set to a Socket object.");
		}
		// Always true, whether or not a violation was logged.
		return true;
	}

	/**
	 * Sets the last event back to -1, the marker for no event seen.
	 */
	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		// nothing to clean up for any last event
	}
}
