/*
 * Supplies the URLConnection_SetBeforeConnect events. A set event fires before any of seven setup
 * calls, and a connect event fires after connect() or a getter that connects implicitly returns.
 * Both bind the connection as o and pass it with the two static join-point parts to
 * MultiSpec_1RuntimeMonitor. A set fires before the call, so even a setter that throws on a
 * connected connection is recorded.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.net.URLConnection;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the URLConnection setters that throw once connected (set) and each explicit or implicit
 * connection (connect) to the monitor of that connection.
 */
@Aspect
public class URLConnection_SetBeforeConnectMonitorAspect implements RVMObject {
	static ReentrantLock URLConnection_SetBeforeConnect_MOPLock = new ReentrantLock();

	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	/**
	 * Seven calls, each pinned to its exact parameter list: setDoInput, setDoOutput,
	 * setAllowUserInteraction, setUseCaches, setIfModifiedSince, setRequestProperty and
	 * addRequestProperty. Any other setter, such as a timeout setter, produces no event, so
	 * calling it after connecting is never reported.
	 */
	@Pointcut(value = "(call(* java.net.URLConnection+.setDoInput(boolean)) || call(* java.net.URLConnection+.setDoOutput(boolean)) || call(* java.net.URLConnection+.setAllowUserInteraction(boolean)) || call(* java.net.URLConnection+.setUseCaches(boolean)) || call(* java.net.URLConnection+.setIfModifiedSince(long)) || call(* java.net.URLConnection+.setRequestProperty(java.lang.String, java.lang.String)) || call(* java.net.URLConnection+.addRequestProperty(java.lang.String, java.lang.String))) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void URLConnection_SetBeforeConnect_set(URLConnection o) {
	}

	/**
	 * Before the call, because these setters throw once the connection is made.
	 */
	@Before(value = "URLConnection_SetBeforeConnect_set(o)", argNames = "o")
	public void URLConnection_SetBeforeConnect_setAdvice(URLConnection o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.URLConnection_SetBeforeConnect_setEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
	}

	/**
	 * The getter list of URLConnection_Connect's implicit event plus connect() itself, so either
	 * way of connecting moves the monitor to 1. Keep the two lists together when editing so both
	 * properties agree on what connects.
	 */
	@Pointcut(value = "(call(* java.net.URLConnection+.connect()) || call(* java.net.URLConnection+.getContent*(..)) || call(* java.net.URLConnection+.getHeaderField*(..)) || call(* java.net.URLConnection+.getInputStream()) || call(* java.net.URLConnection+.getOutputStream()) || call(* java.net.URLConnection+.getDate()) || call(* java.net.URLConnection+.getExpiration()) || call(* java.net.URLConnection+.getLastModified()) || call(* java.net.HttpURLConnection+.getResponseCode()) || call(* java.net.HttpURLConnection+.getResponseMessage())) && target(o) && MOP_CommonPointCut()", argNames = "o")
	void URLConnection_SetBeforeConnect_connect(URLConnection o) {
	}

	/**
	 * After returning, so a connection attempt that fails does not count.
	 */
	@AfterReturning(pointcut = "URLConnection_SetBeforeConnect_connect(o)", argNames = "o")
	public void URLConnection_SetBeforeConnect_connectAdvice(URLConnection o, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		MultiSpec_1RuntimeMonitor.URLConnection_SetBeforeConnect_connectEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, o);
	}

}
