/*
 * Turns Socket calls into the six events of Socket_OutputStreamUnavailable and passes each one to
 * MultiSpec_1RuntimeMonitor, together with its join point parts and the Socket. Each pointcut
 * picks one kind of call, and the advice beside it picks the timing. Creation, connect and
 * shutdownOutput() are reported after they return, close() after it ends in any way, and
 * getOutputStream() before it runs. All pointcuts are narrowed by MOP_CommonPointCut.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_OutputStreamUnavailableMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_OutputStreamUnavailable_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_OutputStreamUnavailable_MOPLock_cond = Socket_OutputStreamUnavailable_MOPLock
			.newCondition();

	/**
	 * Leaves out join points inside any RVMObject type, which includes these aspects and monitors,
	 * inside advice bodies, and whatever mop.BaseAspect.notwithin() excludes, so the monitoring
	 * code's own Socket calls raise no events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * The six public constructors that take a host and a port, and so connect the new socket.
	 */
	@Pointcut(value = "call(java.net.Socket.new(*, int, ..)) && MOP_CommonPointCut()", argNames = "")
	void Socket_OutputStreamUnavailable_create_connected() {
	}

	/**
	 * The Socket comes from the constructor's return value. A constructor that throws, for example
	 * when the connection is refused, returns nothing and so raises no event.
	 */
	@AfterReturning(pointcut = "Socket_OutputStreamUnavailable_create_connected()", returning = "s", argNames = "s")
	public void afterCreateConnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_create_connectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * The constructors that leave the new socket unconnected.
	 */
	@Pointcut(value = "(call(java.net.Socket.new()) || call(java.net.Socket.new(java.net.Proxy))) && MOP_CommonPointCut()", argNames = "")
	void Socket_OutputStreamUnavailable_create_unconnected() {
	}

	/**
	 * This uses the same binding as the connected case, but these Sockets have no peer yet, so a
	 * later get without connect is what gets flagged.
	 */
	@AfterReturning(pointcut = "Socket_OutputStreamUnavailable_create_unconnected()", returning = "s", argNames = "s")
	public void afterCreateUnconnected(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_create_unconnectedEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Socket+ also matches subclasses, and connect(..) covers both connect(SocketAddress) and
	 * connect(SocketAddress, int).
	 */
	@Pointcut(value = "call(* java.net.Socket+.connect(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_OutputStreamUnavailable_connect(java.net.Socket s) {
	}

	/**
	 * Only a connect that returns has connected the socket.
	 */
	@AfterReturning(pointcut = "Socket_OutputStreamUnavailable_connect(s)", argNames = "s")
	public void afterConnect(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_connectEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	@Pointcut(value = "call(* java.net.Socket+.getOutputStream()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_OutputStreamUnavailable_get(java.net.Socket s) {
	}

	/**
	 * Before, so the call is seen before the JDK throws.
	 */
	@Before(value = "Socket_OutputStreamUnavailable_get(s)", argNames = "s")
	public void beforeGet(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_getEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * This matches close() on any Closeable, but target(s) keeps only calls whose receiver is a
	 * Socket at run time, so closing a stream or another resource binds nothing.
	 */
	@Pointcut(value = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_OutputStreamUnavailable_close(java.net.Socket s) {
	}

	/**
	 * After, not after returning: close() marks the socket closed even when it throws.
	 */
	@After(value = "Socket_OutputStreamUnavailable_close(s)", argNames = "s")
	public void afterClose(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_closeEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Only shutdownOutput() counts here; shutdownInput() leaves the output usable.
	 */
	@Pointcut(value = "call(* java.net.Socket+.shutdownOutput()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_OutputStreamUnavailable_shutdown(java.net.Socket s) {
	}

	/**
	 * A shutdownOutput() that throws raises no event, so the output is still treated as open
	 * afterwards.
	 */
	@AfterReturning(pointcut = "Socket_OutputStreamUnavailable_shutdown(s)", argNames = "s")
	public void afterShutdown(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_OutputStreamUnavailable_shutdownEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

}
