/*
 * Joins PriorityQueue insertions to the NonComparable check. Before each add, offer or addAll call
 * on a PriorityQueue target, advice passes the element or the added collection to
 * mop.MultiSpec_1RuntimeMonitor. A static initializer builds a lock, its condition and the single
 * aspect instance. Any failure there is kept and reported later by aspectOf instead of failing
 * class loading.
 */
package mop;

import java.util.Collection;

@org.aspectj.lang.annotation.Aspect
public class PriorityQueue_NonComparableMonitorAspect implements
		com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Created together with its condition in the static initializer.
	 */
	static java.util.concurrent.locks.ReentrantLock PriorityQueue_NonComparable_MOPLock;
	static java.util.concurrent.locks.Condition PriorityQueue_NonComparable_MOPLock_cond;
	/**
	 * Stays null unless the static initializer threw; it then becomes the cause given by aspectOf.
	 */
	private static Throwable initFailureCause = null;

	static {
		// Catching Throwable means a failure leaves perSingletonInstance null instead of aborting
		// class initialization.
		try {
			PriorityQueue_NonComparable_MOPLock = new java.util.concurrent.locks.ReentrantLock();
			PriorityQueue_NonComparable_MOPLock_cond = PriorityQueue_NonComparable_MOPLock
					.newCondition();
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}

	}

	/**
	 * Leaves out join points inside RVMObject types, which include this aspect, and inside advice
	 * execution, so calls made by the monitoring code are not themselves matched.
	 */
	@org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/* advice name: PriorityQueue_NonComparable_insertnull */
	@org.aspectj.lang.annotation.Pointcut(value = "((call(* java.util.Collection+.addAll(java.util.Collection)) && (target(java.util.PriorityQueue) && args(c))) && MOP_CommonPointCut())", argNames = "c")
	void PriorityQueue_NonComparable_insertnull_4(Collection c) {
	}

	/**
	 * Runs before the addAll call, so the collection's elements are checked before the queue
	 * receives them.
	 */
	@org.aspectj.lang.annotation.Before(value = "PriorityQueue_NonComparable_insertnull_4(c)", argNames = "c")
	public void PriorityQueue_NonComparable_insertnull_4_Before(Collection c, org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		mop.MultiSpec_1RuntimeMonitor.PriorityQueue_NonComparable_insertnullEvent(staticPart,enclosingStaticPart,c);

	}

	/* advice name: PriorityQueue_NonComparable_insertnull */
	@org.aspectj.lang.annotation.Pointcut(value = "(((call(* java.util.Collection+.add(java.lang.Object)) || call(* java.util.Queue+.offer(java.lang.Object))) && (target(java.util.PriorityQueue) && args(e))) && MOP_CommonPointCut())", argNames = "e")
	void PriorityQueue_NonComparable_insertnull_3(Object e) {
	}

	/**
	 * Matches add(Object) and offer(Object) on a PriorityQueue target and reports the element;
	 * addAll raises the collection event alone.
	 */
	@org.aspectj.lang.annotation.Before(value = "PriorityQueue_NonComparable_insertnull_3(e)", argNames = "e")
	public void PriorityQueue_NonComparable_insertnull_3_Before(Object e, org.aspectj.lang.JoinPoint.StaticPart staticPart,org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
		// The element arrives typed as Object, so the Object form of the event is used even when
		// the element is itself a collection.
		mop.MultiSpec_1RuntimeMonitor.PriorityQueue_NonComparable_insertnullEvent(staticPart,enclosingStaticPart,	e);

	}

	public static PriorityQueue_NonComparableMonitorAspect aspectOf() {
		// A null instance means postClinit never completed, and the saved cause goes into the
		// exception.
		if (perSingletonInstance == null)
			throw new org.aspectj.lang.NoAspectBoundException(
					"mop_PriorityQueue_NonComparableMonitorAspect",
					initFailureCause);
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		// Reports false when static initialization failed.
		return perSingletonInstance != null;
	}

	public static PriorityQueue_NonComparableMonitorAspect perSingletonInstance; // initialized
																	// at
																	// static
																	// initialization
																	// time

	private static void postClinit() {
		// Runs inside the static initializer's try block, after the lock and condition exist.
		perSingletonInstance = new PriorityQueue_NonComparableMonitorAspect();
	}

}
