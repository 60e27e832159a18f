/*
 * Intercepts each call of the String constructor that takes a StringBuilder. After the call
 * returns normally, it passes the new String with the join point parts to
 * MultiSpec_1RuntimeMonitor. The aspect is a singleton built in the static initializer. If that
 * step throws, the throwable is kept and later given as the cause when aspectOf throws
 * NoAspectBoundException, and hasAspect then reports false.
 */
package mop;

@org.aspectj.lang.annotation.Aspect
public class String_UseStringBuilderMonitorAspect implements com.runtimeverification.rvmonitor.java.rt.RVMObject {

    static java.util.concurrent.locks.ReentrantLock String_UseStringBuilder_MOPLock = new java.util.concurrent.locks.ReentrantLock();

    static java.util.concurrent.locks.Condition String_UseStringBuilder_MOPLock_cond = String_UseStringBuilder_MOPLock.newCondition();

    private static Throwable initFailureCause;

    /**
     * Leaves out join points inside runtime-verification objects, in advice execution and those
     * excluded by BaseAspect.notwithin, so the monitoring code's own constructor calls are not
     * reported.
     */
    @org.aspectj.lang.annotation.Pointcut(value = "(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames = "")
    void MOP_CommonPointCut() {
    }

    @org.aspectj.lang.annotation.Pointcut(value = "(call(java.lang.String.new(java.lang.StringBuilder)) && MOP_CommonPointCut())", argNames = "")
    void String_UseStringBuilder_constructor_create() {
    }

    @org.aspectj.lang.annotation.AfterReturning(pointcut = "String_UseStringBuilder_constructor_create()", returning = "b", argNames = "b")
    public void onStringConstructorCreate(java.lang.String b, org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart) {
        mop.MultiSpec_1RuntimeMonitor.String_UseStringBuilder_constructor_createEvent(staticPart, enclosingStaticPart, b);

    }

    public static String_UseStringBuilderMonitorAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("mop_String_UseStringBuilderMonitorAspect", initFailureCause);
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
        perSingletonInstance = new mop.String_UseStringBuilderMonitorAspect();

    }

    /**
     * The static block comes after this initializer in the text, so the explicit null is assigned
     * first and then replaced by postClinit.
     */
    public static String_UseStringBuilderMonitorAspect perSingletonInstance = null;

    static {
        try {
            postClinit();
        } catch (Throwable t) {
            initFailureCause = t;
        }
    }

}
