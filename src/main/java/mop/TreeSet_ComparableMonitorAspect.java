/*
 * Singleton aspect that catches calls to add(Object) and addAll(Collection) on a TreeSet target.
 * Before each such call it forwards the argument to MultiSpec_1RuntimeMonitor. The static
 * initializer creates the lock, its condition and the single aspect instance in that order. If any
 * step throws, the Throwable is kept, and aspectOf later reports it inside a
 * NoAspectBoundException instead of returning an instance.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.Collection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class TreeSet_ComparableMonitorAspect implements RVMObject {
	static ReentrantLock TreeSet_Comparable_MOPLock;
	static Condition TreeSet_Comparable_MOPLock_cond;

	/**
	 * Set only when the static initializer fails, and passed on by aspectOf as the cause.
	 */
	private static Throwable ajc_initFailureCause;

	/**
	 * Throws rather than return null when static setup failed, so callers never receive a missing
	 * instance.
	 */
	public static TreeSet_ComparableMonitorAspect aspectOf() {
		if (TreeSet_ComparableMonitorAspect.ajc$perSingletonInstance == null)
			throw new NoAspectBoundException("mop_TreeSet_ComparableMonitorAspect", ajc_initFailureCause);

		return TreeSet_ComparableMonitorAspect.ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (TreeSet_ComparableMonitorAspect.ajc$perSingletonInstance != null) ? true : false;
	}

	public static TreeSet_ComparableMonitorAspect ajc$perSingletonInstance;

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new TreeSet_ComparableMonitorAspect();
	}

	static {
		// The condition is made from the lock, so the lock must be created first.
		try {
			TreeSet_Comparable_MOPLock = new ReentrantLock();
			TreeSet_Comparable_MOPLock_cond = TreeSet_Comparable_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			// Catching here keeps class loading from failing; the error shows up later through
			// aspectOf.
			ajc_initFailureCause = t;
		}
	}

	/**
	 * Excludes join points inside RVMObject types and inside advice, so the monitors' own calls do
	 * not raise events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))",argNames = "")
	void MOP_CommonPointCut() {		
	}
	/**
	 * Matches calls through any Collection type whose runtime target is a TreeSet, and binds the
	 * argument collection as sc.
	 */
	@Pointcut(value = "((call(* java.util.Collection+.addAll(java.util.Collection)) && (target(java.util.TreeSet) && args(sc))) && MOP_CommonPointCut())", argNames = "sc")
	void TreeSet_Comparable_addall(Collection sc) {
		
	}
	/**
	 * Runs before the call, so elements are checked before the set tries to insert them.
	 */
	@Before(value = "TreeSet_Comparable_addall(sc)", argNames = "sc")
	public void TreeSet_Comparable_addallAdvice(Collection sc, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.TreeSet_Comparable_addallEvent(staticPart, enclosingStaticPart, sc);
	}

	/**
	 * Only add(Object) is matched; addAll raises the addall event alone.
	 */
	@Pointcut(value = "((call(* java.util.Collection+.add(java.lang.Object)) && (target(java.util.TreeSet) && args(e))) && MOP_CommonPointCut())", argNames = "e")
	void TreeSet_Comparable_add(Object e) {
		
	}
	@Before(value = "TreeSet_Comparable_add(e)", argNames = "e")
	public void TreeSet_Comparable_addAdvice(Object e, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart) {
		MultiSpec_1RuntimeMonitor.TreeSet_Comparable_addEvent(staticPart, enclosingStaticPart, e);
	}
}
