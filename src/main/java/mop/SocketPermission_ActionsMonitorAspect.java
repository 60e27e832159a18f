/*
 * An AspectJ aspect that intercepts calls to the two-String java.net.SocketPermission constructor
 * and passes the second argument, the actions string, to MultiSpec_1RuntimeMonitor before the
 * constructor runs. Calls are skipped when they come from RVMObject types, from advice execution,
 * or from code excluded by mop.BaseAspect.notwithin(). The single aspect instance is created
 * during class initialization. aspectOf and hasAspect report that instance, and any failure while
 * creating it is kept as the cause for the exception aspectOf throws.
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
public class SocketPermission_ActionsMonitorAspect implements RVMObject{

	/**
	 * A static lock and a condition bound to it; no method in this class takes the lock.
	 */
	static ReentrantLock SocketPermission_Actions_MOPLock = new ReentrantLock();
	static Condition SocketPermission_Actions_MOPLock_cond = SocketPermission_Actions_MOPLock.newCondition();;

	/**
	 * Keeps whatever postClinit threw, so the class still loads and aspectOf can report the cause
	 * later.
	 */
	private static Throwable initFailureCause;
	public static SocketPermission_ActionsMonitorAspect perSingletonInstance = null;
	static {
		try{
			postClinit();
		} catch (Throwable t) {
			initFailureCause = t;
		}
	}

	@Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))") void MOP_CommonPointCut(){}

	/**
	 * args(*, actions) binds the second constructor argument to actions and ignores the first.
	 */
	@Pointcut("((call(java.net.SocketPermission.new(java.lang.String, java.lang.String)) && args(*, actions)) && MOP_CommonPointCut())") void SocketPermission_Actions_construct(String actions){}

	@Before("SocketPermission_Actions_construct(actions)")
	public void beforeSocketPermissionActionsConstruct(String actions, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart){
		// Before-advice, so the actions string is forwarded before the SocketPermission object
		// exists.
		MultiSpec_1RuntimeMonitor.SocketPermission_Actions_constructEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, actions);

	}

		
	public static SocketPermission_ActionsMonitorAspect aspectOf() {
		// A null instance means postClinit failed; the stored cause, which may be null, is
		// attached to the exception.
		if(perSingletonInstance == null) {
			throw new NoAspectBoundException(
				"mop_SocketPermission_ActionsMonitorAspect",
				initFailureCause);
		}
		return perSingletonInstance;
	}
	
	public static boolean hasAspect() {
		if(perSingletonInstance != null)
			return true;
		else
			return false;
	}
	
	private static void postClinit(){
		perSingletonInstance = new SocketPermission_ActionsMonitorAspect();
	}
}
