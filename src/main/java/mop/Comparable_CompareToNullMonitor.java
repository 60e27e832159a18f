/*
 * Monitors the null-compare property with no automaton. Every nullcompare event it receives is
 * treated as a violation and logged at CRITICAL level, together with the source line taken from
 * the join point.
 */
package mop;

import org.aspectj.lang.JoinPoint;

class Comparable_CompareToNullMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements Cloneable, com.runtimeverification.rvmonitor.java.rt.RVMObject
{
    protected Object clone(){
        try{
            return (Comparable_CompareToNullMonitor) super.clone();
        }
        catch(CloneNotSupportedException e){
            throw new InternalError(e.toString());
        }
    }

    /**
     * Always -1, because this monitor has no automaton states.
     */
    public final int getState(){
        return -1;

    }


    Comparable_CompareToNullMonitor () {
    }


    final boolean event_nullcompare(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o)
    {
        // Records 0, the only event this monitor has, as the last event seen.
        RVM_lastevent = 0;









        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification Comparable_CompareToNull has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Comparable_CompareToNull.mop");


        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "null cannot be compared to any object");
        // Returns true after logging in every case, so the return value carries no verdict.
        return true;

    }


    final void reset() {
        RVM_lastevent = -1;






    }

    /**
     * Returns in both known cases without setting RVM_terminated, so termination notices never
     * remove this monitor.
     */
    protected final void terminateInternal(int idnum) {
        switch(RVM_lastevent){
            case -1:
        return;
            case 0:

        return;
        }
    }
}
