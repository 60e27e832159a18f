/*
 * AspectJ singleton aspect that intercepts calls to put on any Dictionary subtype and passes the
 * receiver, key and value to MultiSpec_1RuntimeMonitor before the call runs. The static
 * initializer creates a lock, then its condition, then the singleton. If any of these throws, the
 * Throwable is saved, hasAspect returns false and aspectOf throws with that cause.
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
public class Dictionary_NullKeyOrValueMonitorAspect implements RVMObject {
	public Dictionary_NullKeyOrValueMonitorAspect() {
	}

	static ReentrantLock Dictionary_NullKeyOrValue_MOPLock;

	static Condition Dictionary_NullKeyOrValue_MOPLock_cond;

	/**
	 * Excludes join points inside RVMObject types, advice execution, and anything
	 * BaseAspect.notwithin leaves out, so monitoring code does not trigger itself.
	 */
	@Pointcut(value = "!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * args(key, value) matches only two-argument put calls; target(d) binds the receiver as the
	 * Dictionary.
	 */
	@Pointcut(value = "call(* java.util.Dictionary+.put(..)) && args(key, value) && target(d) && MOP_CommonPointCut()", argNames = "d,key,value")
	void Dictionary_NullKeyOrValue_putnull(
			java.util.Dictionary d,
			java.lang.Object key,
			java.lang.Object value) {
	}

	/**
	 * Runs before put, so a null key or value is reported even if put then throws.
	 */
	@Before(value = "Dictionary_NullKeyOrValue_putnull(d,key,value)", argNames = "d,key,value")
	public void beforeDictionaryNullKeyOrValuePutnull(
			java.util.Dictionary d,
			java.lang.Object key,
			java.lang.Object value,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Dictionary_NullKeyOrValue_putnullEvent(
				thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, d,
				key, value);
	}

	/**
	 * Throws NoAspectBoundException carrying initFailureCause when the singleton was never
	 * created.
	 */
	public static Dictionary_NullKeyOrValueMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"mop_Dictionary_NullKeyOrValueMonitorAspect",
					initFailureCause);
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
	 * Called last in static init, so the instance exists only if the lock and condition were
	 * created first.
	 */
	private static void postClinit() {
		ajc$perSingletonInstance = new Dictionary_NullKeyOrValueMonitorAspect();
	}

	private static Throwable initFailureCause;
	public static Dictionary_NullKeyOrValueMonitorAspect ajc$perSingletonInstance;

	static {

		// A failure creating the lock or condition skips postClinit, which leaves the singleton
		// null.
		try {
			Dictionary_NullKeyOrValue_MOPLock = new ReentrantLock();

			Dictionary_NullKeyOrValue_MOPLock_cond = Dictionary_NullKeyOrValue_MOPLock
					.newCondition();

			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

}
