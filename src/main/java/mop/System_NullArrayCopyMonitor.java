/*
 * Checks each arraycopy event for a null source or destination array. If either is null, it logs a
 * critical violation with the source line and returns true; otherwise it returns false and logs
 * nothing. The monitor keeps no state, so getState gives -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;

class System_NullArrayCopyMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject{
	
	protected Object clone() {
		try {
			System_NullArrayCopyMonitor ret = (System_NullArrayCopyMonitor)super.clone();
			
			return ret;
		}
		catch (CloneNotSupportedException e) {
    		throw new InternalError(e.toString());
	
		}
	}
	public final int getState() {
		return -1;
	}
	

	final boolean event_null_arraycopy(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.lang.Object src, int srcPos, java.lang.Object dest, int destPos, int length) {
		RVM_lastevent = 0;
		// For example, arraycopy(null, 0, dest, 0, 3) logs both messages, while two non-null
		// arrays return false whatever the positions or length.
		if(src == null || dest == null){
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,"Specification System_NullArrayCopy has been violated on line "+ViolationRecorder.getLineOfCode(staticPart)+". Documentation for this property can be found at https://specs.example/props/System_NullArrayCopy.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,"src or dest should not be null.");
			return true;
		}
	return false;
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
