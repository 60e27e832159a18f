/*
 * Intercepts calls to Collections.newSetFromMap whose argument is a HashMap or a TreeMap and
 * reports each one to MultiSpec_1RuntimeMonitor before the call runs. The common pointcut leaves
 * out code inside RVMObject types, advice execution, and whatever BaseAspect.notwithin excludes. A
 * single aspect instance is built in a static initializer, and any failure there is kept and
 * raised later from aspectOf.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Collections_UnnecessaryNewSetFromMapMonitorAspect implements RVMObject {

	/**
	 * A lock and its condition, created together once in the static block below.
	 */
	static ReentrantLock Collections_UnnecessaryNewSetFromMap_MOPLock;
	static Condition Collections_UnnecessaryNewSetFromMap_MOPLock_cond;
	
	static {
		Collections_UnnecessaryNewSetFromMap_MOPLock = new ReentrantLock();
		Collections_UnnecessaryNewSetFromMap_MOPLock_cond = Collections_UnnecessaryNewSetFromMap_MOPLock.newCondition();
	}
	
	/**
	 * Keeping out RVMObject code and advice execution stops the monitoring classes from triggering
	 * their own events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {}

	//pointcut for unnecessary
	@Pointcut(value = "((call(* java.util.Collections.newSetFromMap(java.util.Map)) && (args(java.util.HashMap) || args(java.util.TreeMap))) && MOP_CommonPointCut())", argNames = "")
	void Collections_UnnecessaryNewSetFromMap_unnecessary() {}

	/**
	 * Before advice, so the event is reported even if newSetFromMap then throws.
	 */
	@Before(value = "Collections_UnnecessaryNewSetFromMap_unnecessary()", argNames = "")
	public void beforeUnnecessary(JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Collections_UnnecessaryNewSetFromMap_unnecessaryEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart);
	}
	
	public static Collections_UnnecessaryNewSetFromMapMonitorAspect aspectOf() {
		// Null here means the static initializer failed. The stored cause is attached to the
		// exception.
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("mop_Collections_UnnecessaryNewSetFromMapMonitorAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}
	
	public static boolean hasAspect() {
		if (ajc$perSingletonInstance == null) {
			return false;
		}
		return true;
	}
	
	private static Throwable ajc$initFailureCause;
	
	public static Collections_UnnecessaryNewSetFromMapMonitorAspect ajc$perSingletonInstance;
	
	static {
		// Catches any Throwable so a failed construction does not stop class loading. The cause is
		// kept for aspectOf.
		try {
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}
	
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Collections_UnnecessaryNewSetFromMapMonitorAspect();
	}

}
