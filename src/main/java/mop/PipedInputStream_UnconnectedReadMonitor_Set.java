/*
 * Fans six events on a PipedInputStream (three creation variants, two connect variants and read)
 * out to every monitor in a compacting array. Each event method resets the set-wide fail flag and
 * drops terminated monitors by shifting survivors toward index 0 in their original order. It
 * forwards the event to each activated survivor, ORs that monitor's fail flag into the set's flag
 * and calls its fail handler at once when the flag is set. Afterwards the tail past the survivors
 * is nulled and size shrinks to the survivor count.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

import java.io.PipedInputStream;

import org.aspectj.lang.JoinPoint;

final class PipedInputStream_UnconnectedReadMonitor_Set extends
		AbstractMonitorSet<PipedInputStream_UnconnectedReadMonitor> {

	/**
	 * Reflects only the most recent event: true if at least one monitor failed on it.
	 */
	boolean failPipedInputStreamUnconnectedReadMonitorProp1 = false;

	PipedInputStream_UnconnectedReadMonitor_Set() {
		this.size = 0;
		// Initial capacity of four, with no monitors in use.
		this.elements = new PipedInputStream_UnconnectedReadMonitor[4];

	}

	final void event_create(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream p) {
		// Reset first so that a failure from an earlier event does not carry into this one.
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			// A terminated monitor is skipped and not copied, which removes it. Survivors are
			// written at last, which never passes their old index, so no unread slot is
			// overwritten.
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create(RVM_staticinfo,
							RVM_enclStaticInfo, p);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					// The handler runs once per failing monitor, so two failing monitors mean two
					// handler calls for one event.
					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		// Clear the slots between the new and old size. For example, size 5 with two terminated
		// monitors gives last 3 and clears slots 3 and 4.
		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	/**
	 * This differs from event_create only in the monitor method it calls; the flag reset,
	 * compaction and tail clearing follow the same order.
	 */
	final void event_create_oi(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream p) {
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_oi(RVM_staticinfo,
							RVM_enclStaticInfo, p);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	/**
	 * Another creation variant with the same pass; terminated monitors are still pruned here even
	 * though they receive nothing.
	 */
	final void event_create_io(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream p) {
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_create_io(RVM_staticinfo,
							RVM_enclStaticInfo, p);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	/**
	 * The connect events pass the stream p just as the creation events do; only activated
	 * survivors see it.
	 */
	final void event_connect1(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream p) {
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_connect1(RVM_staticinfo,
							RVM_enclStaticInfo, p);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	/**
	 * Same dispatch for the second connect variant; the set's fail flag afterwards covers only
	 * this event.
	 */
	final void event_connect2(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream p) {
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_connect2(RVM_staticinfo,
							RVM_enclStaticInfo, p);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

	/**
	 * read names its stream s rather than p but passes it the same way. A fail set here triggers
	 * that monitor's handler before the next monitor is visited.
	 */
	final void event_read(JoinPoint.StaticPart RVM_staticinfo,
			JoinPoint.StaticPart RVM_enclStaticInfo, PipedInputStream s) {
		failPipedInputStreamUnconnectedReadMonitorProp1 = false;
		int last = 0;
		int size = this.size;
		for (int i = 0; i < size; i++) {
			PipedInputStream_UnconnectedReadMonitor monitor = elements[i];
			if (!monitor.isTerminated()) {
				elements[last] = monitor;
				last = last + 1;
				if (monitor.isActivated()) {
					monitor.Prop_1_event_read(RVM_staticinfo,
							RVM_enclStaticInfo, s);
					failPipedInputStreamUnconnectedReadMonitorProp1 |= monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail;

					if (monitor.PipedInputStream_UnconnectedReadMonitor_Prop_1_Category_fail) {
						monitor.Prop_1_handler_fail(RVM_staticinfo,
								RVM_enclStaticInfo);
					}

				}
			}

		}

		// Termination is checked before the event is sent, so a monitor that becomes terminated
		// during this pass stays in the array until the next event compacts it.
		for (int i = last; i < size; i++)
			elements[i] = null;
		this.size = last;
	}

}
