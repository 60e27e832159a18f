/*
 * Checks, once a URLConnection subclass has been statically initialized, whether that class or a
 * superclass below java.net.URLConnection declares a no-argument getPermission method. If none is
 * found, it logs a critical violation. The monitor keeps no state apart from the last event index,
 * and getState always returns -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

@SuppressWarnings("unused")
class URLConnection_OverrideGetPermissionMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	URLConnection_OverrideGetPermissionMonitor() {

	}

	protected Object clone() {
		try {
			URLConnection_OverrideGetPermissionMonitor ret = (URLConnection_OverrideGetPermissionMonitor) super.clone();
			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_staticinit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, 
				Signature t) {
		RVM_lastevent = 0;

		// walk up to java.net.URLConnection looking for a declared getPermission()
		Class<?> clazz = t.getDeclaringType();
		// Stays null unless a matching method is found.
		Method mtd = null;
		// The walk stops before URLConnection itself, so its own getPermission does not count. It
		// also stops at null if the chain ends without reaching it. For C extends B extends
		// URLConnection with getPermission declared only in B, C fails, B matches, and the loop
		// exits.
		while(clazz != null && !clazz.getName().equals("java.net.URLConnection")) {
			try {
				// getDeclaredMethods lists this class's own methods of any access and leaves out
				// inherited ones, which is why the loop climbs superclasses itself.
				for(Method m : clazz.getDeclaredMethods()) {
					if(m.getName().equals("getPermission") && m.getParameterTypes().length == 0) {
						mtd = m;
						break;
					}
				}
			} catch(SecurityException e) { /* treat as no getPermission method */}
			// The inner break only leaves the for loop, so this one ends the climb.
			if(mtd != null) break;
			clazz = clazz.getSuperclass();
		}
		if(mtd == null) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
			"Specification URLConnection_OverrideGetPermission has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/URLConnection_OverrideGetPermission.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A URLConnection class should override the getPermission() method.");
		}

		return true;
	}

	/** this function set the state of this monitor. */
	final void reset() {
		RVM_lastevent = -1;
	}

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
