/*
 * Defines the shared exclusion pointcut, covering the mop package, the rvmonitor runtime and
 * AspectJ's own packages, so monitoring never observes itself.
 */
package mop;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Holds the pointcut that every spec's MOP_CommonPointCut uses to keep the library's own code,
 * the monitoring runtime and the weaver out of monitoring.
 */
@Aspect
public class BaseAspect {

    @Pointcut("!within(mop..*) && !within(com.runtimeverification.rvmonitor..*) && !within(org.aspectj..*)")
    public void notwithin() {
    }

}
