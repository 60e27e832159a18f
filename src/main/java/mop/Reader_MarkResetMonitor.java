/*
 * Monitor for the Reader mark/reset property with no real state machine: either event is reported
 * as a violation at once. Each event method records which event ran in RVM_lastevent, logs two
 * critical messages naming the source line, and returns true. The reset method clears the record,
 * and getState reports a constant.
 */
package mop;

import java.io.Reader;

class Reader_MarkResetMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Shallow copy through the inherited clone. The checked exception is turned into an
	 * InternalError, so callers need not handle it.
	 */
	protected Object clone() {
		try {
			Reader_MarkResetMonitor ret = (Reader_MarkResetMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	// Event Methods
	final boolean event_mark(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Reader p) {
		Reader_MarkResetMonitor monitor = this;
		boolean ret = false;
			// Code 0 stands for mark; the reset event writes 1 and the reset method restores -1.
			monitor.RVM_lastevent = 0;
            // The actions of FSM
			{
				// True tells the caller that this event hit the property with no check of any
				// earlier state, so the very first mark already counts.
				ret = true;
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Reader_MarkReset has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/scripts/props/Reader_MarkReset.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "PushbackReader, InputStreamReader, FileReader and PipedReader do not support mark() and reset().");
			}
		return ret;
	}
	final boolean event_reset(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Reader p) {
		Reader_MarkResetMonitor monitor = this;
		boolean ret = false;
			monitor.RVM_lastevent = 1;
            // The actions of FSM
			{
				ret = true;
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification Reader_MarkReset has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/scripts/props/Reader_MarkReset.mop");
				com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "PushbackReader, InputStreamReader, FileReader and PipedReader do not support mark() and reset().");
			}
		return ret;
	}
	final void reset() {
		this.RVM_lastevent = -1;
	}
	/**
	 * Every recorded event code returns at once, so termination has no extra effect for this
	 * monitor.
	 */
	protected final void terminateInternal(int idnum) {
		switch(RVM_lastevent){
			case -1:
				return;
			case 0:
				return;
			case 1:
				return;
		}
	}
	public final int getState() {
		return -1;
	}
}
