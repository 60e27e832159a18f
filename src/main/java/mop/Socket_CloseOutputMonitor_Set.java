/*
 * Groups Socket_CloseOutputMonitor instances and passes them three events: getoutput with a Socket
 * and an OutputStream, close with the Socket, and use with an OutputStream. Every event method
 * moves the live monitors to the front, dropping terminated ones while keeping order. It then
 * delivers the event to each activated monitor, reads that monitor's match flag and runs its match
 * handler when the flag is set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.OutputStream;
import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_CloseOutputMonitor_Set extends AbstractMonitorSet<Socket_CloseOutputMonitor>{
	
	
	/**
	 * False at the start of each event and ORed with each activated monitor's match flag; it ends
	 * true only when some monitor matched on that event.
	 */
	boolean matchSocketCloseOutputMonitorProp1;

	Socket_CloseOutputMonitor_Set(){
		this.size = 0;
		this.elements = new Socket_CloseOutputMonitor[4];
	}

	
	/**
	 * Example: size 3 with all monitors terminated leaves s = 0, nulls all three slots and sets
	 * size to 0.
	 */
	final void event_getoutput(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, Socket Socket_s, OutputStream OutputStream_o) {
		matchSocketCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_getoutput(staticJoinPointObj, enclStaticJoinPointObj, Socket_s, OutputStream_o);
				
					// Read after Prop_1_event_getoutput so it reflects this event; a set flag
					// triggers that monitor's handler before the next monitor is visited.
					matchSocketCloseOutputMonitorProp1 |= monitor.Socket_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseOutputMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticJoinPointObj, enclStaticJoinPointObj);
					}
					
				}
				
			}
		}
		// Clears the vacated tail so no reference remains past the new size.
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * close carries only the Socket; the pass is otherwise the same as event_getoutput.
	 */
	final void event_close(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, Socket Socket_s) {
		matchSocketCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_close(staticJoinPointObj, enclStaticJoinPointObj, Socket_s);
				
					matchSocketCloseOutputMonitorProp1 |= monitor.Socket_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseOutputMonitor_Prop_1_Category_match) {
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
	 * use carries only the OutputStream and no Socket; the same drop, deliver and match-check pass
	 * applies.
	 */
	final void event_use(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, OutputStream Output) {
		matchSocketCloseOutputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseOutputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_use(staticJoinPointObj, enclStaticJoinPointObj, Output);
				
					matchSocketCloseOutputMonitorProp1 |= monitor.Socket_CloseOutputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseOutputMonitor_Prop_1_Category_match) {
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
