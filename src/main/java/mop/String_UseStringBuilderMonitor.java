/*
 * Reports a violation for every constructor event it is given, logging the specification name and
 * the source line taken from the join point, followed by a hint. It keeps no state, so getState
 * gives -1 and termination has nothing to clean up.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;

class String_UseStringBuilderMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject{
	
	/**
	 * Object.clone makes a field-by-field copy; because the class implements Cloneable the checked
	 * exception cannot arise and is only rethrown as InternalError.
	 */
	protected Object clone() {
		try {
			String_UseStringBuilderMonitor ret = (String_UseStringBuilderMonitor)super.clone();
			
			return ret;
		}
		catch (CloneNotSupportedException e) {
    		throw new InternalError(e.toString());
	
		}
	}
	public final int getState() {
		return -1;
	}
	

	// every call of the monitored constructor is reported as a violation
	final boolean event_constructor_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.String b) {
		RVM_lastevent = 0;
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification String_UseStringBuilder has been violated on line "+ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://specs.example/props/String_UseStringBuilder.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Using the constructor String(StringBuilder builder) is inefficient. Use toString() method on the StringBuilder.");
		return true;
}

final void reset(){
	RVM_lastevent = -1;
}

protected final void terminateInternal(int lastevent) {
switch(RVM_lastevent) {
		case -1 :
			return;
		case 0 :
			return;

	}
}


}
