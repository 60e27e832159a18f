/*
 * AspectJ singleton aspect that catches add and addAll calls whose runtime target is an EnumSet
 * and forwards the added element, or the added collection, to MultiSpec_1RuntimeMonitor before the
 * call runs. The static initializer creates a lock, then its condition, then the singleton. If any
 * step throws, the Throwable is kept, hasAspect returns false and aspectOf throws with that cause.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class EnumSet_NonNullMonitorAspect implements RVMObject {
	public EnumSet_NonNullMonitorAspect() {
	}

	static ReentrantLock EnumSet_NonNull_MOPLock;

	static Condition EnumSet_NonNull_MOPLock_cond;

	/**
	 * Leaves out RVMObject code, advice execution, and anything BaseAspect.notwithin excludes, so
	 * the monitor does not observe itself.
	 */
	@Pointcut(value = "!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches addAll with a Collection parameter on an EnumSet, through any Collection-typed
	 * reference. Only the argument is
	 * bound, not the receiver.
	 */
	@Pointcut(value = "call(* java.util.Collection+.addAll(java.util.Collection)) && target(java.util.EnumSet) && args(c) && MOP_CommonPointCut()", argNames = "c")
	void EnumSet_NonNull_insertnull_4(java.util.Collection c) {
	}

	/**
	 * Passes the whole argument collection so the monitor can check each element.
	 */
	@Before(value = "EnumSet_NonNull_insertnull_4(c)", argNames = "c")
	public void beforeEnumSetNonNullInsertnullAddAll(
			java.util.Collection c,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.EnumSet_NonNull_insertnullEvent(
				thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, c);
	}

	/**
	 * Matches single-argument add on an EnumSet, through any Collection-typed reference, and binds
	 * the added element.
	 */
	@Pointcut(value = "call(* java.util.Collection+.add(*)) && target(java.util.EnumSet) && args(e) && MOP_CommonPointCut()", argNames = "e")
	void EnumSet_NonNull_insertnull_3(java.lang.Object e) {
	}

	/**
	 * Runs before add, so a null element is reported before the set handles it.
	 */
	@Before(value = "EnumSet_NonNull_insertnull_3(e)", argNames = "e")
	public void beforeEnumSetNonNullInsertnullAdd(
			java.lang.Object e,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.EnumSet_NonNull_insertnullEvent(
				thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, e);
	}

	/**
	 * Throws NoAspectBoundException carrying initFailureCause when no instance was created.
	 */
	public static EnumSet_NonNullMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"mop_EnumSet_NonNullMonitorAspect", initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) {
			return true;
		}
		return false;
	}

	/**
	 * Runs only after the lock and condition exist, so a failure in either leaves the singleton
	 * null.
	 */
	private static void postClinit() {
		ajc$perSingletonInstance = new EnumSet_NonNullMonitorAspect();
	}

	private static Throwable initFailureCause;
	public static EnumSet_NonNullMonitorAspect ajc$perSingletonInstance;

	static {

		// Any Throwable is kept in initFailureCause rather than failing class loading.
		try {
			EnumSet_NonNull_MOPLock = new ReentrantLock();

			EnumSet_NonNull_MOPLock_cond = EnumSet_NonNull_MOPLock
					.newCondition();

			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

}
