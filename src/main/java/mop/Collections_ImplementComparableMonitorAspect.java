/*
 * Reports the comparator-free forms of Collections.min, max and sort to MultiSpec_1RuntimeMonitor.
 * These are the calls that depend on the elements' natural ordering. Each pointcut binds the
 * single collection or list argument. Its @Before advice forwards that argument with the call-site
 * and enclosing-site static parts. The event fires before the library method runs, so the elements
 * are checked in their original order.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/** This aspect contains all the advice for the spec.
 *
 */
@Aspect
public class Collections_ImplementComparableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Static lock for this spec; this class never locks it.
	 */
	static java.util.concurrent.locks.ReentrantLock Collections_ImplementComparable_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Collections_ImplementComparable_MOPLock_cond = Collections_ImplementComparable_MOPLock.newCondition();

	/**
	 * Stops the monitor classes and advice bodies from generating events of their own.
	 */
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && BaseAspect.notwithin())")
	void MOP_CommonPointCut(){
		
	}
	
	/**
	 * Only the one-argument overloads match; calls that pass a comparator are picked up by the
	 * Collections_Comparable pointcuts instead.
	 */
	@Pointcut ( "(call(* java.util.Collections.min(java.util.Collection)) || call(* java.util.Collections.max(java.util.Collection))) && args(col) && MOP_CommonPointCut()")
	void Collections_ImplementComparable_invalid_minmax(java.util.Collection col) {
	}

	@Before ( "Collections_ImplementComparable_invalid_minmax(col)" )
	public void Collections_ImplementComparable_invalid_minmaxAdvice(java.util.Collection col, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// The static join point lets later reporting name the line of the min or max call.
		MultiSpec_1RuntimeMonitor.Collections_ImplementComparable_invalid_minmaxEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, col);
	}

	/**
	 * Matches only sort(List); sort(List, Comparator) has a different signature and is excluded.
	 */
	@Pointcut ( "call(void java.util.Collections.sort(java.util.List)) && args(list) && MOP_CommonPointCut()")
	void Collections_ImplementComparable_invalid_sort(java.util.List list) {
	}

	@Before ( "Collections_ImplementComparable_invalid_sort(list)" )
	public void Collections_ImplementComparable_invalid_sortAdvice(java.util.List list, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// Runs before sort, so the monitor sees the list in its unsorted order.
		MultiSpec_1RuntimeMonitor.Collections_ImplementComparable_invalid_sortEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list);
	}

}
