/*
 * Keeps an array of Math_ContendedRandomMonitor instances and delivers each of two thread-use
 * events to them, dropping terminated monitors during the same pass. Each event method clears
 * failMathContendedRandomMonitorProp1, forwards the event and owner thread to every activated
 * monitor, ORs in that monitor's fail category and runs its fail handler when it is set.
 */
package mop;

final class Math_ContendedRandomMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Math_ContendedRandomMonitor> {
	Math_ContendedRandomMonitor_Set() {
		this.size = 0;
		// Starts empty with room for four monitors.
		this.elements = new Math_ContendedRandomMonitor[4];
	}
	
	/**
	 * Cleared at the start of each event and OR-accumulated over monitors, so it reports whether
	 * any monitor failed on the latest event only.
	 */
	boolean failMathContendedRandomMonitorProp1;

	final void event_onethread_use(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Thread owner) {
		this.failMathContendedRandomMonitorProp1 = false;
		// n counts survivors and is the next write slot; it never exceeds i, so a write never
		// clobbers an entry not yet read.
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			Math_ContendedRandomMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					{
						monitor.Prop_1_event_onethread_use(staticPart, enclosingStaticPart, owner);
						this.failMathContendedRandomMonitorProp1 |= monitor.Math_ContendedRandomMonitor_Prop_1_Category_fail;
						if(monitor.Math_ContendedRandomMonitor_Prop_1_Category_fail)
						{
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		// Null the vacated tail: with size 5 and two terminated monitors, n is 3 and slots 3 and 4
		// are cleared.
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}

	final void event_otherthread_use(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, Thread owner) {
		this.failMathContendedRandomMonitorProp1 = false;
		int size = this.size, n = 0;
		// compact live monitors to the front, dispatching the event to active ones
		for(int i = 0; i < size; i++) {
			Math_ContendedRandomMonitor monitor = this.elements[i];
			if(!monitor.isTerminated()) {
				this.elements[n] = monitor;
				n = n + 1;
			
				if(monitor.isActivated())
				{
					 {
						monitor.Prop_1_event_otherthread_use(staticPart, enclosingStaticPart, owner);
						this.failMathContendedRandomMonitorProp1 |= monitor.Math_ContendedRandomMonitor_Prop_1_Category_fail;
						if(monitor.Math_ContendedRandomMonitor_Prop_1_Category_fail)
						{
							monitor.Prop_1_handler_fail(staticPart, enclosingStaticPart);
						}
					}
				}
			}
		}
		for(int i = n; i < size; i++) {
			this.elements[i] = null;
		}
		this.size = n;
	}
}
