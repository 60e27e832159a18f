/*
 * Delivers create and mutate events for a format list to every live
 * ResourceBundleControl_MutateFormatListMonitor in the set. A monitor's match handler is called
 * directly after the event that put it in its match category. Each call also compacts the array,
 * removing terminated monitors while keeping the others in order, and records in the flag whether
 * any monitor matched on that event.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.util.List;

import org.aspectj.lang.JoinPoint;

final class ResourceBundleControl_MutateFormatListMonitor_Set extends AbstractMonitorSet<ResourceBundleControl_MutateFormatListMonitor> {
	
	/**
	 * Meaningful only right after an event call: both methods clear it first and then OR in each
	 * activated monitor's match result.
	 */
	boolean matchResourceBundleControlMutateFormatListMonitorProp1;

	ResourceBundleControl_MutateFormatListMonitor_Set() {
		this.size = 0;
		this.elements = new ResourceBundleControl_MutateFormatListMonitor[4];
	}

	final void event_create(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, List formatList) {
		matchResourceBundleControlMutateFormatListMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			ResourceBundleControl_MutateFormatListMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				// A monitor that is alive but not yet activated keeps its slot, yet it receives no
				// event and cannot set the flag.
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create(joinPoint, enclosingJoinPoint, formatList);
					matchResourceBundleControlMutateFormatListMonitorProp1 = matchResourceBundleControlMutateFormatListMonitorProp1 || monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match;
					if(monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_mutate(JoinPoint.StaticPart joinPoint, JoinPoint.StaticPart enclosingJoinPoint, List formatList) {
		matchResourceBundleControlMutateFormatListMonitorProp1=false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			ResourceBundleControl_MutateFormatListMonitor monitor = elements[i];
			if (!(monitor.isTerminated())) {
				elements[numAlive++] = monitor;

				if (monitor.isActivated()) {
					monitor.Prop_1_event_mutate(joinPoint, enclosingJoinPoint, formatList);
					matchResourceBundleControlMutateFormatListMonitorProp1 = matchResourceBundleControlMutateFormatListMonitorProp1 || monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match;
					if(monitor.ResourceBundleControl_MutateFormatListMonitor_Prop_1_Category_match) {
						monitor.Prop_1_handler_match(joinPoint, enclosingJoinPoint);
					}
				}
			}
		}
		// With size 3 and no terminated monitor, numAlive is 3, so this loop does nothing and size
		// stays 3.
		for (int i = numAlive; i < this.size; i++) {
			elements[i] = null;
		}
		this.size = numAlive;
	}

}
