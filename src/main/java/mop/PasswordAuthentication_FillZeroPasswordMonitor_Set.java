/*
 * Keeps an array of password monitors and fans each of the three events out to them. Every event
 * method clears the set-wide violation flag and walks the used prefix of elements. It compacts
 * that prefix in place by dropping terminated monitors and forwards the event only to activated
 * ones. Each monitor that reports a violation gets its own handler call, and the set's flag
 * becomes the OR of all their flags.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class PasswordAuthentication_FillZeroPasswordMonitor_Set extends
		AbstractMonitorSet<PasswordAuthentication_FillZeroPasswordMonitor> {


	boolean violationPasswordAuthenticationFillZeroPasswordMonitorProp1 = false;
	
	PasswordAuthentication_FillZeroPasswordMonitor_Set() {
		this.size = 0;
		// Starts with room for four monitors and none in use.
		this.elements = new PasswordAuthentication_FillZeroPasswordMonitor[4];

	}


	final void event_read(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, Object pwd) {
		violationPasswordAuthenticationFillZeroPasswordMonitorProp1 = false;
		int last = 0;
		// The size is cached because the loop rewrites elements from index 0 while still reading
		// ahead; last is the next slot for a surviving monitor. With four monitors where index 1
		// is terminated, indices 0, 2 and 3 move to 0, 1 and 2, and last ends at 3.
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PasswordAuthentication_FillZeroPasswordMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				// Monitors not yet activated stay in the set but do not see the event.
				if (monitor.isActivated()) {
					monitor.Prop_1_event_read(RVM_staticinfo,
							RVM_enclStaticInfo, pwd);
					violationPasswordAuthenticationFillZeroPasswordMonitorProp1 |= monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation;
					
					if(monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation){
						monitor.Prop_1_handler_violation(RVM_staticinfo,
								RVM_enclStaticInfo);
					}
					

				}
			}

		}

		// Null the freed tail so dropped monitors are no longer held by the array; in the example
		// above only slot 3 is cleared and size becomes 3.
		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	final void event_obliterate(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, Object pwd) {
		// Same pass as event_read, forwarding obliterate with the password so that a pending read
		// is cleared.
		violationPasswordAuthenticationFillZeroPasswordMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PasswordAuthentication_FillZeroPasswordMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_obliterate(RVM_staticinfo,
							RVM_enclStaticInfo, pwd);
					violationPasswordAuthenticationFillZeroPasswordMonitorProp1 |= monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation;
					
					if(monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation){
						monitor.Prop_1_handler_violation(RVM_staticinfo,
								RVM_enclStaticInfo);
					}
					

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	final void event_endProg(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo) {
		// endProg carries no password, so every activated, non-terminated monitor receives it
		// whatever password it tracks.
		violationPasswordAuthenticationFillZeroPasswordMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PasswordAuthentication_FillZeroPasswordMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_endProg(RVM_staticinfo,
							RVM_enclStaticInfo);
					violationPasswordAuthenticationFillZeroPasswordMonitorProp1 |= monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation;
					
					if(monitor.PasswordAuthentication_FillZeroPasswordMonitor_Prop_1_Category_violation){
						monitor.Prop_1_handler_violation(RVM_staticinfo,
								RVM_enclStaticInfo);
					}
					

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

}
