/*
 * Feeds the output-timeout monitor from four kinds of call. getOutputStream links a socket to the
 * stream it returns. Every write on an OutputStream is reported before it runs and after it ends,
 * so the monitor knows when a write may be blocking. setSoTimeout is reported before it runs, with
 * its argument. Events go to static methods on MultiSpec_1RuntimeMonitor, and every pointcut
 * excludes monitoring code through MOP_CommonPointCut.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_SetTimeoutBeforeBlockingOutputMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_SetTimeoutBeforeBlockingOutput_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_SetTimeoutBeforeBlockingOutput_MOPLock_cond = Socket_SetTimeoutBeforeBlockingOutput_MOPLock
			.newCondition();

	/**
	 * Skips join points inside RVMObject types and inside advice, together with
	 * mop.BaseAspect.notwithin(), so forwarding an event cannot create another one.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches getOutputStream declared to return OutputStream on Socket or a subclass; target(s)
	 * binds the socket.
	 */
	@Pointcut(value = "call(java.io.OutputStream java.net.Socket+.getOutputStream()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_SetTimeoutBeforeBlockingOutput_getoutput(java.net.Socket s) {
	}

	/**
	 * The returned stream is bound as st, pairing it with its socket; a call that throws sends no
	 * event.
	 */
	@AfterReturning(pointcut = "Socket_SetTimeoutBeforeBlockingOutput_getoutput(s)", returning = "st", argNames = "s,st")
	public void afterGetoutput(java.net.Socket s, java.io.OutputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingOutput_getoutputEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, st);
	}

	/**
	 * write(..) matches every write overload on any OutputStream, including streams not taken from
	 * a socket; other methods such as flush are not matched.
	 */
	@Pointcut(value = "call(* java.io.OutputStream+.write(..)) && target(st) && MOP_CommonPointCut()", argNames = "st")
	void Socket_SetTimeoutBeforeBlockingOutput_write(java.io.OutputStream st) {
	}

	/**
	 * Before, so the state is blocking by the time the write can block.
	 */
	@Before(value = "Socket_SetTimeoutBeforeBlockingOutput_write(st)", argNames = "st")
	public void beforeEnter(java.io.OutputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingOutput_enterEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, st);
	}

	/**
	 * After, not after returning: a call that times out or meets a closed socket throws.
	 */
	@After(value = "Socket_SetTimeoutBeforeBlockingOutput_write(st)", argNames = "st")
	public void afterLeave(java.io.OutputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingOutput_leaveEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, st);
	}

	/**
	 * args(timeout) passes the int argument so that non-positive values can be ignored by the
	 * monitor.
	 */
	@Pointcut(value = "call(* java.net.Socket+.setSoTimeout(int)) && target(s) && args(timeout) && MOP_CommonPointCut()", argNames = "s,timeout")
	void Socket_SetTimeoutBeforeBlockingOutput_set(java.net.Socket s, int timeout) {
	}

	/**
	 * Before, so a set made by another thread during a write is seen while the state is still
	 * blocking.
	 */
	@Before(value = "Socket_SetTimeoutBeforeBlockingOutput_set(s, timeout)", argNames = "s,timeout")
	public void beforeSet(java.net.Socket s, int timeout, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingOutput_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, timeout);
	}

}
