/*
 * Connects ServerSocket creation, bind() and setReuseAddress() call sites to
 * MultiSpec_1RuntimeMonitor, passing the socket as ss. A constructor given a port and the
 * no-argument constructor produce two distinct create events, both sent after the constructor
 * returns. bind is sent only after a normal return. setReuseAddress is sent before the call,
 * without its boolean, so the order the runtime sees matches the order of the calls.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ServerSocket_ReuseAddressMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock ServerSocket_ReuseAddress_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	/**
	 * Derived from the static lock above, so its await and signal need that lock held.
	 */
	static java.util.concurrent.locks.Condition ServerSocket_ReuseAddress_MOPLock_cond = ServerSocket_ReuseAddress_MOPLock
			.newCondition();

	/**
	 * Skips join points in RVMObject types and in advice, so the runtime's own calls are not
	 * reported as events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * The three constructors that take a port, and so bind the new server socket.
	 */
	@Pointcut(value = "call(java.net.ServerSocket.new(int, ..)) && MOP_CommonPointCut()", argNames = "")
	void ServerSocket_ReuseAddress_create_bound() {
	}

	/**
	 * After returning, because a constructor call binds no target: the new object is the value
	 * returned.
	 */
	@AfterReturning(pointcut = "ServerSocket_ReuseAddress_create_bound()", returning = "ss", argNames = "ss")
	public void afterCreateBound(java.net.ServerSocket ss, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// The new socket is the returned value, since a constructor call binds no target.
		MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_create_boundEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, ss);
	}

	/**
	 * Only ServerSocket's own no-argument constructor; constructor calls of subclasses are not
	 * matched.
	 */
	@Pointcut(value = "call(java.net.ServerSocket.new()) && MOP_CommonPointCut()", argNames = "")
	void ServerSocket_ReuseAddress_create_unbound() {
	}

	/**
	 * After returning, so a constructor that throws creates no event and no tracked socket.
	 */
	@AfterReturning(pointcut = "ServerSocket_ReuseAddress_create_unbound()", returning = "ss", argNames = "ss")
	public void afterCreateUnbound(java.net.ServerSocket ss, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_create_unboundEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, ss);
	}

	/**
	 * Every bind overload, on ServerSocket or a subclass, with the socket taken as target.
	 */
	@Pointcut(value = "call(* java.net.ServerSocket+.bind(..)) && target(ss) && MOP_CommonPointCut()", argNames = "ss")
	void ServerSocket_ReuseAddress_bind(java.net.ServerSocket ss) {
	}

	/**
	 * Only a bind that returns has bound the socket.
	 */
	@AfterReturning(pointcut = "ServerSocket_ReuseAddress_bind(ss)", argNames = "ss")
	public void afterBind(java.net.ServerSocket ss, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// A bind that throws never reaches here, so the monitor still sees the socket as unbound.
		MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_bindEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, ss);
	}

	/**
	 * Matches setReuseAddress(boolean) whatever the value; the boolean is not bound.
	 */
	@Pointcut(value = "call(* java.net.ServerSocket+.setReuseAddress(boolean)) && target(ss) && MOP_CommonPointCut()", argNames = "ss")
	void ServerSocket_ReuseAddress_set(java.net.ServerSocket ss) {
	}

	/**
	 * Before the call, so even a call that then throws is reported.
	 */
	@Before(value = "ServerSocket_ReuseAddress_set(ss)", argNames = "ss")
	public void beforeSet(java.net.ServerSocket ss, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_ReuseAddress_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, ss);
	}

}
