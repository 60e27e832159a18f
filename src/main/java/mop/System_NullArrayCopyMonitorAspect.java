/*
 * Intercepts every call of System.arraycopy outside runtime-verification objects and advice.
 * Before the copy runs, it forwards the five arguments with the join point parts to
 * MultiSpec_1RuntimeMonitor. The singleton instance is created in the static initializer; if that
 * fails, the throwable is kept as the cause reported by aspectOf, and hasAspect returns false.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class System_NullArrayCopyMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    static java.util.concurrent.locks.ReentrantLock System_NullArrayCopy_MOPLock = new java.util.concurrent.locks.ReentrantLock();

    static java.util.concurrent.locks.Condition System_NullArrayCopy_MOPLock_cond = System_NullArrayCopy_MOPLock.newCondition();

    private static Throwable initFailureCause;

    @org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    /**
     * args binds the call's five arguments in declaration order to the named parameters, which the
     * advice then receives under the same names.
     */
    @org.aspectj.lang.annotation.Pointcut(value = "((call(* java.lang.System.arraycopy(java.lang.Object, int, java.lang.Object, int, int)) && args(src, srcPos, dest, destPos, length)) && MOP_CommonPointCut())", argNames = "src,srcPos,dest,destPos,length")
    void System_NullArrayCopy_null_arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
    }

    /**
     * Running before the call lets the monitor report null arrays even though arraycopy itself
     * would then throw NullPointerException.
     */
    @org.aspectj.lang.annotation.Before(value = "System_NullArrayCopy_null_arraycopy(src, srcPos, dest, destPos, length)", argNames = "src,srcPos,dest,destPos,length")
    public void beforeNullArrayCopy(java.lang.Object src, int srcPos, java.lang.Object dest, int destPos, int length, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        mop.MultiSpec_1RuntimeMonitor.System_NullArrayCopy_null_arraycopyEvent(staticPart, enclosingStaticPart, src, srcPos, dest, destPos, length);

    }

    public static System_NullArrayCopyMonitorAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("mop_System_NullArrayCopyMonitorAspect", initFailureCause);
        }
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        if (perSingletonInstance == null) {
            return false;
        }
        return true;
    }

    static private void postClinit() {
        perSingletonInstance = new mop.System_NullArrayCopyMonitorAspect();

    }

    /**
     * Because this initializer precedes the static block, the null is set before postClinit stores
     * the instance.
     */
    public static System_NullArrayCopyMonitorAspect perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

}
