/*
 * Intercepts calls to the ServerSocket constructors whose first argument is a port and passes that
 * port, with the join point's static parts, to
 * MultiSpec_1RuntimeMonitor.ServerSocket_Port_construct_portEvent. One aspect instance is built
 * during static initialization. aspectOf hands that instance out, or throws NoAspectBoundException
 * carrying whatever Throwable stopped it from being built.
 */
package mop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ServerSocket_PortMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {
    // Declarations for the Lock
    static java.util.concurrent.locks.ReentrantLock ServerSocket_Port_MOPLock = new java.util.concurrent.locks.ReentrantLock();
    static java.util.concurrent.locks.Condition ServerSocket_Port_MOPLock_cond = ServerSocket_Port_MOPLock.newCondition();

    @SuppressWarnings("unused")
    private static Throwable initFailureCause;

    /**
     * If postClinit failed, perSingletonInstance is still null, so this throws and attaches the
     * saved initFailureCause so the original failure can be traced.
     */
    public static ServerSocket_PortMonitorAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("mop_ServerSocket_PortMonitorAspect", initFailureCause);
        }
        return perSingletonInstance;
    }

    // Singleton aspect instance
    public static ServerSocket_PortMonitorAspect perSingletonInstance = null;

    public static boolean hasAspect() {
        if (perSingletonInstance != null) {
            return true;
        }
        else {
            return false;
        }
    }

    static {
        // Catching every Throwable keeps the class initializer itself from failing; the cause is
        // kept for aspectOf to report later.
        try {
            postClinit();
            
        }
        catch (Throwable t) {
        initFailureCause = t;
        }
    }
    
    private static void postClinit() {
        perSingletonInstance = new ServerSocket_PortMonitorAspect();
    }
    

    // Keeps monitor code and advice execution out of instrumentation
    @org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {}

    /**
     * Covers three overloads: (int), (int, int) and (int, int, InetAddress). args(port, ..) binds
     * only the first argument, so each overload yields its port; the common pointcut then excludes
     * join points inside RVMObject types, inside advice, and those filtered by
     * BaseAspect.notwithin.
     */
    @org.aspectj.lang.annotation.Pointcut(value = "(((call(java.net.ServerSocket.new(int)) || (call(java.net.ServerSocket.new(int, int)) || call(java.net.ServerSocket.new(int, int, java.net.InetAddress)))) && args(port, ..)) && MOP_CommonPointCut())", argNames = "port")
    void ServerSocket_Port_construct_port(int port) {}

    // Advice
    @org.aspectj.lang.annotation.Before(value = "ServerSocket_Port_construct_port(port)", argNames = "port")
    public void ServerSocket_PortMonitorAspect_BeforeAdvice(int port, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        // Runs before the constructor, so the event is reported even when the constructor then
        // throws.
        MultiSpec_1RuntimeMonitor.ServerSocket_Port_construct_portEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, port);
    }
    
    

}
