/*
 * Turns calls on HttpURLConnection objects into events of the HttpURLConnection_SetBeforeConnect
 * property. The four restricted setters are sent as set events before they run. connect() and the
 * getters that open a connection are sent as connect events after they return normally. Each event
 * passes the target connection and the join point data to MultiSpec_1RuntimeMonitor. The order in
 * which calls are made in the program is the order of the events the monitor receives.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.net.HttpURLConnection;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sends the HttpURLConnection setters that must precede the connection (set) and each explicit
 * or implicit connection (connect) to the monitor of that connection.
 */
@Aspect
public class HttpURLConnection_SetBeforeConnectMonitorAspect implements RVMObject {
	static ReentrantLock HttpURLConnection_SetBeforeConnect_MOPLock = new ReentrantLock();

	/**
	 * Excludes join points inside RVMObject types and advice bodies, along with whatever
	 * BaseAspect.notwithin() excludes, so the monitoring code never advises itself.
	 */
	@Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
	void MOP_CommonPointCut() {
	}

	/**
	 * setFixedLengthStreamingMode is matched with any parameters, so both its int and long forms
	 * count. The other three setters are matched only by their exact signatures.
	 */
	@Pointcut(value = "(call(* java.net.HttpURLConnection+.setFixedLengthStreamingMode(..)) || call(* java.net.HttpURLConnection+.setChunkedStreamingMode(int)) || call(* java.net.HttpURLConnection+.setRequestMethod(java.lang.String)) || call(* java.net.HttpURLConnection+.setAuthenticator(java.net.Authenticator))) && target(h) && MOP_CommonPointCut()", argNames = "h")
	void HttpURLConnection_SetBeforeConnect_set(HttpURLConnection h) {
	}

	/**
	 * Before the call, because these setters throw once the connection is made.
	 */
	@Before(value = "HttpURLConnection_SetBeforeConnect_set(h)", argNames = "h")
	public void HttpURLConnection_SetBeforeConnect_setAdvice(HttpURLConnection h, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// The static part passed here is the one whose line the failure report prints.
		MultiSpec_1RuntimeMonitor.HttpURLConnection_SetBeforeConnect_setEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, h);
	}

	/**
	 * connect() and the calls that connect implicitly; URLConnection+ also matches calls made
	 * through a URLConnection variable, and target(h) checks the object.
	 */
	@Pointcut(value = "(call(* java.net.URLConnection+.connect()) || call(* java.net.URLConnection+.getContent*(..)) || call(* java.net.URLConnection+.getHeaderField*(..)) || call(* java.net.URLConnection+.getInputStream()) || call(* java.net.URLConnection+.getOutputStream()) || call(* java.net.URLConnection+.getDate()) || call(* java.net.URLConnection+.getExpiration()) || call(* java.net.URLConnection+.getLastModified()) || call(* java.net.HttpURLConnection+.getResponseCode()) || call(* java.net.HttpURLConnection+.getResponseMessage())) && target(h) && MOP_CommonPointCut()", argNames = "h")
	void HttpURLConnection_SetBeforeConnect_connect(HttpURLConnection h) {
	}

	/**
	 * After returning, so a connection attempt that fails does not count.
	 */
	@AfterReturning(pointcut = "HttpURLConnection_SetBeforeConnect_connect(h)", argNames = "h")
	public void HttpURLConnection_SetBeforeConnect_connectAdvice(HttpURLConnection h, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
		// Example: getResponseCode() returns, so the monitor goes to 1. A later setRequestMethod
		// on the same connection then sends set, which moves the monitor to 2.
		MultiSpec_1RuntimeMonitor.HttpURLConnection_SetBeforeConnect_connectEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, h);
	}

}
