/*
 * Checks the argument passed to Short.decode and reports a critical violation on bad input. A null
 * or empty string is reported at once and the method returns. Otherwise each whitespace character
 * is reported. Then a leading minus and a radix prefix are stripped and the remainder is parsed
 * with Short.parseShort, and a parse exception or an unexpected negative result is also reported.
 * The method returns true on every path.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMLogging;
import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.ViolationRecorder;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractSynchronizedMonitor;

import org.aspectj.lang.JoinPoint;

class Short_BadDecodeArgMonitor extends
		AbstractSynchronizedMonitor
		implements Cloneable,
		RVMObject {
	Short_BadDecodeArgMonitor() {
	}

	protected Object clone() {
		try {
			Short_BadDecodeArgMonitor ret = (Short_BadDecodeArgMonitor) (super.clone());

			return ret;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public final int getState() {
		return -1;
	}

	final boolean event_decode(JoinPoint.StaticPart staticPart,
			JoinPoint.StaticPart enclosingStaticPart, Short s, String nm) {
		// Index 0 marks decode as the last event seen.
		RVM_lastevent = 0;

		// Returning here is also what keeps nm.charAt(0) below from running on a null or empty
		// string.
		if (!(nm != null && nm.length() != 0)) {
			RVMLogging
					.out
					.println(
							RVMLogging.Level.CRITICAL,
							"Specification Short_BadDecodeArg has been violated on line "
									+ ViolationRecorder
											.getLineOfCode(staticPart)
									+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadDecodeArg.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
					"Wrong argument to Short.decode(String nm)");

			return true;
		} else {
			// Whitespace does not end the check. " 12" logs once here, then parseShort(" 12")
			// throws and the catch logs a second report.
			for (int i = 0; i < nm.length(); i++) {
				if (Character.isWhitespace(nm.charAt(i))) {
					RVMLogging
							.out
							.println(
									RVMLogging.Level.CRITICAL,
									"Specification Short_BadDecodeArg has been violated on line "
											+ ViolationRecorder
													.getLineOfCode(staticPart)
											+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadDecodeArg.mop");
					RVMLogging.out.println(RVMLogging.Level.CRITICAL,
							"Wrong argument to Short.decode(String nm)");
				}
			}
		}

		// Works on a copy, because nm is still needed to test for the original minus sign.
		String str = nm;
		int radix = 10;

		// Only one minus is stripped, so "--5" keeps a minus in str.
		if ((str.charAt(0) == '-')) {
			str = str.substring(1);
		}

		// "0x", "0X" and "#" select radix 16. For example, "-0x1F" leaves "1F" and is parsed as
		// "-1F", which is -31.
		if (str.startsWith("0x") || str.startsWith("0X")) {
			str = str.substring(2);
			radix = 16;
		} else if (str.startsWith("#")) {
			str = str.substring(1);
			radix = 16;
		} else if (str.startsWith("0") && str.length() > 1) {
			str = str.substring(1);
			radix = 8;
		}

		try {
			// Inputs such as "-", which leaves an empty string, "0x" with no digits, or "40000",
			// which is outside the short range, throw and are reported in the catch.
			// The stripped minus is put back, so "-32768" parses.
			int i = Short.parseShort(nm.charAt(0) == '-' ? "-" + str : str, radix);

			// Without a leading minus, a sign left after the prefix, as in "0x-5", parses to a
			// negative value and is reported; "--5" throws above.
			if (i < 0 && nm.charAt(0) != '-') {
				RVMLogging
						.out
						.println(
								RVMLogging.Level.CRITICAL,
								"Specification Short_BadDecodeArg has been violated on line "
										+ ViolationRecorder
												.getLineOfCode(staticPart)
										+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadDecodeArg.mop");
				RVMLogging.out.println(RVMLogging.Level.CRITICAL,
						"Wrong argument to Short.decode(String nm)");

				return true;
			}
		} catch (Exception e) {
			RVMLogging
					.out
					.println(
							RVMLogging.Level.CRITICAL,
							"Specification Short_BadDecodeArg has been violated on line "
					                + ViolationRecorder.getLineOfCode(staticPart)
									+ ". Documentation for this property can be found at https://github.com/SoftEngResearch/tracemop/tree/master/scripts/props/Short_BadDecodeArg.mop");
			RVMLogging.out.println(RVMLogging.Level.CRITICAL,
					"Wrong argument to Short.decode(String nm)");

			return true;
		}

		// Reached when the value parses and is not an unexpected negative, with no report from
		// this block.
		return true;
	}

	final void reset() {
		RVM_lastevent = -1;
	}

	/**
	 * Neither the reset state nor the decode event triggers any action.
	 */
	protected final void terminateInternal(int idnum) {

		switch (RVM_lastevent) {
		case -1:
			return;

		case 0:
			return;

		}
	}
}
