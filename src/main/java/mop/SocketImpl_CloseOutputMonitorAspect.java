/*
 * Turns three kinds of calls into events for MultiSpec_1RuntimeMonitor: a SocketImpl handing out
 * its OutputStream, a SocketImpl being closed, and a write or flush on any OutputStream. The first
 * event binds both the SocketImpl and the returned stream. That binding is what lets a later use,
 * which names only the stream, be tied to the close of its SocketImpl. Each advice only forwards
 * its join point data and never changes the call.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class SocketImpl_CloseOutputMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
	// Declarations for the Lock
	static java.util.concurrent.locks.ReentrantLock SocketImpl_CloseOutput_MOPLock = new java.util.concurrent.locks.ReentrantLock();
	static java.util.concurrent.locks.Condition SocketImpl_CloseOutput_MOPLock_cond = SocketImpl_CloseOutput_MOPLock
			.newCondition();

	/**
	 * Excludes the monitoring classes and all advice bodies, so the monitor's own work raises no
	 * events.
	 */
	@Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
	void MOP_CommonPointCut() {
	}

	/**
	 * SocketImpl's methods are protected, so only the calls of a program's own SocketImpl subclasses
	 * are seen.
	 */
	@Pointcut(value = "call(java.io.OutputStream java.net.SocketImpl+.getOutputStream()) && target(i) && MOP_CommonPointCut()", argNames = "i")
	void SocketImpl_CloseOutput_getoutput(java.net.SocketImpl i) {
	}

	/**
	 * After returning, so the stream actually returned is bound; a call that throws produces no
	 * event.
	 */
	@AfterReturning(pointcut = "SocketImpl_CloseOutput_getoutput(i)", returning = "o", argNames = "i,o")
	public void afterGetoutput(java.net.SocketImpl i, java.io.OutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.SocketImpl_CloseOutput_getoutputEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, i, o);
	}

	@Pointcut(value = "call(* java.net.SocketImpl+.close()) && target(i) && MOP_CommonPointCut()", argNames = "i")
	void SocketImpl_CloseOutput_close(java.net.SocketImpl i) {
	}

	/**
	 * After, not after returning: a close that throws may still have closed the socket.
	 */
	@After(value = "SocketImpl_CloseOutput_close(i)", argNames = "i")
	public void afterClose(java.net.SocketImpl i, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.SocketImpl_CloseOutput_closeEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, i);
	}

	/**
	 * Matches writes and flushes on every OutputStream, not just socket streams; a use in the
	 * start state stays there.
	 */
	@Pointcut(value = "(call(* java.io.OutputStream+.write(..)) || call(* java.io.OutputStream+.flush())) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void SocketImpl_CloseOutput_use(java.io.OutputStream o) {
	}

	/**
	 * Before the call, so a use after close is reported before the write runs, including when the
	 * write then throws.
	 */
	@Before(value = "SocketImpl_CloseOutput_use(o)", argNames = "o")
	public void beforeUse(java.io.OutputStream o, JoinPoint.StaticPart thisJoinPointStaticPart,
			JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.SocketImpl_CloseOutput_useEvent(thisJoinPointStaticPart,
				thisEnclosingJoinPointStaticPart, o);
	}

}
