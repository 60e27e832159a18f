/*
 * Turns Socket calls into the four events of Socket_PerformancePreferences and passes each one to
 * MultiSpec_1RuntimeMonitor, together with its join point parts and the Socket. Creation and
 * connect are reported after they return, so a call that fails leaves no event.
 * setPerformancePreferences() is reported before it runs. All pointcuts are narrowed by
 * MOP_CommonPointCut.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_PerformancePreferencesMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_PerformancePreferences_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_PerformancePreferences_MOPLock_cond = Socket_PerformancePreferences_MOPLock
			.newCondition();

	/**
	 * Excludes join points inside RVMObject types such as these aspects and monitors, inside
	 * advice, and whatever mop.BaseAspect.notwithin() excludes.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * The six public constructors that take a host and a port, and so connect the new socket.
	 */
	@Pointcut(value = "call(java.net.Socket.new(*, int, ..)) && MOP_CommonPointCut()", argNames = "")
	void Socket_PerformancePreferences_create_connected() {
	}

	/**
	 * The Socket comes from the constructor's return value; a constructor that throws raises
	 * nothing.
	 */
	@AfterReturning(pointcut = "Socket_PerformancePreferences_create_connected()", returning = "s", argNames = "s")
	public void afterCreateConnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_PerformancePreferences_create_connectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * The constructors that leave the new socket unconnected.
	 */
	@Pointcut(value = "(call(java.net.Socket.new()) || call(java.net.Socket.new(java.net.Proxy))) && MOP_CommonPointCut()", argNames = "")
	void Socket_PerformancePreferences_create_unconnected() {
	}

	/**
	 * This uses the same binding as the connected case; these Sockets have no peer yet, so setting
	 * preferences on them is allowed.
	 */
	@AfterReturning(pointcut = "Socket_PerformancePreferences_create_unconnected()", returning = "s", argNames = "s")
	public void afterCreateUnconnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_PerformancePreferences_create_unconnectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Socket+ and connect(..) cover subclasses and both connect overloads.
	 */
	@Pointcut(value = "call(* java.net.Socket+.connect(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_PerformancePreferences_connect(java.net.Socket s) {
	}

	/**
	 * Only a connect that returns has connected the socket.
	 */
	@AfterReturning(pointcut = "Socket_PerformancePreferences_connect(s)", argNames = "s")
	public void afterConnect(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_PerformancePreferences_connectEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Only the receiver is bound. The three int preferences are matched by type but not passed on,
	 * because the state machine depends only on when the call happens.
	 */
	@Pointcut(value = "call(* java.net.Socket+.setPerformancePreferences(int, int, int)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_PerformancePreferences_set(java.net.Socket s) {
	}

	/**
	 * Because this runs before the call, the event is raised even if setPerformancePreferences()
	 * then throws.
	 */
	@Before(value = "Socket_PerformancePreferences_set(s)", argNames = "s")
	public void beforeSet(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_PerformancePreferences_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

}
