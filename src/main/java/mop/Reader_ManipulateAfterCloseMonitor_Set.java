/*
 * Groups monitors for a Reader's manipulate-after-close property. It relays manipulate and close
 * events and compacts out terminated monitors the same way the other monitor sets do.
 */
package mop;

final class Reader_ManipulateAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.Reader_ManipulateAfterCloseMonitor>{
	/**
	 * Cleared at each event and true afterwards only if some activated monitor reported a match on
	 * that event.
	 */
	boolean matchReaderManipulateAfterCloseMonitorProp1;
	Reader_ManipulateAfterCloseMonitor_Set() {
		super.size = 0;
		this.elements = new mop.Reader_ManipulateAfterCloseMonitor[4];
	}
	/**
	 * Example: with two activated monitors of which one matches, the flag ends true and exactly
	 * one match handler runs. A terminated third monitor is removed, and size drops from 3 to 2.
	 */
	final void event_manipulate(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.Reader p) {
		matchReaderManipulateAfterCloseMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.Reader_ManipulateAfterCloseMonitor monitor = (mop.Reader_ManipulateAfterCloseMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.Reader_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_manipulate(staticPart, enclosingStaticPart, p);
					matchReaderManipulateAfterCloseMonitorProp1 |= m.Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(m.Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						m.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Nulling the slots from the new size up to the old one releases the removed monitors.
		for(int i = newary_size; i < oldary_size; i++) {
			this.elements[i] = null;
		}
		super.size = newary_size;
	}
	/**
	 * The close event follows the same steps, calling the monitor's close method instead.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.Reader p) {
		matchReaderManipulateAfterCloseMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.Reader_ManipulateAfterCloseMonitor monitor = (mop.Reader_ManipulateAfterCloseMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.Reader_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_close(staticPart, enclosingStaticPart, p);
					matchReaderManipulateAfterCloseMonitorProp1 |= m.Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(m.Reader_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
						m.Prop_1_handler_match(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for(int i = newary_size; i < oldary_size; i++) {
			this.elements[i] = null;
		}
		super.size = newary_size;
	}
}
