/*
 * Checks the arguments of Character.charCount and Character.toCodePoint and logs a
 * Character_ValidateChar violation when they are invalid. Each handler stores its event index in
 * RVM_lastevent (0 for charCount, 1 for toCodePoint). It tests its argument with a Character
 * predicate and prints two CRITICAL messages only when the test fails. Both handlers return true
 * whether or not they logged. The monitor keeps no state, so getState returns -1.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

class Character_ValidateCharMonitor extends AbstractSynchronizedMonitor implements Cloneable, RVMObject {
	/**
	 * Makes a shallow copy; because the class implements Cloneable, CloneNotSupportedException is
	 * unexpected and is wrapped in InternalError.
	 */
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	final boolean event_charCount(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int codePoint) {
		RVM_lastevent = 0;
{
			// isValidCodePoint accepts 0 through 0x10FFFF, so for example -1 or 0x110000 is
			// logged, while 0x1F600 passes.
			if(!Character.isValidCodePoint( codePoint ))
			{
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Character_ValidateChar has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Character_ValidateChar.mop");
RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The code point used in charCount(int codePoint) is not valid.");
			}
		}
		return true;
	}

	final boolean event_toCodePoint(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, char high, char low) {
		RVM_lastevent = 1;
{
			// isSurrogatePair requires high in D800–DBFF and low in DC00–DFFF. For example, ('a',
			// 'b') is logged, and so is a valid pair passed in swapped order.
			if(!Character.isSurrogatePair( high, low )){
				RVMLogging.out.println(RVMLogging.Level.CRITICAL, "Specification Character_ValidateChar has been violated on line " + ViolationRecorder.getLineOfCode(staticPart) + ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Character_ValidateChar.mop");
RVMLogging.out.println(RVMLogging.Level.CRITICAL, "The surrogate pair used in toCodePoint(char high, char low) is not valid.");
			}
		}
		return true;
	}

  final void reset(){
    RVM_lastevent = -1;
	}
  
  /**
   * Has no cases because the monitor binds no object parameters.
   */
  protected final void terminateInternal(int idnum) {
    switch(idnum){
    }
  }
  
  public final int getState() {
    return -1;
  }

}
