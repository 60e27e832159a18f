/*
 * Groups Socket_CloseInputMonitor instances and passes them three events: getinput with a Socket
 * and an InputStream, close with the Socket, and use with an InputStream. Each event method
 * removes terminated monitors by shifting the live ones to the front in order. It then delivers
 * the event to each activated monitor, reads that monitor's match flag and runs its match handler
 * whenever the flag is set.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.InputStream;
import java.net.Socket;

import org.aspectj.lang.JoinPoint;

final class Socket_CloseInputMonitor_Set extends AbstractMonitorSet<Socket_CloseInputMonitor>{
	
	
	/**
	 * Rebuilt on each event: false at the start, then ORed with every activated monitor's match
	 * flag, so it is false when the set is empty.
	 */
	boolean matchSocketCloseInputMonitorProp1;

	Socket_CloseInputMonitor_Set(){
		this.size = 0;
		this.elements = new Socket_CloseInputMonitor[4];
	}

	
	/**
	 * Example: size 4 with slots 1 and 3 terminated keeps slots 0 and 2 as the new slots 0 and 1,
	 * nulls slots 2 and 3, and sets size to 2.
	 */
	final void event_getinput(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, Socket Socket_s, InputStream InputStream_i) {
		matchSocketCloseInputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseInputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_getinput(staticJoinPointObj, enclStaticJoinPointObj, Socket_s, InputStream_i);
				
					// Read after the monitor has handled getinput, because the flag reflects the
					// monitor's state once this event is applied.
					matchSocketCloseInputMonitorProp1 |= monitor.Socket_CloseInputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseInputMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(staticJoinPointObj, enclStaticJoinPointObj);
					}
					
				}
				
			}
		}
		// Nulls the vacated tail so every slot beyond size is null.
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * close carries only the Socket; the pass matches event_getinput.
	 */
	final void event_close(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, Socket Socket_s) {
		matchSocketCloseInputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseInputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_close(staticJoinPointObj, enclStaticJoinPointObj, Socket_s);
				
					matchSocketCloseInputMonitorProp1 |= monitor.Socket_CloseInputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseInputMonitor_Prop_1_Category_match) {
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
	 * use carries only the InputStream and no Socket; the pass is otherwise the same.
	 */
	final void event_use(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, InputStream Input) {
		matchSocketCloseInputMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			Socket_CloseInputMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_use(staticJoinPointObj, enclStaticJoinPointObj, Input);
				
					matchSocketCloseInputMonitorProp1 |= monitor.Socket_CloseInputMonitor_Prop_1_Category_match;
					if(monitor.Socket_CloseInputMonitor_Prop_1_Category_match) {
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
