/*
 * Monitors a property with no state machine: every unnecessary event is reported at once. The
 * event method logs two critical messages, one naming the violated specification with the source
 * line of the call and one explaining the misuse, and always returns true. getState always returns
 * -1, and terminateInternal takes no action for either last-event value.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Collections_UnnecessaryNewSetFromMapMonitor extends
		AbstractSynchronizedMonitor implements Cloneable, RVMObject {
	
	protected Object clone() {
		try {
			// Object.clone makes a shallow field-by-field copy. The cast is valid because the
			// runtime class is this one or a subclass.
			return (Collections_UnnecessaryNewSetFromMapMonitor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		// -1 for every instance, since the property keeps no state.
		return -1;
	}

	// Every occurrence of the event is reported as a violation
    final boolean event_unnecessary(JoinPoint.StaticPart unnecessary_aspectLocation, JoinPoint.StaticPart enclosing1_aspectLocation) {
		boolean ret = false;
		// Records event 0 as the last event, which is the value terminateInternal switches on.
		RVM_lastevent = 0;
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"Specification Collections_UnnecessaryNewSetFromMap has been" +
				" violated on line "
				+ ViolationRecorder.getLineOfCode(unnecessary_aspectLocation) + ". " +
				"Documentation for this property can be found at " +
				"https://props.example/" +
				"scripts/props/Collections_UnnecessaryNewSetFromMap.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,
				"There is no need to use Collections.newSetFromMap() on" +
			    " HashMap or TreeMap.");
		ret = true;
		return ret;
    }
    
	final void reset() {
		// -1 marks that no event has been seen since the reset.
		this.RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch (RVM_lastevent) {
		case -1:
			break;
		case 0:
			break;
		}
		return;
	}

}
