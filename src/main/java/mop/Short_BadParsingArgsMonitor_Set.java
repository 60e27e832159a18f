/*
 * Holds a packed array of monitors and passes each parse event to them, removing terminated
 * monitors in the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import org.aspectj.lang.JoinPoint;

final class Short_BadParsingArgsMonitor_Set extends AbstractMonitorSet<Short_BadParsingArgsMonitor>{

	Short_BadParsingArgsMonitor_Set() {
		this.size = 0;
		// The array starts with room for four monitors, none in use; size, not the array length,
		// bounds every loop.
		this.elements = new Short_BadParsingArgsMonitor[4];
	}
			
	final void event_bad_arg(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.String s, int radix) {
		// j is the write index, so surviving monitors slide left and keep their order. For
		// example, with size 3, [A, B, C] and B terminated: A stays at 0, C moves to 1, j ends at
		// 2, slot 2 is nulled and size becomes 2. Only activated survivors get the event;
		// unactivated ones are kept as they are.
		int j = 0;
		for (int i = 0; i < size; i++) {
			Short_BadParsingArgsMonitor monitor = elements[i];
			if(!monitor.isTerminated()){
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()){
					monitor.event_bad_arg(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s, radix);
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}

	final void event_bad_arg2(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, java.lang.String s) {
		int j = 0;
		for (int i = 0; i < size; i++) {
			Short_BadParsingArgsMonitor monitor = elements[i];
			if(!monitor.isTerminated()){
				elements[j] = monitor;
				j++;
				if(monitor.isActivated()){
					monitor.event_bad_arg2(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, s);
				}
			}
		}
		for (int i = j; i < size; i++) {
			elements[i] = null;
		}
		size = j;
	}
}
