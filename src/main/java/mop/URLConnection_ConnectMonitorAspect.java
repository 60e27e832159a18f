/*
 * Hooks URLConnection calls for the URLConnection_Connect property. It reports two kinds of event,
 * both after the call returns with the connection bound as o: an explicit connect(), and a call to
 * one of the getters that connect on their own. Each advice only passes the two static join-point
 * parts and o to MultiSpec_1RuntimeMonitor. connect() is not in the getter list, so no call
 * produces both events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.net.URLConnection;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends each explicit connect() (explicit) and each call that connects implicitly (implicit) to
 * the monitor of that connection.
 */
@Aspect
public class URLConnection_ConnectMonitorAspect implements RVMObject {
	static ReentrantLock URLConnection_Connect_MOPLock = new ReentrantLock();

	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	/**
	 * Matches connect() on URLConnection or any subclass, whatever its return type; target(o)
	 * binds the connection the call is made on.
	 */
	@Pointcut(value = "call(* java.net.URLConnection+.connect()) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void URLConnection_Connect_explicit(URLConnection o) {
	}

	/**
	 * After returning, here and below, so a connection attempt that fails does not count.
	 */
	@AfterReturning(pointcut = "URLConnection_Connect_explicit(o)", argNames = "o")
	public void URLConnection_Connect_explicitAdvice(URLConnection o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.URLConnection_Connect_explicitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
	}

	/**
	 * The wildcards cover every getContent and getHeaderField variant. The list adds both streams,
	 * getDate, getExpiration, getLastModified, and getResponseCode and getResponseMessage for
	 * HttpURLConnection. A connecting getter missing here leaves the state at 0, so a connect()
	 * after it goes unreported.
	 */
	@Pointcut(value = "(call(* java.net.URLConnection+.getContent*(..)) || call(* java.net.URLConnection+.getHeaderField*(..)) || call(* java.net.URLConnection+.getInputStream()) || call(* java.net.URLConnection+.getOutputStream()) || call(* java.net.URLConnection+.getDate()) || call(* java.net.URLConnection+.getExpiration()) || call(* java.net.URLConnection+.getLastModified()) || call(* java.net.HttpURLConnection+.getResponseCode()) || call(* java.net.HttpURLConnection+.getResponseMessage())) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void URLConnection_Connect_implicit(URLConnection o) {
	}

	@AfterReturning(pointcut = "URLConnection_Connect_implicit(o)", argNames = "o")
	public void URLConnection_Connect_implicitAdvice(URLConnection o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.URLConnection_Connect_implicitEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
	}

}
