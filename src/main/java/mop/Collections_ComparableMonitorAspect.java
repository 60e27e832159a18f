/*
 * Reports calls to Collections.min, Collections.max and Collections.sort that pass an explicit
 * Comparator as events to the shared runtime monitor. Each named pointcut picks one kind of call
 * and binds its arguments. A matching @Before advice forwards those arguments, together with the
 * static join-point parts, to MultiSpec_1RuntimeMonitor. The event is raised before the library
 * call starts, so the collection is seen as it was before min, max or sort touched it.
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
public class Collections_ComparableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Static lock shared by every instance of this aspect; nothing in this class acquires it.
	 */
	static java.util.concurrent.locks.ReentrantLock Collections_Comparable_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	/**
	 * Condition created from the lock above, so waiting on it requires holding that lock.
	 */
	static java.util.concurrent.locks.Condition Collections_Comparable_MOPLock_cond = Collections_Comparable_MOPLock.newCondition();

	/**
	 * Excludes join points inside any RVMObject subtype, which includes this aspect and the
	 * monitors, and inside advice execution, so the monitoring code does not trigger its own
	 * events.
	 */
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && BaseAspect.notwithin())")
	void MOP_CommonPointCut(){
		
	}
	
	/**
	 * Only the two-argument overloads match, so min(Collection) and max(Collection) without a
	 * comparator never reach this pointcut; args binds the collection and the comparator in call
	 * order.
	 */
	@Pointcut ( "(call(* java.util.Collections.min(java.util.Collection, java.util.Comparator)) || call(* java.util.Collections.max(java.util.Collection, java.util.Comparator))) && args(col, comp) && MOP_CommonPointCut()")
	void Collections_Comparable_invalid_minmax(java.util.Collection col, java.util.Comparator comp) {
	}

	@Before ( "Collections_Comparable_invalid_minmax(col, comp)" )
	public void Collections_Comparable_invalid_minmaxAdvice(java.util.Collection col, java.util.Comparator comp, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// The static parts carry the call site and the enclosing site, which later code uses to
		// report a line of code.
		MultiSpec_1RuntimeMonitor.Collections_Comparable_invalid_minmaxEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, col, comp);
	}

	/**
	 * Matches only sort with a comparator; sort(List) without one falls outside this pointcut.
	 */
	@Pointcut ( "call(void java.util.Collections.sort(java.util.List, java.util.Comparator)) && args(list, comp) && MOP_CommonPointCut()")
	void Collections_Comparable_invalid_sort(java.util.List list, java.util.Comparator comp) {
	}

	@Before ( "Collections_Comparable_invalid_sort(list, comp)" )
	public void Collections_Comparable_invalid_sortAdvice(java.util.List list, java.util.Comparator comp, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// Runs before sort, so the monitor sees the list in its unsorted order.
		MultiSpec_1RuntimeMonitor.Collections_Comparable_invalid_sortEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, list, comp);
	}

}
