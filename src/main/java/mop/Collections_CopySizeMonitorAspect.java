/*
 * Reports every Collections.copy call as a bad_copy event to MultiSpec_1RuntimeMonitor. The
 * pointcut binds the destination list and the source list. The advice runs before copy does, so
 * the size check sees both lists unchanged.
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
public class Collections_CopySizeMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	/**
	 * Static lock for this spec; this class never locks it.
	 */
	static java.util.concurrent.locks.ReentrantLock Collections_CopySize_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Collections_CopySize_MOPLock_cond = Collections_CopySize_MOPLock.newCondition();

	/**
	 * Keeps calls made from RVMObject types or from advice from producing events.
	 */
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && BaseAspect.notwithin())")
	void MOP_CommonPointCut(){
		
	}
	
	/**
	 * args binds dest and src in the same order as copy(dest, src), which is the order the size
	 * check relies on.
	 */
	@Pointcut ( "call(void java.util.Collections.copy(java.util.List, java.util.List)) && args(dest, src) && MOP_CommonPointCut()")
	void Collections_CopySize_bad_copy(java.util.List dest, java.util.List src) {
	}

	@Before ( "Collections_CopySize_bad_copy(dest, src)" )
	public void Collections_CopySize_bad_copyAdvice(java.util.List dest, java.util.List src, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart) {
		// Forwards the arguments unchanged, together with the call-site and enclosing-site static
		// parts used for line reporting.
		MultiSpec_1RuntimeMonitor.Collections_CopySize_bad_copyEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, dest, src);
	}

}
