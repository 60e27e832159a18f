/*
 * Reports close, bind and connect calls on Sockets to static event methods on
 * MultiSpec_1RuntimeMonitor, passing the target socket and the join-point data. Close is reported
 * after the call whatever its outcome. Bind and connect are reported before the call, so a reuse
 * reaches the monitor even when the call fails. MOP_CommonPointCut keeps monitoring code out of
 * every match.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_ReuseSocketMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_ReuseSocket_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_ReuseSocket_MOPLock_cond = Socket_ReuseSocket_MOPLock
			.newCondition();

	/**
	 * Skips join points inside RVMObject types and inside advice, together with
	 * mop.BaseAspect.notwithin(), so forwarding an event cannot produce another event.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches close() on any Closeable, but target(s) is typed Socket, so only targets that are
	 * Sockets at run time are reported.
	 */
	@Pointcut(value = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_ReuseSocket_close(java.net.Socket s) {
	}

	/**
	 * After, not after returning: close() marks the socket closed even when it throws.
	 */
	@After(value = "Socket_ReuseSocket_close(s)", argNames = "s")
	public void afterClose(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseSocket_closeEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Socket+ and bind(..) cover subclasses and every overload; target(s) passes the socket being
	 * bound.
	 */
	@Pointcut(value = "call(* java.net.Socket+.bind(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_ReuseSocket_bind(java.net.Socket s) {
	}

	/**
	 * Before, so the call is seen before the JDK throws on the closed socket.
	 */
	@Before(value = "Socket_ReuseSocket_bind(s)", argNames = "s")
	public void beforeBind(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseSocket_bindEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * connect(..) matches every connect overload, with or without a timeout argument.
	 */
	@Pointcut(value = "call(* java.net.Socket+.connect(..)) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_ReuseSocket_connect(java.net.Socket s) {
	}

	/**
	 * Before, like bind, so a connect that throws on the closed socket is still reported.
	 */
	@Before(value = "Socket_ReuseSocket_connect(s)", argNames = "s")
	public void beforeConnect(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_ReuseSocket_connectEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

}
