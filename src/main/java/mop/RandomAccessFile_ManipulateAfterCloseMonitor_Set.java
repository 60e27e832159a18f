/*
 * Holds the monitors watching one property of a RandomAccessFile and passes manipulate and close
 * events to them. Each pass compacts out terminated monitors and records whether any activated
 * monitor matched.
 */
package mop;

final class RandomAccessFile_ManipulateAfterCloseMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.RandomAccessFile_ManipulateAfterCloseMonitor>{
	/**
	 * Reset to false at the start of each event and set when any activated monitor's match
	 * category is true after that event.
	 */
	boolean matchRandomAccessFileManipulateAfterCloseMonitorProp1;
	RandomAccessFile_ManipulateAfterCloseMonitor_Set() {
		super.size = 0;
		this.elements = new mop.RandomAccessFile_ManipulateAfterCloseMonitor[4];
	}
	/**
	 * Manipulation events reach only activated monitors. Each monitor whose match category is set
	 * also gets its match handler run, once per matching monitor.
	 */
	final void event_manipulate(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.RandomAccessFile p) {
		matchRandomAccessFileManipulateAfterCloseMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.RandomAccessFile_ManipulateAfterCloseMonitor monitor = (mop.RandomAccessFile_ManipulateAfterCloseMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.RandomAccessFile_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_manipulate(staticPart, enclosingStaticPart, p);
					matchRandomAccessFileManipulateAfterCloseMonitorProp1 |= m.RandomAccessFile_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(m.RandomAccessFile_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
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
	/**
	 * Close runs the identical pass and does not clear the set itself. Monitors stay until they
	 * report termination.
	 */
	final void event_close(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.RandomAccessFile p) {
		matchRandomAccessFileManipulateAfterCloseMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.RandomAccessFile_ManipulateAfterCloseMonitor monitor = (mop.RandomAccessFile_ManipulateAfterCloseMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.RandomAccessFile_ManipulateAfterCloseMonitor m = monitor;
					monitor.Prop_1_event_close(staticPart, enclosingStaticPart, p);
					matchRandomAccessFileManipulateAfterCloseMonitorProp1 |= m.RandomAccessFile_ManipulateAfterCloseMonitor_Prop_1_Category_match;
					if(m.RandomAccessFile_ManipulateAfterCloseMonitor_Prop_1_Category_match) {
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
