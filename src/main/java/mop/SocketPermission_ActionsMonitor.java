package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;

/**
 * Checks the actions string passed to each SocketPermission construction. It keeps no state beyond
 * the last event.
 */
class SocketPermission_ActionsMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	protected Object clone(){
		try{
			SocketPermission_ActionsMonitor ret = (SocketPermission_ActionsMonitor)super.clone();
			

			return ret;
		} catch (CloneNotSupportedException e) {
			// Reached only if the superclass refuses to clone. It turns the checked exception into
			// an error.
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		// Returns -1 in every case, since there is no state to report.
		return -1;
	}
	
	
	final boolean event_construct(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.String actions) {
		
		RVM_lastevent = 0/*SocketPermission_construct*/;

		
		// event SocketPermission_construct
		
		// Check that `actions` is a non-empty comma-separated list of known actions.
		HashSet<String> actionsValidSet = new HashSet<>();
		actionsValidSet.add("connect");
		actionsValidSet.add("listen");
		actionsValidSet.add("accept");
		actionsValidSet.add("resolve");

		boolean actionIsValid = true;
		// Each piece, trimmed and in lower case as the platform reads it, must equal one of the
		// four names, so "connect, LISTEN" passes and "connect,bogus" fails.
		for(String action : actions.split(",")){
			actionIsValid = actionIsValid && actionsValidSet.contains(action.trim().toLowerCase(java.util.Locale.ROOT));
		}
		// split drops trailing empty pieces, so "," yields a zero-length array. The loop then
		// never runs, and this check is what rejects it.
		actionIsValid = actionIsValid && actions.split(",").length != 0;

		if (!actionIsValid){
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification SocketPermission_Actions has been violated on line " + ViolationRecorder.getLineOfCode(staticJoinPointObj) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/SocketPermission_Actions.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The 'actions' parameter '" + actions + "' is invalid.");
		}
		
		
		
		// Returns true whether or not the check failed, because a violation is only logged.
		return true;
	}
	
	final void reset() {
		RVM_lastevent = -1;
	}
	
	
	protected final void terminateInternal(int lastevent) {
		switch(RVM_lastevent) {
			case -1:
				// Monitor is dead. Nothing to do.
			break;
			
			
			
			
			
			case 0:
				// SocketPermission_construct
			break;
			
			
		}
	}

}
