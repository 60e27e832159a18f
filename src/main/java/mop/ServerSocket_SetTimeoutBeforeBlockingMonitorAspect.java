/*
 * Weaves advice around ServerSocket.accept() and setSoTimeout(int) calls and forwards each one to
 * MultiSpec_1RuntimeMonitor, which does the checking. Each event carries the target socket and the
 * call's static join-point parts. For every accept, the enter event is sent before the call and
 * the leave event after it on every exit. The two therefore bracket the time the calling thread
 * may block. Set events carry the timeout exactly as the program passed it.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ServerSocket_SetTimeoutBeforeBlockingMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock ServerSocket_SetTimeoutBeforeBlocking_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition ServerSocket_SetTimeoutBeforeBlocking_MOPLock_cond = ServerSocket_SetTimeoutBeforeBlocking_MOPLock
			.newCondition();

	/**
	 * Keeps advice out of RVMObject types, which include this aspect and the monitors, and out of
	 * advice bodies, so monitoring code does not raise events of its own; it also requires
	 * mop.BaseAspect.notwithin().
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * ServerSocket+ also matches calls on subclasses, and target binds the socket so enter and
	 * leave events are tied to one socket.
	 */
	@Pointcut(value = "call(* java.net.ServerSocket+.accept()) && target(socket) && MOP_CommonPointCut()", argNames = "socket")
	void ServerSocket_SetTimeoutBeforeBlocking_accept(java.net.ServerSocket socket) {
	}

	@Before(value = "ServerSocket_SetTimeoutBeforeBlocking_accept(socket)", argNames = "socket")
	public void beforeAccept(java.net.ServerSocket socket, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_SetTimeoutBeforeBlocking_enterEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, socket);
	}

	/**
	 * After, not after returning: accept() also stops blocking when it times out or the socket is
	 * closed, and both throw.
	 */
	@After(value = "ServerSocket_SetTimeoutBeforeBlocking_accept(socket)", argNames = "socket")
	public void afterAccept(java.net.ServerSocket socket, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_SetTimeoutBeforeBlocking_leaveEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, socket);
	}

	@Pointcut(value = "call(* java.net.ServerSocket+.setSoTimeout(int)) && target(socket) && args(timeout) && MOP_CommonPointCut()", argNames = "socket,timeout")
	void ServerSocket_SetTimeoutBeforeBlocking_set(java.net.ServerSocket socket, int timeout) {
	}

	/**
	 * Runs before setSoTimeout, so the set event is sent with the requested timeout even if the
	 * call then throws.
	 */
	@Before(value = "ServerSocket_SetTimeoutBeforeBlocking_set(socket, timeout)", argNames = "socket,timeout")
	public void beforeSet(java.net.ServerSocket socket, int timeout, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.ServerSocket_SetTimeoutBeforeBlocking_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, socket, timeout);
	}

}
