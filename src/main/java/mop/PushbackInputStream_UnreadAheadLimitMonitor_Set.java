/*
 * Keeps a compact array of monitors for the unread-ahead property of a PushbackInputStream and
 * forwards each observed stream event to them. Every event method runs the same pass. It clears
 * the shared fail flag and walks slots 0 to size-1. It drops monitors that report termination by
 * sliding later ones down, hands the event only to activated monitors, and ORs each one's fail
 * category into the flag. It then nulls the vacated tail and cuts size to the survivor count, so
 * the flag describes only the most recent event.
 */
package mop;

import java.io.PushbackInputStream;

// remove empty slot in the middle of the array.
final class PushbackInputStream_UnreadAheadLimitMonitor_Set extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<mop.PushbackInputStream_UnreadAheadLimitMonitor>{
	/**
	 * Summary of the latest event. It is false at the start of each event method and true
	 * afterwards when at least one activated monitor had its fail category set by that event.
	 * Nothing carries it over from one event to the next.
	 */
	boolean failPushbackInputStreamUnreadAheadLimitMonitorProp1;
	/**
	 * Starts empty with room for four monitors; nothing in this class resizes the array.
	 */
	PushbackInputStream_UnreadAheadLimitMonitor_Set() {
		super.size = 0;
		this.elements = new mop.PushbackInputStream_UnreadAheadLimitMonitor[4];
	}
	/**
	 * Dispatches a creation event for stream p. Precondition: slots 0 to size-1 hold non-null
	 * monitors, since each is cast and queried with no null check. Example: with size 3 holding A
	 * live, B terminated and C live, A stays in slot 0, B is skipped, C moves to slot 1, slot 2 is
	 * nulled and size becomes 2.
	 */
	final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.PushbackInputStream p) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		// The starting size is captured once, so the loop bound does not shift while slots are
		// rewritten in place.
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			// Terminated monitors are simply not copied forward, which is how they leave the set.
			if (!monitor.isTerminated()) {
				// Writing before the activation test keeps live but inactive monitors in the set
				// even though they receive no event. newary_size never exceeds i, so this never
				// overwrites a slot not yet read.
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_create(staticPart, enclosingStaticPart, p);
					// The category flag is read right after the monitor handles the event, so it
					// reflects this event. OR-ing means one failing monitor is enough to set the
					// set-wide flag.
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					// The handler runs per failing monitor, so two failing monitors produce two
					// handler calls for one event.
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		// Clearing the vacated tail drops references to removed monitors and keeps every slot at
		// or beyond the new size null.
		for(int i = newary_size; i < oldary_size; i++) {
			this.elements[i] = null;
		}
		// Size now counts only the survivors, and the next event starts from this compacted
		// prefix.
		super.size = newary_size;
	}
	/**
	 * Same pass as the creation overload above, forwarding the extra size argument unchanged to
	 * each activated monitor.
	 */
	final void event_create(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int size, java.io.PushbackInputStream p) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_create(staticPart, enclosingStaticPart, size, p);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Forwards a read event together with its return value ret. Compaction and flag handling match
	 * the other event methods.
	 */
	final void event_read1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.PushbackInputStream p, int ret) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_read1(staticPart, enclosingStaticPart, p, ret);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Second read overload, differing only in which monitor event method receives p and ret.
	 */
	final void event_read2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, java.io.PushbackInputStream p, int ret) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_read2(staticPart, enclosingStaticPart, p, ret);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Forwards an unread classified as safe, with no pushed-back data passed along.
	 */
	final void event_safeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_safeunread(staticPart, enclosingStaticPart, s);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Unsafe counterpart of the argument-less unread event; the set treats both the same apart
	 * from the monitor method called.
	 */
	final void event_unsafeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_unsafeunread(staticPart, enclosingStaticPart, s);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * Variant carrying the pushed-back data as an untyped Object b, passed through without
	 * inspection.
	 */
	final void event_safeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s, Object b) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_safeunread(staticPart, enclosingStaticPart, s, b);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for(int i = newary_size; i < oldary_size; i++) {
			this.elements[i] = null;
		}
		super.size = newary_size;
	}
	final void event_unsafeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s, Object b) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int i = 0; i < oldary_size; i++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[i];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_unsafeunread(staticPart, enclosingStaticPart, s, b);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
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
	 * The loop index is named j here because i is the int argument being forwarded. A loop
	 * variable named i would clash with the parameter and not compile.
	 */
	final void event_safeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s, int i) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int j = 0; j < oldary_size; j++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[j];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_safeunread(staticPart, enclosingStaticPart, s, i);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for(int j = newary_size; j < oldary_size; j++) {
			this.elements[j] = null;
		}
		super.size = newary_size;
	}
	/**
	 * Same naming constraint as the int safe-unread overload: j is the slot index and i is the
	 * forwarded value.
	 */
	final void event_unsafeunread(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, PushbackInputStream s, int i) {
		failPushbackInputStreamUnreadAheadLimitMonitorProp1 = false;
		int oldary_size = super.size;
		int newary_size = 0;
		for(int j = 0; j < oldary_size; j++) {
			mop.PushbackInputStream_UnreadAheadLimitMonitor monitor = (mop.PushbackInputStream_UnreadAheadLimitMonitor)this.elements[j];
			if (!monitor.isTerminated()) {
				this.elements[newary_size++] = monitor;
				if (monitor.isActivated()) {
					mop.PushbackInputStream_UnreadAheadLimitMonitor m = monitor;
					monitor.Prop_1_event_unsafeunread(staticPart, enclosingStaticPart, s, i);
					failPushbackInputStreamUnreadAheadLimitMonitorProp1 |= m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail;
					if(m.PushbackInputStream_UnreadAheadLimitMonitor_Prop_1_Category_fail) {
						m.Prop_1_handler_fail(staticPart, enclosingStaticPart);
					}
				}
			}
		}
		for(int j = newary_size; j < oldary_size; j++) {
			this.elements[j] = null;
		}
		super.size = newary_size;
	}
}
