/*
 * Reports a critical violation when a RuntimePermission is constructed with a non-null actions
 * string, and otherwise stays silent. Like the other property monitors, it holds only the last
 * event number, which reset sets back to -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class RuntimePermission_NullActionMonitor extends AbstractSynchronizedMonitor  implements Cloneable, RVMObject  {
	protected Object clone() { try { return (RuntimePermission_NullActionMonitor)super.clone(); } catch (java.lang.CloneNotSupportedException e) { throw new java.lang.InternalError(e.toString()); } }

	public final int getState() { return -1; }

	final boolean event_constructor_runtimeperm(JoinPoint.StaticPart constructor_runtimeperm_JoinPointStaticPart, JoinPoint.StaticPart enclosingJoinPointStaticPart, String name, String actions, RuntimePermission permission){
	RVM_lastevent = 0;
		// A null actions string returns false with no log. Any other value, empty string included,
		// logs two lines and returns true.
		if(actions == null) {
			return false;
		}
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification RuntimePermission_NullAction has been violated on line " + ViolationRecorder.getLineOfCode(constructor_runtimeperm_JoinPointStaticPart) + ". Documentation for this property can be found at https://specs.example/props/RuntimePermission_NullAction.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,"The actions string should be null.");
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Both known event values return at once, so termination does no work.
	 */
	protected final void terminateInternal(int lastevent) {
		switch(RVM_lastevent) {
			case -1:
			return;
			case 0:
			return;
			default:
		}
	}

}
