/*
 * Sends three events to MultiSpec_1RuntimeMonitor: a Socket returning its InputStream, a close of
 * a Socket, and a read-side call on any InputStream. The get event binds socket and stream
 * together, so a later use, which names only the stream, can be related to the close of its
 * socket. All advice only forwards and leaves the calls themselves unchanged.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_CloseInputMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_CloseInput_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_CloseInput_MOPLock_cond = Socket_CloseInput_MOPLock
			.newCondition();

	/**
	 * Keeps the monitoring code and advice bodies from raising events of their own.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	@Pointcut(value = "call(java.io.InputStream java.net.Socket+.getInputStream()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_CloseInput_getinput(java.net.Socket s) {
	}

	/**
	 * Binds the stream only after a normal return; a getInputStream that throws adds nothing.
	 */
	@AfterReturning(pointcut = "Socket_CloseInput_getinput(s)", returning = "i", argNames = "s,i")
	public void afterGetinput(java.net.Socket s, java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseInput_getinputEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, i);
	}

	/**
	 * Matched through Closeable but bound to a Socket parameter, so only closes whose target is a
	 * Socket count.
	 */
	@Pointcut(value = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_CloseInput_close(java.net.Socket s) {
	}

	/**
	 * After, not after returning: close() marks the socket closed even when it throws.
	 */
	@After(value = "Socket_CloseInput_close(s)", argNames = "s")
	public void afterClose(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseInput_closeEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	/**
	 * Matches these calls on all InputStreams; streams that did not come from a Socket never leave
	 * the start state, since use keeps 0 at 0.
	 */
	@Pointcut(value = "(call(* java.io.InputStream+.read*(..)) || call(* java.io.InputStream+.skip*(..)) || call(* java.io.InputStream+.available()) || call(* java.io.InputStream+.transferTo(..))) && target(i) && MOP_CommonPointCut()", argNames = "i")
	void Socket_CloseInput_use(java.io.InputStream i) {
	}

	@Before(value = "Socket_CloseInput_use(i)", argNames = "i")
	public void beforeUse(java.io.InputStream i, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseInput_useEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, i);
	}

}
