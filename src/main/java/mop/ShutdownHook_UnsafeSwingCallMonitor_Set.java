/*
 * Holds a group of ShutdownHook_UnsafeSwingCallMonitor instances and passes five Thread-carrying
 * events to them: register, unregister, start, swingcall1 and swingcall2. Every event method makes
 * the same pass over the array. It drops monitors that report termination and shifts the survivors
 * to the front in their original order. Each surviving monitor that reports being activated gets
 * the event, after which its unsafe-category flag is read, its unsafe handler runs if that flag is
 * set, and its skip flag is folded into the set's own. The set's unsafe flag is rebuilt on every
 * event, so it describes only the latest one.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class ShutdownHook_UnsafeSwingCallMonitor_Set extends AbstractMonitorSet<ShutdownHook_UnsafeSwingCallMonitor>{
	/**
	 * Gathers the skipEvent flags of monitors that handled events; it starts false and the event
	 * methods here only ever OR it toward true.
	 */
	boolean skipEvent = false;

	
	
	/**
	 * After an event method returns, this is true when at least one activated monitor ended that
	 * event in the unsafe category. It is false for an empty set or when no monitor was activated.
	 */
	boolean unsafeShutdownHookUnsafeSwingCallMonitorProp1;

	/**
	 * Starts empty with room for four monitors; size, not the array length, marks how many slots
	 * are live.
	 */
	ShutdownHook_UnsafeSwingCallMonitor_Set(){
		this.size = 0;
		this.elements = new ShutdownHook_UnsafeSwingCallMonitor[4];
	}

	
	/**
	 * Compaction example: size 4 with elements [A, B, C, D] and B terminated leaves s = 3 and the
	 * array [A, C, D, D]; the tail loop then nulls slot 3 and size becomes 3.
	 */
	final void event_register(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.Thread Thread_c) {
		// Cleared first so the flag describes this event alone, not an earlier one.
		unsafeShutdownHookUnsafeSwingCallMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			ShutdownHook_UnsafeSwingCallMonitor monitor = elements[c];
			// Terminated monitors are not copied down, so they fall out of the set. A live one
			// moves to slot s, which is never ahead of c, so no unvisited monitor is overwritten.
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_register(staticJoinPointObj, enclStaticJoinPointObj, Thread_c);
				
					// Read only after the monitor has handled the event, because the category flag
					// reflects its state once this event is applied.
					unsafeShutdownHookUnsafeSwingCallMonitorProp1 |= monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe;
					if(monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe) {
						monitor.Prop_1_handler_unsafe(staticJoinPointObj, enclStaticJoinPointObj);
					}
					// The monitor's skip request is passed up to the set and then cleared on the
					// monitor, so the next event does not see it again.
					skipEvent |= monitor.skipEvent;
					monitor.skipEvent = false;
				}
				
			}
		}
		// Slots past the new size still hold stale references; nulling them keeps every slot
		// beyond size null and lets dropped monitors be garbage-collected.
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * Same pass as event_register, but each activated monitor receives Prop_1_event_unregister.
	 */
	final void event_unregister(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.Thread Thread_c) {
		unsafeShutdownHookUnsafeSwingCallMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			ShutdownHook_UnsafeSwingCallMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_unregister(staticJoinPointObj, enclStaticJoinPointObj, Thread_c);
				
					unsafeShutdownHookUnsafeSwingCallMonitorProp1 |= monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe;
					if(monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe) {
						monitor.Prop_1_handler_unsafe(staticJoinPointObj, enclStaticJoinPointObj);
					}
					skipEvent |= monitor.skipEvent;
					monitor.skipEvent = false;
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * Same pass again, delivering Prop_1_event_start.
	 */
	final void event_start(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.Thread Thread_c) {
		unsafeShutdownHookUnsafeSwingCallMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			ShutdownHook_UnsafeSwingCallMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_start(staticJoinPointObj, enclStaticJoinPointObj, Thread_c);
				
					unsafeShutdownHookUnsafeSwingCallMonitorProp1 |= monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe;
					if(monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe) {
						monitor.Prop_1_handler_unsafe(staticJoinPointObj, enclStaticJoinPointObj);
					}
					skipEvent |= monitor.skipEvent;
					monitor.skipEvent = false;
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * Same pass, delivering Prop_1_event_swingcall1.
	 */
	final void event_swingcall1(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.Thread Thread_c) {
		unsafeShutdownHookUnsafeSwingCallMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			ShutdownHook_UnsafeSwingCallMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_swingcall1(staticJoinPointObj, enclStaticJoinPointObj, Thread_c);
				
					unsafeShutdownHookUnsafeSwingCallMonitorProp1 |= monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe;
					if(monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe) {
						monitor.Prop_1_handler_unsafe(staticJoinPointObj, enclStaticJoinPointObj);
					}
					skipEvent |= monitor.skipEvent;
					monitor.skipEvent = false;
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

	
	/**
	 * Same pass, delivering Prop_1_event_swingcall2.
	 */
	final void event_swingcall2(JoinPoint.StaticPart staticJoinPointObj, JoinPoint.StaticPart enclStaticJoinPointObj, java.lang.Thread Thread_c) {
		unsafeShutdownHookUnsafeSwingCallMonitorProp1 = false;	

		int s = 0;
		for(int c = 0; c < this.size; c++){
			ShutdownHook_UnsafeSwingCallMonitor monitor = elements[c];
			if(!monitor.isTerminated()){
				elements[s] = monitor;
				s++;
				// monitor events if it is (interesting and) not an orphan
				
				if(monitor.isActivated())
				{
					
					// call the monitoring function
					monitor.Prop_1_event_swingcall2(staticJoinPointObj, enclStaticJoinPointObj, Thread_c);
				
					unsafeShutdownHookUnsafeSwingCallMonitorProp1 |= monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe;
					if(monitor.ShutdownHook_UnsafeSwingCallMonitor_Prop_1_Category_unsafe) {
						monitor.Prop_1_handler_unsafe(staticJoinPointObj, enclStaticJoinPointObj);
					}
					skipEvent |= monitor.skipEvent;
					monitor.skipEvent = false;
				}
				
			}
		}
		for(int c = s; c < this.size; c++){
			elements[c] = null;
		}
		this.size = s;
	}

}
