/*
 * Monitor for the rule that wait, notify and notifyAll need the caller to own the target's
 * monitor. It has no state machine, because the aspect raises an event only when the rule is
 * already broken. Each event method records its event code and logs the violation at CRITICAL
 * level at once, and getState always returns -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

//Monitor
class Object_MonitorOwnerMonitor extends AbstractSynchronizedMonitor
  implements Cloneable, RVMObject {
    
    /**
     * Copies through the superclass clone and wraps the checked exception in an InternalError.
     */
    protected Object clone() {
        try {
            Object_MonitorOwnerMonitor ret = (Object_MonitorOwnerMonitor) super.clone();
            return ret;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
    
    //Constructor
    Object_MonitorOwnerMonitor() {
    }
    
    public final int getState() {
        return -1;
    }
    
    //Methods for events
    final boolean event_bad_notify(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
        // Code 0 is bad_notify and 1 is bad_wait; terminateInternal reads this value.
        RVM_lastevent = 0;
        
        RVMLogging.out.println(
          RVMLogging.Level.CRITICAL,
          "Specification Object_MonitorOwner has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) +
            ". Documentation for this property can be found at https://specs.example/props/Object_MonitorOwner.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "notify() and notifyAll() can be called only by the owner of this object's monitor.");
        return true;
    }
    
    final boolean event_bad_wait(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o) {
        RVM_lastevent = 1;
        
        RVMLogging.out.println(
          RVMLogging.Level.CRITICAL,
          "Specification Object_MonitorOwner has been violated on line " + ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) +
            ". Documentation for this property can be found at https://specs.example/props/Object_MonitorOwner.mop");
        RVMLogging.out.println(RVMLogging.Level.CRITICAL, "wait() can be called only by the owner of this object's monitor.");
        return true;
    }
    
    //reset
    final void reset() {
        // The last event code is the only state this monitor keeps, so reset has nothing else to
        // clear.
        RVM_lastevent = -1;
    }
    
    //Termination
    
    protected final void terminateInternal(int idnum) {
        // No case sets RVM_terminated and idnum is ignored, so this method never retires the
        // monitor.
        switch (RVM_lastevent) {
            case -1:
                return;
            case 0: {
            }
            break;
            case 1: {
            }
            break;
        }
        return;
    }
    
}
