/*
 * Checks the arguments to Short.parseShort(String, int) and Short.parseShort(String) and logs
 * critical violations. A null or empty string is reported and the method returns. The two-argument
 * form also reports and returns on a radix outside Character.MIN_RADIX to MAX_RADIX. After that,
 * every character that is not a digit in the radix is reported, except a leading minus followed by
 * more characters. Only characters are examined, so a well-formed string such as "40000" gives no
 * report even though it lies outside the short range. Both events return true.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Short_BadParsingArgsMonitor extends
		AbstractSynchronizedMonitor
		implements Cloneable,
		RVMObject {
	Short_BadParsingArgsMonitor() {
	}

	/**
	 * Shallow copy; the class is Cloneable, so the checked exception becomes an InternalError.
	 */
	protected Object clone() {
		try {
			Short_BadParsingArgsMonitor ret = (Short_BadParsingArgsMonitor) (super
					.clone());

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_bad_arg(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, String s, int radix) {
		// Index 0 marks the two-argument parse as the last event seen.
		RVM_lastevent = 0;

		{
			if (s == null || s.length() == 0) {
				RVMLogging
						.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification Short_BadParsingArgs has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(staticPart)
										+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadParsingArgs.mop");
				RVMLogging
						.out
						.println(RVMLogging.Level.CRITICAL,
								"Wrong argument to Short.parseShort(String s, int radix)");

				return true;
			}

			// An out-of-range radix is reported and returns. For such a radix, Character.digit
			// would give -1 for every character.
			if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
				RVMLogging
						.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification Short_BadParsingArgs has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(staticPart)
										+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadParsingArgs.mop");
				RVMLogging
						.out
						.println(RVMLogging.Level.CRITICAL,
								"Wrong argument to Short.parseShort(String s, int radix)");

				return true;
			}

			// Reports once per bad character. In radix 16, "-7f" passes, while "1-2" reports at
			// index 1 and "+5" reports at index 0.
			for (int i = 0; i < s.length(); i++) {
				if (Character.digit(s.charAt(i), radix) == -1) {
					// The empty branch accepts a leading minus only when digits follow; "-" alone
					// has length 1 and is reported.
					if ((i == 0 && s.length() > 1 && s.charAt(0) == '-')) {
					} else {
						RVMLogging
								.out
								.println(
										RVMLogging.Level.CRITICAL,
										"Specification Short_BadParsingArgs has been violated on line "
												+ ViolationRecorder
														.getLineOfCode(staticPart)
												+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadParsingArgs.mop");
						RVMLogging
								.out
								.println(RVMLogging.Level.CRITICAL,
										"Wrong argument to Short.parseShort(String s, int radix)");
					}
				}
			}
		}

		return true;
	}

	final boolean event_bad_arg2(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, String s) {
		// Index 1 marks the one-argument parse.
		RVM_lastevent = 1;

		{
			if (s == null || s.length() == 0) {
				RVMLogging
						.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification Short_BadParsingArgs has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(staticPart)
										+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadParsingArgs.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
						"Wrong argument to Short.parseShort(String s)");

				return true;
			}

			for (int i = 0; i < s.length(); i++) {
				// Radix is fixed at 10, matching parseShort(String).
				if (Character.digit(s.charAt(i), 10) == -1) {
					if ((i == 0 && s.length() > 1 && s.charAt(0) == '-')) {
					} else {
						RVMLogging
								.out
								.println(
										RVMLogging.Level.CRITICAL,
										"Specification Short_BadParsingArgs has been violated on line "
												+ ViolationRecorder
														.getLineOfCode(staticPart)
												+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadParsingArgs.mop");
						RVMLogging.out.println(RVMLogging.Level.CRITICAL,
								"Wrong argument to Short.parseShort(String s)");
					}
				}
			}
		}

		// Returns true whether or not anything was reported.
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	protected final void terminateInternal(int idnum) {

		// All three states return immediately, so termination has no effect.
		switch (RVM_lastevent) {
		case -1:
			return;

		case 0:
			return;

		case 1:
			return;

		}
	}
}
