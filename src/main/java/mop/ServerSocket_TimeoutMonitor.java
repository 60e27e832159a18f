/*
 * Monitor for ServerSocket timeouts with no state machine. event_set looks only at the timeout
 * argument, logs a critical violation when it is negative, and records the set event as the last
 * one seen. getState always returns -1, reset puts the last event back to -1, and
 * terminateInternal takes no action for either recorded value.
 */
package mop;

/**
 * This class implements a monitor.
 *
 */
class ServerSocket_TimeoutMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject {
    
    /**
     * The copy comes from super.clone. Because the class implements Cloneable,
     * CloneNotSupportedException is only rewrapped as InternalError.
     */
    @Override
    protected Object clone() {
        try {
            ServerSocket_TimeoutMonitor ret = (ServerSocket_TimeoutMonitor) super.clone();
            
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * No automaton state is kept, so -1 is returned for every call.
     */
    @Override
    public final int getState() {
        return -1;
    }

    //  dispatch methods for event set
    final boolean event_set(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int timeout) {
        // Records the set event before the check, so terminateInternal sees 0 whether or not the
        // timeout was valid.
        RVM_lastevent = 0;
        // Zero (an infinite timeout) and any positive timeout pass silently. Negative values log
        // two critical messages. Both paths return true.
        if(timeout >= 0) {
            return true;
        }
        
        // The reported line comes from staticPart. For setSoTimeout(-5), both messages are printed
        // and the second names -5.
        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "Specification ServerSocket_Timeout has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/ServerSocket_Timeout.mop");
        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "An invalid timeout value " + timeout + " was set to a ServerSocket object.");
        return true;
    }


    
    final void reset() {
        RVM_lastevent = -1;
    }
    
    ServerSocket_TimeoutMonitor() {
        super();
    }
    
    /**
     * Both possible recorded values, -1 (none or reset) and 0 (set), return without action.
     */
    @Override
    protected final void terminateInternal(int idnum) {
        switch(RVM_lastevent){
            case -1:
            return;
            case 0:
            return;
        }
    }
}
