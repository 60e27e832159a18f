/*
 * Checks each encoding name passed to URLDecoder.decode and logs a critical violation unless it is
 * "utf-8" or "utf8" in any letter case. event_decode stores event index 0, and reset and
 * terminateInternal use it. getState always returns -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class URLDecoder_DecodeUTF8Monitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	URLDecoder_DecodeUTF8Monitor() {

	}

	protected Object clone() {
		try {
			URLDecoder_DecodeUTF8Monitor ret = (URLDecoder_DecodeUTF8Monitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_decode(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, 
				String enc) {
		// Event index 0 marks decode; it is the only event this monitor has.
		RVM_lastevent = 0;

		//enc is not utf-8 or utf8
		if(!(enc.equalsIgnoreCase("utf-8") || enc.equalsIgnoreCase("utf8"))) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
			"Specification URLDecoder_DecodeUTF8 has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/URLDecoder_DecodeUTF8.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The used encoding '" + enc + "' may introduce incompatibilites.");
		} 
		return true;
	}

	/** this function set the state of this monitor. */
	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Both cases return at once, so termination does nothing.
	 */
	protected final void terminateInternal(int RVM_termination_state) {
		switch (RVM_lastevent) {
			case -1 :
				return;
			case 0 : {
							return;
						}
		}
	}

}
