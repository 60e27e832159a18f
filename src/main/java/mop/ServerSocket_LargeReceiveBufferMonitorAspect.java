/*
 * Turns four kinds of ServerSocket call into events for MultiSpec_1RuntimeMonitor: creation with a
 * port, creation with no arguments, bind(), and setReceiveBufferSize(int). Creation and bind are
 * reported only after they return, so each such event means the socket exists or is bound. The
 * buffer set is reported before the call and carries the requested size, so the monitor can ignore
 * small values. Every advice passes both static join-point parts along.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ServerSocket_LargeReceiveBufferMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock ServerSocket_LargeReceiveBuffer_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	/**
	 * Built from the lock above, so awaiting or signalling it requires holding that lock.
	 */
	static java.util.concurrent.locks.Condition ServerSocket_LargeReceiveBuffer_MOPLock_cond = ServerSocket_LargeReceiveBuffer_MOPLock
			.newCondition();

	/**
	 * Excludes join points within any RVMObject type, such as this aspect and the monitors, and
	 * within advice, so monitoring calls do not feed events back into themselves.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * The three constructors that take a port, and so bind the new server socket.
	 */
	@Pointcut(value = "call(java.net.ServerSocket.new(int, ..)) && MOP_CommonPointCut()", argNames = "")
	void ServerSocket_LargeReceiveBuffer_create_bound() {
	}

	/**
	 * After returning, because a constructor call binds no target: the new object is the value
	 * returned.
	 */
	@AfterReturning(pointcut = "ServerSocket_LargeReceiveBuffer_create_bound()", returning = "server", argNames = "server")
	public void afterCreateBound(java.net.ServerSocket server, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// Passes the newly built socket itself, the same object that later bind and set calls have
		// as target.
		MultiSpec_1RuntimeMonitor.ServerSocket_LargeReceiveBuffer_create_boundEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, server);
	}

	/**
	 * Only the no-argument constructor counts as unbound. Both creation patterns name
	 * ServerSocket's own constructors, so constructor calls of a subclass match neither.
	 */
	@Pointcut(value = "call(java.net.ServerSocket.new()) && MOP_CommonPointCut()", argNames = "")
	void ServerSocket_LargeReceiveBuffer_create_unbound() {
	}

	@AfterReturning(pointcut = "ServerSocket_LargeReceiveBuffer_create_unbound()", returning = "server", argNames = "server")
	public void afterCreateUnbound(java.net.ServerSocket server, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_LargeReceiveBuffer_create_unboundEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, server);
	}

	/**
	 * ServerSocket+ also catches subclass overrides, and bind(..) covers both the address-only and
	 * the backlog overload.
	 */
	@Pointcut(value = "call(* java.net.ServerSocket+.bind(..)) && target(server) && MOP_CommonPointCut()", argNames = "server")
	void ServerSocket_LargeReceiveBuffer_bind(java.net.ServerSocket server) {
	}

	/**
	 * Only a bind that returns has bound the socket.
	 */
	@AfterReturning(pointcut = "ServerSocket_LargeReceiveBuffer_bind(server)", argNames = "server")
	public void afterBind(java.net.ServerSocket server, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_LargeReceiveBuffer_bindEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, server);
	}

	/**
	 * args(receiveBufferSize) binds the int argument so the size reaches the monitor's filter.
	 */
	@Pointcut(value = "call(* java.net.ServerSocket+.setReceiveBufferSize(int)) && target(server) && args(receiveBufferSize) && MOP_CommonPointCut()", argNames = "server,receiveBufferSize")
	void ServerSocket_LargeReceiveBuffer_set(java.net.ServerSocket server, int receiveBufferSize) {
	}

	/**
	 * Runs before the call, so a set that then throws still counts as an event.
	 */
	@Before(value = "ServerSocket_LargeReceiveBuffer_set(server, receiveBufferSize)", argNames = "server,receiveBufferSize")
	public void beforeSet(java.net.ServerSocket server, int receiveBufferSize,
			JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_LargeReceiveBuffer_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, server, receiveBufferSize);
	}

}
