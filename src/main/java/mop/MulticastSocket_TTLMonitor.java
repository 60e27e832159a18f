/*
 * Checks TTL values given to multicast-socket setters against the range 0 to 255 and logs two
 * CRITICAL lines when a value is outside it. Each event records its index in RVM_lastevent, builds
 * a message holding the caller's source line, passes it with the TTL to check and returns true; no
 * other state is kept, so getState gives -1.
 */
package mop;

class MulticastSocket_TTLMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {

	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	private void check(String violationMessage, int ttl) {
		if (0 <= ttl && ttl <= 255) {
		}
		else {

			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,violationMessage);
			com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"The specified TTL " + ttl + " is out of range; [0 ~ 255]");
		}
	}
public final int getState() {
		return -1;
	}


	final boolean event_set1(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, byte ttl) {
		RVM_lastevent = 0;
			{
				// ttl&0xff turns the signed byte into a value from 0 to 255, so byte -1 is checked
				// as 255.
				check("Specification MulticastSocket_TTL has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://docs.example/props/MulticastSocket_TTL.mop", ttl&0xff);
			}
			
		return true;
	}

	final boolean event_set2(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int ttl) {
		RVM_lastevent = 1;
			{
				// The int goes through unchanged, so 300 or -1 is logged as out of range.
				check("Specification MulticastSocket_TTL has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://docs.example/props/MulticastSocket_TTL.mop", ttl);
			}
			
		return true;
	}

	MulticastSocket_TTLMonitor() {
	}

	final void reset() {
		// -1 marks that no event has been seen.
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {
		switch(RVM_lastevent){
			case -1:{
			return; }
			case 0:{
			return; }
			case 1:{
			return; }
		}
	}
}
