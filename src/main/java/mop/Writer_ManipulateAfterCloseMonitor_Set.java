/*
 * Holds the monitors for the write-after-close property and delivers two writer events to them,
 * manipulate and close. Both handlers make the same pass: they compact out terminated monitors,
 * feed the event to each activated monitor, OR its match field into the set's flag, and call the
 * match handler on each monitor that matched.
 */
package mop;

final class Writer_ManipulateAfterCloseMonitor_Set
		extends
			com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<Writer_ManipulateAfterCloseMonitor> {
	/**
	 * Describes only the most recent event: both handlers clear it first, and it ends true if any
	 * active monitor matched.
	 */
	boolean matchWriterManipulateAfterCloseMonitorProp1;

	Writer_ManipulateAfterCloseMonitor_Set() {
		this.size = 0;
		this.elements = new Writer_ManipulateAfterCloseMonitor[4];
	}

	final void event_manipulate(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.io.Writer writer) {
		matchWriterManipulateAfterCloseMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Writer_ManipulateAfterCloseMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
			} else {
				this.elements[numAlive++] = monitor;
				if (!monitor.isActivated()) {
				} else {
					// The match field is read right after the event is applied, so the set's flag
					// and the handler call both reflect this monitor's state after the event.
					Writer_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_manipulate(sp, esp, writer);
					matchWriterManipulateAfterCloseMonitorProp1 |=
							m.Writer_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if (m.Writer_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						m.Prop_1_handler_match(sp, esp);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}

	final void event_close(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.io.Writer writer) {
		matchWriterManipulateAfterCloseMonitorProp1 = false;
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			Writer_ManipulateAfterCloseMonitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
			} else {
				this.elements[numAlive++] = monitor;
				if (!monitor.isActivated()) {
				} else {
					Writer_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_close(sp, esp, writer);
					matchWriterManipulateAfterCloseMonitorProp1 |=
							m.Writer_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if (m.Writer_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						m.Prop_1_handler_match(sp, esp);
					}
				}
			}
		}
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}
}
