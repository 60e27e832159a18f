/*
 * Flags, when a class is statically initialized, an Authenticator subclass in whose class chain no
 * class declares its own getPasswordAuthentication(). The single event walks the chain by
 * reflection and logs two CRITICAL lines when nothing is found. Apart from RVM_lastevent, nothing
 * survives between events.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

/**
 * Checks each initialized subclass of Authenticator for its own getPasswordAuthentication(). It
 * keeps no state beyond the last event.
 */
class Authenticator_OverrideGetPasswordAuthenticationMonitor extends AbstractSynchronizedMonitor implements RVMObject {

	@Override
	public final int getState() {
		// The check has no state machine, so -1 is returned in place of a state number.
		return -1;
	}

	/**
	 * Logs a violation when no class from the initialized type up to, but excluding,
	 * java.net.Authenticator declares a parameterless getPasswordAuthentication; always returns
	 * true.
	 */
	final boolean event_staticinit(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart, Signature t) {
		RVM_lastevent = 0;

		// The declaring type of the initializer's signature is the class being initialized, so the
		// walk starts at that class.
		Class<?> clazz = t.getDeclaringType();
		boolean overridden = false;
		// The loop ends at the first declaration found, on reaching java.net.Authenticator (its
		// own method never counts), or when getSuperclass() returns null. Example: for B extends A
		// extends Authenticator, where only A declares the method, B is checked first, then A sets
		// overridden and the loop stops.
		while (!overridden && clazz != null && !clazz.getName().equals("java.net.Authenticator")) {
			// getDeclaredMethods() lists only the methods this class itself declares, not
			// inherited ones, so each level of the chain is checked on its own.
			for (Method m : clazz.getDeclaredMethods()) {
				// Only the no-argument form counts; an overload that takes parameters does not
				// mark the method as overridden.
				if (m.getName().equals("getPasswordAuthentication") && m.getParameterCount() == 0) {
					overridden = true;
				}
			}
			clazz = clazz.getSuperclass();
		}
		if (!overridden) {
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
			"Specification Authenticator_OverrideGetPasswordAuthentication has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://props.example/Authenticator_OverrideGetPasswordAuthentication.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL, "A subclass of Authenticator should override getPasswordAuthentication(), whose default implementation returns null.");
		}
		// The result is true whether or not a violation was logged.
		return true;
	}

	@Override
	protected final void terminateInternal(int idnum) {
		// A stateless check holds nothing that termination would release.
	}

}
