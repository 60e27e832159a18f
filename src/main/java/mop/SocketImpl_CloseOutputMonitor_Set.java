/*
 * Groups SocketImpl_CloseOutputMonitor instances and passes them three events: getoutput with a
 * SocketImpl and an OutputStream, close with the SocketImpl, and use with an OutputStream. Each
 * event method drops terminated monitors by moving the live ones to the front in order. It then
 * hands the event to each activated monitor, checks that monitor's match-category flag and runs
 * its match handler when the flag is set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.OutputStream;
import java.net.SocketImpl;

import org.aspectj.lang.JoinPoint;

final class SocketImpl_CloseOutputMonitor_Set extends AbstractMonitorSet<SocketImpl_CloseOutputMonitor>{
	
	
	/**
	 * Reset at the start of each event and ORed with each activated monitor's match flag, so it
	 * ends true only if some monitor matched on that event.
	 */
	boolean matchSocketImplCloseOutputMonitorProp1;

	SocketImpl_CloseOutputMonitor_Set(){
		this.size = 0;
		this.elements = new SocketImpl_CloseOutputMonitor[4];
	}

	
	/**
	 * Example: with size 3 and the middle monitor terminated, the two live monitors end in slots 0
	 * and 1, slot 2 is nulled, and size becomes 2.
	 */
	final void event_getoutput(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, SocketImpl SocketImpl_i, OutputStream OutputStream_o) {
		matchSocketImplCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			SocketImpl_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_getoutput(staticJoinPointObj, enclStaticJoinPointObj, SocketImpl_i, OutputStream_o);
				
					// Taken after Prop_1_event_getoutput so it reflects this event; a match runs
					// that monitor's handler at once, before the next monitor is visited.
					matchSocketImplCloseOutputMonitorProp1 |= monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticJoinPointObj, enclStaticJoinPointObj);
					}
					
				}
				
			}
		}
		// Clears the slots vacated by compaction so no reference remains beyond the new size.
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * close carries only the SocketImpl; the drop, deliver and match-check pass is otherwise the
	 * same.
	 */
	final void event_close(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, SocketImpl SocketImpl_i) {
		matchSocketImplCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			SocketImpl_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_close(staticJoinPointObj, enclStaticJoinPointObj, SocketImpl_i);
				
					matchSocketImplCloseOutputMonitorProp1 |= monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticJoinPointObj, enclStaticJoinPointObj);
					}
					
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * use carries only the OutputStream and no SocketImpl; the pass is otherwise the same as
	 * event_getoutput.
	 */
	final void event_use(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, OutputStream Output) {
		matchSocketImplCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			SocketImpl_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_use(staticJoinPointObj, enclStaticJoinPointObj, Output);
				
					matchSocketImplCloseOutputMonitorProp1 |= monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.SocketImpl_CloseOutputMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticJoinPointObj, enclStaticJoinPointObj);
					}
					
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

}
