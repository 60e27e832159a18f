/*
 * Keeps a compacting array of ClassLoader_UnsafeClassDefinitionMonitor instances and forwards
 * defineClass events to the activated ones. Terminated monitors are dropped during the same pass.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class ClassLoader_UnsafeClassDefinitionMonitor_Set extends AbstractMonitorSet<ClassLoader_UnsafeClassDefinitionMonitor> {

    ClassLoader_UnsafeClassDefinitionMonitor_Set() {
        this.size = 0;
        this.elements = new ClassLoader_UnsafeClassDefinitionMonitor[4];
    }

    final void event_defineClass(org.aspectj.lang.JoinPoint.StaticPart staticPart, org.aspectj.lang.JoinPoint.StaticPart enclosingStaticPart, String name) {
        // last is the next write slot. For example, with size 2 and elements[0] terminated,
        // elements[1] moves to slot 0 and size becomes 1.
        int last = 0;
        for (int i = 0; i < size; i++) {
            ClassLoader_UnsafeClassDefinitionMonitor monitor = elements[i];
            if (!monitor.isTerminated()) {
                elements[last++] = monitor;
                if (monitor.isActivated()) {
                    monitor.event_defineClass(staticPart, enclosingStaticPart, name);
                }
            }
        }
        // Nulls the freed tail slots so that removed monitors are not kept alive.
        for (int i = last; i < size; i++) {
            elements[i] = null;
        }
        size = last;
    }

}
