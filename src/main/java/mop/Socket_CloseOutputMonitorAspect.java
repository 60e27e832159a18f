/*
 * Reports three kinds of calls to MultiSpec_1RuntimeMonitor: a Socket returning its OutputStream,
 * a close of a Socket, and a write or flush on any OutputStream. The get event ties socket and
 * stream together, which is how a use that names only the stream can be linked to its socket's
 * close. The advice only forwards; no call is blocked or altered.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Socket_CloseOutputMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock Socket_CloseOutput_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition Socket_CloseOutput_MOPLock_cond = Socket_CloseOutput_MOPLock
			.newCondition();

	/**
	 * Nothing inside RVMObject types or advice raises an event, so the monitors cannot feed
	 * themselves.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	@Pointcut(value = "call(java.io.OutputStream java.net.Socket+.getOutputStream()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_CloseOutput_getoutput(java.net.Socket s) {
	}

	/**
	 * Only a normal return binds the stream; a failed getOutputStream raises no event.
	 */
	@AfterReturning(pointcut = "Socket_CloseOutput_getoutput(s)", returning = "o", argNames = "s,o")
	public void afterGetoutput(java.net.Socket s, java.io.OutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseOutput_getoutputEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s, o);
	}

	/**
	 * Matched through Closeable, but target(s) limits it to closes whose target is a Socket.
	 */
	@Pointcut(value = "call(* java.io.Closeable+.close()) && target(s) && MOP_CommonPointCut()", argNames = "s")
	void Socket_CloseOutput_close(java.net.Socket s) {
	}

	/**
	 * After, not after returning: close() marks the socket closed even when it throws.
	 */
	@After(value = "Socket_CloseOutput_close(s)", argNames = "s")
	public void afterClose(java.net.Socket s, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseOutput_closeEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, s);
	}

	@Pointcut(value = "(call(* java.io.OutputStream+.write(..)) || call(* java.io.OutputStream+.flush())) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void Socket_CloseOutput_use(java.io.OutputStream o) {
	}

	/**
	 * Before advice, so the use is reported ahead of the write, even if the write then throws.
	 */
	@Before(value = "Socket_CloseOutput_use(o)", argNames = "o")
	public void beforeUse(java.io.OutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.Socket_CloseOutput_useEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, o);
	}

}
