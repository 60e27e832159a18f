/*
 * AspectJ aspect that binds the buffer, offset and length arguments of DatagramPacket constructor
 * calls and passes them to the shared runtime monitor before the constructor runs. Two
 * pointcut/advice pairs cover the forms: one for the three constructors taking an offset and
 * length, and one for the three taking only a length. The args(..) patterns bind just the leading
 * parameters, so address, port and socket-address arguments are ignored. Calls from the monitoring
 * runtime, from advice bodies and from places excluded by BaseAspect are not matched.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class DatagramPacket_LengthMonitorAspect implements RVMObject {

    static ReentrantLock DatagramPacket_Length_MOPLock = new ReentrantLock();

    static Condition DatagramPacket_Length_MOPLock_cond = DatagramPacket_Length_MOPLock
            .newCondition();

    /* Excludes the monitoring runtime itself and advice bodies from instrumentation. */
    @Pointcut("(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))")
    void MOP_CommonPointCut() {
    }

    /* DatagramPacket constructors taking a buffer, an offset and a length. */
    @Pointcut(value = "(((call(java.net.DatagramPacket.new(byte[], int, int)) || (call(java.net.DatagramPacket.new(byte[], int, int, java.net.InetAddress, int)) || call(java.net.DatagramPacket.new(byte[], int, int, java.net.SocketAddress)))) && args(buffer, offset, length, ..)) && MOP_CommonPointCut())", argNames = "buffer,offset,length")
    void DatagramPacket_Length_construct_offlen(byte[] buffer,
            int offset, int length) {
    }

    /**
     * The parameter names must match the argNames list and the pointcut binding order, or AspectJ
     * cannot wire the arguments.
     */
    @Before(value = "DatagramPacket_Length_construct_offlen(buffer, offset, length)", argNames = "buffer,offset,length")
    public void beforeConstructOffsetLength(byte[] buffer, int offset, int length,
            JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Because this is before advice, the monitor sees the arguments even if the constructor
        // then rejects them.
        MultiSpec_1RuntimeMonitor.DatagramPacket_Length_construct_offlenEvent(thisJoinPointStaticPart,
                thisEnclosingJoinPointStaticPart, buffer, offset, length);
    }

    /* DatagramPacket constructors taking a buffer and a length. */
    @Pointcut(value = "(((call(java.net.DatagramPacket.new(byte[], int)) || (call(java.net.DatagramPacket.new(byte[], int, java.net.InetAddress, int)) || call(java.net.DatagramPacket.new(byte[], int, java.net.SocketAddress)))) && args(buffer, length, ..)) && MOP_CommonPointCut())", argNames = "buffer,length")
    void DatagramPacket_Length_construct_len(byte[] buffer,
            int length) {
    }

    /**
     * Binds only buffer and length; the monitor treats the offset as zero for these forms.
     */
    @Before(value = "DatagramPacket_Length_construct_len(buffer, length)", argNames = "buffer,length")
    public void beforeConstructLength(byte[] buffer, int length,
            JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Forwards to the length-only event in the runtime monitor.
        MultiSpec_1RuntimeMonitor.DatagramPacket_Length_construct_lenEvent(thisJoinPointStaticPart,
                thisEnclosingJoinPointStaticPart, buffer, length);
    }

}
