/*
 * Monitor for the rule that InvalidPropertiesFormatException must not be serialized. Both of its
 * events report a violation at once: each logs two CRITICAL lines that include the source line of
 * the join point, then returns true. RVM_lastevent records which event came last (0 for serialize,
 * 1 for deserialize, -1 after reset), but neither getState nor termination depends on it.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.InvalidPropertiesFormatException;

import org.aspectj.lang.JoinPoint;

class InvalidPropertiesFormatException_NonSerializableMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {

	/**
	 * Makes a shallow copy through Object.clone; since the class implements Cloneable, the checked
	 * exception cannot occur and is turned into an InternalError.
	 */
	@Override
	protected Object clone() {
		try {
			InvalidPropertiesFormatException_NonSerializableMonitor ret = (InvalidPropertiesFormatException_NonSerializableMonitor) super.clone();

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	final boolean event_serialize(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ObjectOutputStream out, InvalidPropertiesFormatException obj) {
		RVM_lastevent = 0;
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification InvalidPropertiesFormatException_NonSerializable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/InvalidPropertiesFormatException_NonSerializable.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "InvalidPropertiesFormatException is not intended to be Serialized.");
		return true;
	}

	final boolean event_deserialize(JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStatic, ObjectInputStream in, InvalidPropertiesFormatException obj) {
		RVM_lastevent = 1;
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification InvalidPropertiesFormatException_NonSerializable has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://specs.example/props/InvalidPropertiesFormatException_NonSerializable.mop");
		RVMLogging.out.println(RVMLogging.Level.CRITICAL, "InvalidPropertiesFormatException is not intended to be Serialized.");
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Returns the constant -1 whatever events arrived, so the state never reflects serialize or
	 * deserialize.
	 */
	@Override
	public final int getState() {
		return -1;
	}

	/**
	 * Every case only breaks, so termination has no effect whatever the last event was.
	 */
	@Override
	protected final void terminateInternal(int idnum) {
		switch(RVM_lastevent) {
			case -1:
				break;
			case 0:
				break;
			case 1:
				break;
		}
	}
}
