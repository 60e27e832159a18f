/*
 * Adds before advice to every call to Long.decode(String) outside the monitoring runtime and
 * forwards the argument to MultiSpec_1RuntimeMonitor. The aspect is a singleton built in the
 * static initializer. aspectOf hands it out, and if construction failed it throws
 * NoAspectBoundException carrying the saved cause.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class Long_BadDecodeArgMonitorAspect implements RVMObject {
	
	static ReentrantLock Long_BadDecodeArg_MOPLock = new ReentrantLock();
    /**
     * Condition bound to the lock above; awaiting or signalling it requires holding
     * Long_BadDecodeArg_MOPLock.
     */
    static Condition Long_BadDecodeArg_MOPLock_cond = Long_BadDecodeArg_MOPLock.newCondition();
    
    // ----------------- Pointcuts -----------
    
    @Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames="")
	 void MOP_CommonPointCut(){}
    
    
    /**
     * args(nm) binds the String argument. The common pointcut excludes join points inside
     * RVMObject types and inside advice, so calls made from the monitor classes shown here, which
     * implement RVMObject, are not intercepted.
     */
    @Pointcut(value="((call(* java.lang.Long.decode(java.lang.String)) && args(nm)) && MOP_CommonPointCut())", argNames="nm")
	void Long_BadDecodeArg_decode(String nm) {
	}
    
    // ----------------- Advice -----------

    @Before(value="Long_BadDecodeArg_decode(nm)", argNames="nm")
	public void decodeAdvice(String nm, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart){
		// The advice runs before decode returns, so null fills the Long slot.
		MultiSpec_1RuntimeMonitor.Long_BadDecodeArg_decodeEvent(staticPart, enclosingStaticPart, null, nm);
	}
    
    //Be sure that there is only one instance of this aspect
    public static Long_BadDecodeArgMonitorAspect aspectOf() {
        // A null instance means the static initializer failed, and the stored Throwable becomes
        // the exception's cause.
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Long_BadDecodeArgMonitorAspect", initFailureCause);
        }
        return perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }
    
    public static  Long_BadDecodeArgMonitorAspect perSingletonInstance = null;
    
    private static  Throwable initFailureCause = null;
    
    static {
        try {
            perSingletonInstance = new Long_BadDecodeArgMonitorAspect();
            
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }
}
