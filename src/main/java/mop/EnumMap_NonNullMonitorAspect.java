/*
 * AspectJ singleton aspect that catches put and putAll calls whose runtime target is an EnumMap
 * and forwards the relevant argument to MultiSpec_1RuntimeMonitor before the call runs. For put
 * only the first argument is bound, and for putAll the argument map is bound. The static
 * initializer creates a lock, then its condition, then the singleton. Any Throwable is saved so
 * that aspectOf can report it.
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
public class EnumMap_NonNullMonitorAspect implements RVMObject {
	public EnumMap_NonNullMonitorAspect() {
	}

	static ReentrantLock EnumMap_NonNull_MOPLock;

	static Condition EnumMap_NonNull_MOPLock_cond;

	/**
	 * Excludes RVMObject code, advice execution, and anything BaseAspect.notwithin leaves out, so
	 * monitor code is never intercepted.
	 */
	@Pointcut(value = "!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin())", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches putAll with a Map parameter on an EnumMap, through any Map-typed reference. The
	 * receiver is not bound, so only the
	 * argument map is checked.
	 */
	@Pointcut(value = "call(* java.util.Map+.putAll(java.util.Map)) && target(java.util.EnumMap) && args(m) && MOP_CommonPointCut()", argNames = "m")
	void EnumMap_NonNull_insertnull_4(java.util.Map m) {
	}

	/**
	 * Passes the whole argument map so the monitor can scan its keys.
	 */
	@Before(value = "EnumMap_NonNull_insertnull_4(m)", argNames = "m")
	public void beforeEnumMapNonNullInsertnullPutAll(
			java.util.Map m,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.EnumMap_NonNull_insertnullEvent(
				thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, m);
	}

	/**
	 * args(e, ..) binds the first argument of a put of any arity, which is the key for Map.put;
	 * the target test uses the runtime type, so calls made through a Map reference also match.
	 */
	@Pointcut(value = "call(* java.util.Map+.put(..)) && target(java.util.EnumMap) && args(e, ..) && MOP_CommonPointCut()", argNames = "e")
	void EnumMap_NonNull_insertnull_3(java.lang.Object e) {
	}

	/**
	 * Runs before put, so a null key is logged before EnumMap handles it.
	 */
	@Before(value = "EnumMap_NonNull_insertnull_3(e)", argNames = "e")
	public void beforeEnumMapNonNullInsertnullPut(
			java.lang.Object e,
			org.aspectj.lang.JoinPoint.StaticPart thisJoinPointStaticPart,
			org.aspectj.lang.JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.EnumMap_NonNull_insertnullEvent(
				thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, e);
	}

	/**
	 * Throws NoAspectBoundException carrying initFailureCause when static init did not create the
	 * instance.
	 */
	public static EnumMap_NonNullMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"mop_EnumMap_NonNullMonitorAspect", initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) {
			return true;
		}
		return false;
	}

	private static void postClinit() {
		ajc$perSingletonInstance = new EnumMap_NonNullMonitorAspect();
	}

	private static Throwable initFailureCause;
	public static EnumMap_NonNullMonitorAspect ajc$perSingletonInstance;

	static {

		// The lock and condition come before postClinit, so a failure in either leaves the
		// singleton null.
		try {
			EnumMap_NonNull_MOPLock = new ReentrantLock();

			EnumMap_NonNull_MOPLock_cond = EnumMap_NonNull_MOPLock
					.newCondition();

			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

}
