/*
 * Connects Socket calls in the running program to the address-reuse monitor. Each advice matches
 * one kind of call and passes the socket and the join-point data to a static event method on
 * MultiSpec_1RuntimeMonitor. Creation and bind are reported after they return, while
 * setReuseAddress is reported before it runs. This means events arrive in the order the socket's
 * real state changes. Every pointcut is joined with MOP_CommonPointCut so that monitoring code
 * does not generate events of its own.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_ReuseAddressMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_ReuseAddress_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_ReuseAddress_MOPLock_cond = Socket_ReuseAddress_MOPLock
			.newCondition();

	/**
	 * Excludes join points inside any RVMObject (which includes the monitors and these aspects)
	 * and inside advice execution, together with mop.BaseAspect.notwithin(). This keeps the
	 * forwarding of an event from producing further events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * The six public constructors that take a host and a port, and so connect the new socket.
	 */
	@Pointcut(value = "call(java.net.Socket.new(*, int, ..)) && MOP_CommonPointCut()", argNames = "")
	void Socket_ReuseAddress_create_connected() {
	}

	/**
	 * The constructed socket is bound as s, so the event carries the new instance. A constructor
	 * that throws sends no event.
	 */
	@AfterReturning(pointcut = "Socket_ReuseAddress_create_connected()", returning = "s", argNames = "s")
	public void afterCreateConnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseAddress_create_connectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * The constructors that leave the new socket unconnected.
	 */
	@Pointcut(value = "(call(java.net.Socket.new()) || call(java.net.Socket.new(java.net.Proxy))) && MOP_CommonPointCut()", argNames = "")
	void Socket_ReuseAddress_create_unconnected() {
	}

	/**
	 * As with the connected case, only a constructor that returns normally is reported, and the
	 * new socket is passed as s.
	 */
	@AfterReturning(pointcut = "Socket_ReuseAddress_create_unconnected()", returning = "s", argNames = "s")
	public void afterCreateUnconnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseAddress_create_unconnectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Socket+ includes subclasses, and bind(..) matches every argument list; target(s) binds the
	 * socket being bound.
	 */
	@Pointcut(value = "call(* java.net.Socket+.bind(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_ReuseAddress_bind(java.net.Socket s) {
	}

	/**
	 * Only a bind that returns has bound the socket.
	 */
	@AfterReturning(pointcut = "Socket_ReuseAddress_bind(s)", argNames = "s")
	public void afterBind(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseAddress_bindEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Matches only the boolean overload, on Socket or a subclass; target(s) binds the socket whose
	 * option is being changed.
	 */
	@Pointcut(value = "call(* java.net.Socket+.setReuseAddress(boolean)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_ReuseAddress_set(java.net.Socket s) {
	}

	/**
	 * Before, not after: the set is recorded even if setReuseAddress then throws, and it is
	 * ordered before any later bind.
	 */
	@Before(value = "Socket_ReuseAddress_set(s)", argNames = "s")
	public void beforeSet(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseAddress_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

}
