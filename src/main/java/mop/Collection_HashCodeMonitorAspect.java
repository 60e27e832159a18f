/*
 * Binds the hash-code property with AspectJ. After the static initialization of any type that
 * implements java.util.Collection, the advice passes the join point's static parts and signature
 * to MultiSpec_1RuntimeMonitor. A singleton instance is built in the static initializer, and
 * aspectOf throws NoAspectBoundException with the stored cause when that failed.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Collection_HashCodeMonitorAspect implements RVMObject {

	static ReentrantLock Collection_HashCode_MOPLock;
	static Condition Collection_HashCode_MOPLock_cond;


    @Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    @Pointcut(value = "(staticinitialization(java.util.Collection+) && MOP_CommonPointCut())", argNames = "")
    void Collection_HashCode_staticinit() {
    }

	/**
	 * After advice, so the event arrives once the class's static initializer has finished. The
	 * signature's declaring type is what the monitor inspects.
	 */
	@After(value = "Collection_HashCode_staticinit()",  argNames = "")
	public void Collection_HashCode_staticinitAdvice(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint thisJoinPoint, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
	
		MultiSpec_1RuntimeMonitor.Collection_HashCode_staticinitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, thisJoinPoint.getStaticPart().getSignature());
	}

	private static Throwable ajc$initFailureCause;

	public static Collection_HashCodeMonitorAspect ajc$perSingletonInstance;
	
	static {
		// Any Throwable is caught and stored, so loading this class does not fail. The instance
		// stays null and hasAspect returns false.
		try {
			Collection_HashCode_MOPLock = new ReentrantLock();
			Collection_HashCode_MOPLock_cond = Collection_HashCode_MOPLock.newCondition();
			ajc$postClinit();
		} catch (Throwable t) {
			ajc$initFailureCause = t;
		}
	}
	
	public static Collection_HashCodeMonitorAspect aspectOf() {
		if (ajc$perSingletonInstance == null)
			throw new NoAspectBoundException("mop_Collection_HashCodeMonitorAspect", ajc$initFailureCause);
		return ajc$perSingletonInstance;
	}
	
	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) return true;
		else return false;
	}
	
	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new Collection_HashCodeMonitorAspect();
	}
	
}
