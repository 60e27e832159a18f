/*
 * Keeps a compacting array of Character_ValidateCharMonitor instances and passes charCount and
 * toCodePoint events to them. Each pass shifts the monitors that are not terminated to the front
 * in order, delivers the event with its arguments to the activated ones, and nulls the tail. size
 * then equals the number of monitors kept.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class Character_ValidateCharMonitor_Set extends AbstractMonitorSet<Character_ValidateCharMonitor> {

    Character_ValidateCharMonitor_Set() {
        this.size = 0;
        // Starts empty with room for four monitors.
        this.elements = new Character_ValidateCharMonitor[4];
    }

    final void event_charCount(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, int codePoint) {
        // last is both the count of kept monitors and the next free slot. For example, with size 4
        // and elements[0] terminated, slots 1–3 shift to 0–2 and size becomes 3.
        int last = 0;
        for (int i = 0; i < size; i++) {
            Character_ValidateCharMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_charCount(staticPart, enclosingStaticPart, codePoint);
                }
            }
        }
        // Releases references in the freed tail slots.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

    /**
     * Uses the same compaction as event_charCount and forwards high and low unchanged.
     */
    final void event_toCodePoint(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, char high, char low) {
        int last = 0;
        for (int i = 0; i < size; i++) {
            Character_ValidateCharMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_toCodePoint(staticPart, enclosingStaticPart, high, low);
                }
            }
        }
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
