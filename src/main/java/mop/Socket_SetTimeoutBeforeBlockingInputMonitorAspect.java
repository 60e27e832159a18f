/*
 * Feeds the input-timeout monitor from four kinds of call. getInputStream links a socket to the
 * stream it returns. Every read on an InputStream is reported once before it runs and once after
 * it ends, so the pair brackets the time the read could block. setSoTimeout is reported before it
 * runs, together with its argument. All events go to static methods on MultiSpec_1RuntimeMonitor,
 * and MOP_CommonPointCut keeps monitoring code out of every match.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_SetTimeoutBeforeBlockingInputMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_SetTimeoutBeforeBlockingInput_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_SetTimeoutBeforeBlockingInput_MOPLock_cond = Socket_SetTimeoutBeforeBlockingInput_MOPLock
			.newCondition();

	/**
	 * Skips join points inside RVMObject types and inside advice, together with
	 * mop.BaseAspect.notwithin(), so forwarding cannot produce new events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches getInputStream declared to return InputStream on Socket or a subclass; target(s)
	 * binds the socket.
	 */
	@Pointcut(value = "call(java.io.InputStream java.net.Socket+.getInputStream()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_SetTimeoutBeforeBlockingInput_getinput(java.net.Socket s) {
	}

	/**
	 * The returned stream is bound as st, so the event pairs the socket with its own stream. A
	 * call that throws sends nothing.
	 */
	@AfterReturning(pointcut = "Socket_SetTimeoutBeforeBlockingInput_getinput(s)", returning = "st", argNames = "s,st")
	public void afterGetinput(java.net.Socket s, java.io.InputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingInput_getinputEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, st);
	}

	/**
	 * read*(..) matches every method whose name starts with read, on any InputStream, including
	 * streams that do not come from a socket.
	 */
	@Pointcut(value = "call(* java.io.InputStream+.read*(..)) && target(st) && MOP_CommonPointCut()", argNames = "st")
	void Socket_SetTimeoutBeforeBlockingInput_read(java.io.InputStream st) {
	}

	/**
	 * Before, so the state is blocking by the time the read can block.
	 */
	@Before(value = "Socket_SetTimeoutBeforeBlockingInput_read(st)", argNames = "st")
	public void beforeEnter(java.io.InputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingInput_enterEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, st);
	}

	/**
	 * After, not after returning: a call that times out or meets a closed socket throws.
	 */
	@After(value = "Socket_SetTimeoutBeforeBlockingInput_read(st)", argNames = "st")
	public void afterLeave(java.io.InputStream st, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingInput_leaveEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, st);
	}

	/**
	 * args(timeout) passes the int argument so the monitor can ignore values that are not
	 * positive.
	 */
	@Pointcut(value = "call(* java.net.Socket+.setSoTimeout(int)) && target(s) && args(timeout) && MOP_CommonPointCut()", argNames = "s,timeout")
	void Socket_SetTimeoutBeforeBlockingInput_set(java.net.Socket s, int timeout) {
	}

	/**
	 * Before, so a set made by another thread while a read is in progress is seen while the state
	 * is still blocking.
	 */
	@Before(value = "Socket_SetTimeoutBeforeBlockingInput_set(s, timeout)", argNames = "s,timeout")
	public void beforeSet(java.net.Socket s, int timeout, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_SetTimeoutBeforeBlockingInput_setEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, timeout);
	}

}
