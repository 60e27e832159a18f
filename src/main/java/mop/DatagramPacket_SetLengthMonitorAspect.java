/*
 * Passes each DatagramPacket.setLength call, with its packet and the requested length, to
 * MultiSpec_1RuntimeMonitor before the packet is changed.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Routes DatagramPacket.setLength calls to the length check before the packet is changed.
 */
@Aspect
public class DatagramPacket_SetLengthMonitorAspect implements RVMObject {

    static ReentrantLock DatagramPacket_SetLength_MOPLock = new ReentrantLock();

    /**
     * The same exclusions as in the other aspects: nothing inside monitor classes or advice bodies
     * is matched, so the monitoring does not observe itself.
     */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /**
     * A call pointcut, so the reported line is the caller's; args(newLength) binds the int exactly
     * as passed, before setLength checks it.
     */
    @Pointcut(value = "(call(* java.net.DatagramPacket.setLength(int)) && target(packet) && args(newLength)) && MOP_CommonPointCut()", argNames = "packet,newLength")
    void DatagramPacket_SetLength_setlength(java.net.DatagramPacket packet, int newLength) {
    }

    /**
     * Before the call, because setLength throws on a length that does not fit.
     */
    @Before(value = "DatagramPacket_SetLength_setlength(packet, newLength)", argNames = "packet,newLength")
    public void beforeSetLength(java.net.DatagramPacket packet, int newLength,
            JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // At this point the packet still holds its old length and buffer.
        MultiSpec_1RuntimeMonitor.DatagramPacket_SetLength_setlengthEvent(thisJoinPointStaticPart,
                thisEnclosingJoinPointStaticPart, packet, newLength);
    }

}
