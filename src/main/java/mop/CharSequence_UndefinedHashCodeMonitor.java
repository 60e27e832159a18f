/*
 * Monitors the CharSequence_UndefinedHashCode property without any state machine, so every event
 * that reaches it counts as a violation. Each event handler stores its event index in
 * RVM_lastevent (0 for equals, 1 for hashCode). It then prints two CRITICAL messages through
 * RVMLogging, including the source line taken from ViolationRecorder, and returns true. reset sets
 * RVM_lastevent to -1, getState reports -1, and terminateInternal has no cases because the monitor
 * binds no parameters.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

class CharSequence_UndefinedHashCodeMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
	/**
	 * Makes a shallow copy through Object.clone. Since the class implements Cloneable,
	 * CloneNotSupportedException is unexpected and is rethrown as InternalError.
	 */
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	final boolean event_equals(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// No condition guards the log below, so each equals event logs a violation.
		RVM_lastevent = 0;
{
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification CharSequence_UndefinedHashCode has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_UndefinedHashCode.mop");
RVMLogging.out.println(RVMLogging.Level.CRITICAL, "equals and hashCode methods might not be supported in CharSequence");
		}
		return true;
	}

	final boolean event_hashCode(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// Mirrors event_equals with event index 1.
		RVM_lastevent = 1;
{
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification CharSequence_UndefinedHashCode has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/CharSequence_UndefinedHashCode.mop");
RVMLogging.out.println(RVMLogging.Level.CRITICAL, "equals and hashCode methods might not be supported in CharSequence");
		}
		return true;
	}

  final void reset(){
    RVM_lastevent = -1;
	}
  
  /**
   * The switch has no cases, so termination by parameter id does nothing.
   */
  protected final void terminateInternal(int idnum) {
    switch(idnum){
    }
  }
  
  public final int getState() {
    return -1;
  }

}
