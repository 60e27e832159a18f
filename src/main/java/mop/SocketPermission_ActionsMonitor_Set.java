/*
 * Holds SocketPermission_ActionsMonitor instances and passes each construct event, with its
 * actions string, to every live, activated monitor. Terminated monitors are compacted out of the
 * array as it goes. The set keeps no category flag and ignores the boolean each monitor returns.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class SocketPermission_ActionsMonitor_Set extends AbstractMonitorSet<SocketPermission_ActionsMonitor>{
	

	SocketPermission_ActionsMonitor_Set(){
		this.size = 0;
		this.elements = new SocketPermission_ActionsMonitor[4];
	}

	
	/**
	 * Example: size 2 with slot 0 terminated moves slot 1 down to slot 0 and leaves size 1.
	 */
	final void event_construct(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.String actions) {
		int s = 0;
		for(int c = 0; c < this.size; c++){
			SocketPermission_ActionsMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					// call the monitoring function
					monitor.event_construct(staticJoinPointObj, enclStaticJoinPointObj, actions);
				}
				
			}
		}
		// Nulls the slots left behind by compaction, then shrinks size to the live count.
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

}
