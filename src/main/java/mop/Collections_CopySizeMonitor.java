/*
 * Checks that a Collections.copy destination list is at least as long as its source list. The
 * check happens when an event arrives, and a CRITICAL message is logged when the destination is
 * shorter. The monitor keeps no state of its own beyond the last event number it saw. Its reset
 * and termination hooks change nothing beyond that field.
 */
package mop;

class Collections_CopySizeMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
/**
 * Clones are made through Object.clone, which is a shallow copy; the cast only narrows the type.
 */
protected java.lang.Object clone(){
try{
	return (Collections_CopySizeMonitor)super.clone();
}catch(CloneNotSupportedException e){
	// Cannot be thrown in practice because the class implements Cloneable.
	throw new InternalError(e.toString());
}
}

	Collections_CopySizeMonitor(){
	}	

	public final int getState(){
		// Returns a constant -1 because there is no state machine to report.
		return -1;
	}

	final boolean event_bad_copy(org.aspectj.lang.JoinPoint.StaticPart MOP_CurrentJoinPoint, org.aspectj.lang.JoinPoint.StaticPart MOP_EnclosingJoinPoint, java.util.List dest, java.util.List src){
		// Event number 0 identifies bad_copy in terminateInternal.
		RVM_lastevent = 0;
		// For example, dest of size 2 and src of size 3 gives 2 >= 3 as false, so both messages
		// are logged and the method returns true. Equal sizes pass.
		if (!(dest.size() >= src.size())) {
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification Collections_CopySize has been violated on line "+com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(MOP_CurrentJoinPoint)+". Documentation for this property can be found at https://specs.example/props/Collections_CopySize.mop");
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"The destination list must be at least as long as the source list.");

			// True signals that a violation was reported; false means the sizes were acceptable.
			return true;
		}
		return false;
	}

	final void reset() {
		// -1 marks that no event has been seen since the reset.
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum){
		// Every case, including an unknown value, returns without side effects.
		switch(RVM_lastevent){
			case -1:
			return;
			case 0: //bad_copy
			return;
		}
	}
}
