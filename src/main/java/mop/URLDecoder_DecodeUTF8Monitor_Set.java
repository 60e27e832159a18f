/*
 * Keeps the decode monitors packed at the front of an array and passes each decode event to the
 * live, activated ones, dropping terminated monitors in the same pass.
 */
package mop;

final class URLDecoder_DecodeUTF8Monitor_Set
		extends
			com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet<URLDecoder_DecodeUTF8Monitor> {
	URLDecoder_DecodeUTF8Monitor_Set() {
		this.size = 0;
		this.elements = new URLDecoder_DecodeUTF8Monitor[4];
	}

	final void event_decode(org.aspectj.lang.JoinPoint.StaticPart sp,
			org.aspectj.lang.JoinPoint.StaticPart esp, java.lang.String enc) {
		int numAlive = 0;
		for (int i = 0; i < this.size; i++) {
			URLDecoder_DecodeUTF8Monitor monitor = this.elements[i];
			if (monitor.isTerminated()) {
			} else {
				this.elements[numAlive++] = monitor;
				if (!monitor.isActivated()) {
				} else {
					monitor.event_decode(sp, esp, enc);
				}
			}
		}
		// Nulls the freed tail so dropped monitors are not held; e.g. size 3 with one terminated
		// gives numAlive 2 and clears slot 2.
		for (int i = numAlive; i < this.size; i++) {
			this.elements[i] = null;
		}
		this.size = numAlive;
	}
}
