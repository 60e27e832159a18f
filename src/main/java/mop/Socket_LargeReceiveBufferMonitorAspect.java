/*
 * Turns Socket calls into the four events of Socket_LargeReceiveBuffer and passes each one to
 * MultiSpec_1RuntimeMonitor, together with its join point parts and the Socket. Creation and
 * connect are reported after they return, so a call that fails leaves no event.
 * setReceiveBufferSize() is reported before it runs and carries its int argument. All pointcuts
 * are narrowed by MOP_CommonPointCut.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_LargeReceiveBufferMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_LargeReceiveBuffer_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_LargeReceiveBuffer_MOPLock_cond = Socket_LargeReceiveBuffer_MOPLock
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
	void Socket_LargeReceiveBuffer_create_connected() {
	}

	/**
	 * The Socket comes from the constructor's return value; a constructor that throws raises
	 * nothing.
	 */
	@AfterReturning(pointcut = "Socket_LargeReceiveBuffer_create_connected()", returning = "s", argNames = "s")
	public void afterCreateConnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_LargeReceiveBuffer_create_connectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * The constructors that leave the new socket unconnected.
	 */
	@Pointcut(value = "(call(java.net.Socket.new()) || call(java.net.Socket.new(java.net.Proxy))) && MOP_CommonPointCut()", argNames = "")
	void Socket_LargeReceiveBuffer_create_unconnected() {
	}

	/**
	 * This uses the same binding as the connected case; these Sockets have no peer yet.
	 */
	@AfterReturning(pointcut = "Socket_LargeReceiveBuffer_create_unconnected()", returning = "s", argNames = "s")
	public void afterCreateUnconnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_LargeReceiveBuffer_create_unconnectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Socket+ and connect(..) cover subclasses and both connect overloads.
	 */
	@Pointcut(value = "call(* java.net.Socket+.connect(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_LargeReceiveBuffer_connect(java.net.Socket s) {
	}

	/**
	 * Only a connect that returns has connected the socket.
	 */
	@AfterReturning(pointcut = "Socket_LargeReceiveBuffer_connect(s)", argNames = "s")
	public void afterConnect(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_LargeReceiveBuffer_connectEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * args(receiveBufferSize) binds the requested size so that it travels with the event, and
	 * Socket+ includes subclasses.
	 */
	@Pointcut(value = "call(* java.net.Socket+.setReceiveBufferSize(int)) && target(s) && args(receiveBufferSize) && MOP_CommonPointCut()", argNames = "s,receiveBufferSize")
	void Socket_LargeReceiveBuffer_set(java.net.Socket s, int receiveBufferSize) {
	}

	/**
	 * Because this runs before the call, the event is raised even when setReceiveBufferSize()
	 * throws, for example for a size of 0 or less, and before the new size takes effect.
	 */
	@Before(value = "Socket_LargeReceiveBuffer_set(s, receiveBufferSize)", argNames = "s,receiveBufferSize")
	public void beforeSet(java.net.Socket s, int receiveBufferSize, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_LargeReceiveBuffer_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, receiveBufferSize);
	}

}
