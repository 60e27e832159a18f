/*
 * Reports to MultiSpec_1RuntimeMonitor each char array returned by Console.readPassword, and each
 * char array passed as the first argument to Arrays.fill. The monitor links the two by the
 * identity of the array.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Sees each password that Console.readPassword returns and each Arrays.fill on a char array,
 * with any fill value. Program end comes from a shutdown hook that MultiSpec_1RuntimeMonitor
 * registers.
 */
@Aspect
public class Console_FillZeroPasswordMonitorAspect implements RVMObject {
    static ReentrantLock Console_FillZeroPassword_MOPLock = new ReentrantLock();
    static Condition Console_FillZeroPassword_MOPLock_cond = Console_FillZeroPassword_MOPLock.newCondition();

    @Pointcut("!within(com.runtimeverification.rvmonitor.java.rt.RVMObject+) && !adviceexecution() && mop.BaseAspect.notwithin()")
    void MOP_CommonPointCut() {
    }

    /**
     * readPassword(..) matches both the plain overload and the one with a formatted prompt.
     */
    @Pointcut(value = "call(char[] java.io.Console+.readPassword(..)) && MOP_CommonPointCut()", argNames = "")
    void Console_FillZeroPassword_read() {
    }

    /**
     * fill(char[], ..) matches both the whole-array and the range overloads, so a fill of only
     * part of the array is reported the same way as a full fill. args(pwd, ..) binds the array
     * itself, not a copy of its contents.
     */
    @Pointcut(value = "call(void java.util.Arrays.fill(char[], ..)) && args(pwd, ..) && MOP_CommonPointCut()", argNames = "pwd")
    void Console_FillZeroPassword_obliterate(char[] pwd) {
    }

    @AfterReturning(pointcut = "Console_FillZeroPassword_read()", returning = "pwd", argNames = "pwd")
    public void Console_FillZeroPassword_readAdvice(char[] pwd, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_FillZeroPassword_readEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pwd);
    }

    @After(value = "Console_FillZeroPassword_obliterate(pwd)", argNames = "pwd")
    public void Console_FillZeroPassword_obliterateAdvice(char[] pwd, JoinPoint.StaticPart thisJoinPointStaticPart, JoinPoint.EnclosingStaticPart thisEnclosingJoinPointStaticPart) {
        MultiSpec_1RuntimeMonitor.Console_FillZeroPassword_obliterateEvent(thisJoinPointStaticPart, thisEnclosingJoinPointStaticPart, pwd);
    }

}
