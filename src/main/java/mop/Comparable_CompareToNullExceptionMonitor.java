/*
 * Judges the two outcomes of compareTo(null): a normal return goes to event_badcompare, and a
 * thrown exception goes to event_badexception. The monitor keeps no state, so each event is judged
 * on its own and logs at once, without a match handler. Both events record their event number in
 * RVM_lastevent.
 */
package mop;

import org.aspectj.lang.JoinPoint;

/**
 * Monitor without a state table: compareTo(null) must throw NullPointerException, so a call that
 * returns a value, or that throws another exception, is a violation. getState always returns -1.
 */
class Comparable_CompareToNullExceptionMonitor extends com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor implements com.runtimeverification.rvmonitor.java.rt.RVMObject
{
    public final int getState(){
        return -1;
    }

    Comparable_CompareToNullExceptionMonitor () {
    }

    /**
     * The pointcut also lets through the NullPointerException that compareTo(null) should throw:
     * that one is no violation, and only another exception is logged.
     */
    final boolean event_badexception(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, Exception e)
    {
        RVM_lastevent = 0;
        // Subclasses of NullPointerException also pass, because instanceof matches them. This
        // expected case returns false and logs nothing.
        if (e instanceof NullPointerException) {
            return false;
        }
        violation(thisJoinPointStaticPart);
        return true;
    }

    /**
     * compareTo(null) returned normally instead of throwing: always a violation.
     */
    final boolean event_badcompare(JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.StaticPart thisEnclosingJoinPointStaticPart, Object o, int result)
    {
        RVM_lastevent = 1;
        violation(thisJoinPointStaticPart);
        return true;
    }

    /**
     * Prints two CRITICAL lines; the line number comes from the static join point of the compareTo
     * call.
     */
    private static void violation(JoinPoint.StaticPart thisJoinPointStaticPart) {
        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL,"Specification Comparable_CompareToNullException has been violated on line " + com.runtimeverification.rvmonitor.java.rt.ViolationRecorder.getLineOfCode(thisJoinPointStaticPart) + ". Documentation for this property can be found at https://props.example/Comparable_CompareToNullException.mop");
        com.runtimeverification.rvmonitor.java.rt.RVMLogging.out.println(com.runtimeverification.rvmonitor.java.rt.RVMLogging.Level.CRITICAL, "e.compareTo(null) should throw a NullPointerException, but this compareTo returned a value or threw a different exception.");
    }

    /**
     * Neither event needs cleanup, so this method never terminates the monitor.
     */
    protected final void terminateInternal(int idnum) {
    }
}
