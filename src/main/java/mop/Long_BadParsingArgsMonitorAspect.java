/*
 * Intercepts calls to both Long.parseLong overloads outside the monitoring runtime and forwards
 * their arguments to MultiSpec_1RuntimeMonitor before the call runs. The one-argument form becomes
 * the bad_arg2 event, and the two-argument form, with its radix, becomes bad_arg. A single
 * instance is created in the static initializer and returned by aspectOf, which throws
 * NoAspectBoundException with the saved cause if that creation failed.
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
public class Long_BadParsingArgsMonitorAspect implements RVMObject {
	
	static ReentrantLock Long_BadParsingArgs_MOPLock = new ReentrantLock();
    /**
     * Condition tied to Long_BadParsingArgs_MOPLock; it can only be awaited or signalled while
     * that lock is held.
     */
    static Condition Long_BadParsingArgs_MOPLock_cond = Long_BadParsingArgs_MOPLock.newCondition();
    
    // ----------------- Pointcuts -----------
    
    @Pointcut(value="(!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && (!adviceexecution() && mop.BaseAspect.notwithin()))", argNames="")
	 void MOP_CommonPointCut(){}
    
        
    /**
     * Matches only parseLong(String). The radix overload has its own pointcut, so each call
     * reaches just one advice.
     */
    @Pointcut(value="((call(* java.lang.Long.parseLong(java.lang.String)) && args(s)) && MOP_CommonPointCut())", argNames="s")
	void Long_BadParsingArgs_bad_arg2(String s) {
	}
    
    // ----------------- Advice -----------

    @Before(value="Long_BadParsingArgs_bad_arg2(s)", argNames="s")
	public void badArg2Advice(String s, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart){
		MultiSpec_1RuntimeMonitor.Long_BadParsingArgs_bad_arg2Event(staticPart, enclosingStaticPart, s);
	}

    
    /**
     * args(s, radix) binds both parameters in declaration order for the advice below.
     */
    @Pointcut(value="((call(* java.lang.Long.parseLong(java.lang.String, int)) && args(s, radix)) && MOP_CommonPointCut())", argNames="s,radix")
	void Long_BadParsingArgs_bad_arg(String s, int radix) {
	}
    
    // ----------------- Advice -----------

    @Before(value="Long_BadParsingArgs_bad_arg(s, radix)", argNames="s,radix")
	public void badArgAdvice(String s, int radix, JoinPoint.StaticPart staticPart, JoinPoint.StaticPart enclosingStaticPart){
		MultiSpec_1RuntimeMonitor.Long_BadParsingArgs_bad_argEvent(staticPart, enclosingStaticPart, s, radix);
	}

    //Be sure that there is only one instance of this aspect
    public static Long_BadParsingArgsMonitorAspect aspectOf() {
        // Null here means the constructor threw during class initialization, and initFailureCause
        // holds what it threw.
        if(perSingletonInstance == null) {
            throw new NoAspectBoundException("mop_Long_BadParsingArgsMonitorAspect", initFailureCause);
        }
        return perSingletonInstance;
    }
    
    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }
    
    public static  Long_BadParsingArgsMonitorAspect perSingletonInstance = null;
    
    private static  Throwable initFailureCause = null;
    
    static {
        try {
            perSingletonInstance = new Long_BadParsingArgsMonitorAspect();
            
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }
}
