package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.function.Supplier;

import org.aspectj.lang.JoinPoint;

/**
 * Where the aspects' advice sends each event: under the spec's lock it finds the monitor set of
 * the event's parameter binding and hands the event on to it.
 */
public final class MultiSpec_1RuntimeMonitor implements RVMObject {

    private MultiSpec_1RuntimeMonitor() {
    }

    /**
     * Monitor sets by parameter binding. The parameter objects are held weakly, so monitoring
     * keeps none of them alive, and are compared by identity.
     */
    static final class BindingMap<S> {
        private final HashMap<Binding, S> map = new HashMap<>();
        private int putsSinceSweep;

        S get(Object... params) {
            return map.get(new Binding(params));
        }

        S getOrCreate(Supplier<S> create, Object... params) {
            Binding binding = new Binding(params);
            S set = map.get(binding);
            if (set == null) {
                set = create.get();
                if (++putsSinceSweep >= 1024) {
                    putsSinceSweep = 0;
                    map.keySet().removeIf(Binding::isStale);
                }
                map.put(binding, set);
            }
            return set;
        }
    }

    private static final class Binding {
        private final WeakReference<?>[] refs;
        private final int hash;

        Binding(Object[] params) {
            refs = new WeakReference<?>[params.length];
            int h = 1;
            for (int i = 0; i < params.length; i++) {
                refs[i] = params[i] == null ? null : new WeakReference<>(params[i]);
                h = 31 * h + System.identityHashCode(params[i]);
            }
            hash = h;
        }

        boolean isStale() {
            for (WeakReference<?> ref : refs) {
                if (ref != null && ref.get() == null) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Binding) || ((Binding) o).refs.length != refs.length) {
                return false;
            }
            WeakReference<?>[] other = ((Binding) o).refs;
            for (int i = 0; i < refs.length; i++) {
                Object mine = refs[i] == null ? null : refs[i].get();
                Object theirs = other[i] == null ? null : other[i].get();
                if (mine != theirs || (mine == null && (refs[i] == null) != (other[i] == null))) {
                    return false;
                }
            }
            return true;
        }
    }

    // ==== issue 2 (build) ====

    private static Byte_BadDecodeArgMonitor_Set Byte_BadDecodeArg_Set;

    public static final void Byte_BadDecodeArg_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Byte b, String nm) {
        Byte_BadDecodeArgMonitorAspect.Byte_BadDecodeArg_MOPLock.lock();
        try {
            if (Byte_BadDecodeArg_Set == null) {
                Byte_BadDecodeArg_Set = new Byte_BadDecodeArgMonitor_Set();
                Byte_BadDecodeArg_Set.add(new Byte_BadDecodeArgMonitor());
            }
            Byte_BadDecodeArg_Set.event_decode(sp, esp, b, nm);
        } finally {
            Byte_BadDecodeArgMonitorAspect.Byte_BadDecodeArg_MOPLock.unlock();
        }
    }

    // ==== issue 3 (g1) ====

    // ==== issue 4 (g2) ====

    // ==== issue 5 (g3) ====

    // ==== issue 6 (g4) ====

    private static Vector_InsertIndexMonitor_Set Vector_InsertIndex_Set;

    public static final void Vector_InsertIndex_insertEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Vector v, int index) {
        Vector_InsertIndexMonitorAspect.Vector_InsertIndex_MOPLock.lock();
        try {
            if (Vector_InsertIndex_Set == null) {
                Vector_InsertIndex_Set = new Vector_InsertIndexMonitor_Set();
                Vector_InsertIndex_Set.add(new Vector_InsertIndexMonitor());
            }
            Vector_InsertIndex_Set.event_insert(sp, esp, v, index);
        } finally {
            Vector_InsertIndexMonitorAspect.Vector_InsertIndex_MOPLock.unlock();
        }
    }

    private static Set_ItselfAsElementMonitor_Set Set_ItselfAsElement_Set;

    public static final void Set_ItselfAsElement_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, Object elem) {
        Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.lock();
        try {
            if (Set_ItselfAsElement_Set == null) {
                Set_ItselfAsElement_Set = new Set_ItselfAsElementMonitor_Set();
                Set_ItselfAsElement_Set.add(new Set_ItselfAsElementMonitor());
            }
            Set_ItselfAsElement_Set.event_add(sp, esp, s, elem);
        } finally {
            Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.unlock();
        }
    }

    public static final void Set_ItselfAsElement_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, java.util.Collection src) {
        Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.lock();
        try {
            if (Set_ItselfAsElement_Set == null) {
                Set_ItselfAsElement_Set = new Set_ItselfAsElementMonitor_Set();
                Set_ItselfAsElement_Set.add(new Set_ItselfAsElementMonitor());
            }
            Set_ItselfAsElement_Set.event_addall(sp, esp, s, src);
        } finally {
            Set_ItselfAsElementMonitorAspect.Set_ItselfAsElement_MOPLock.unlock();
        }
    }

    private static PriorityQueue_NonComparableMonitor_Set PriorityQueue_NonComparable_Set;

    public static final void PriorityQueue_NonComparable_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.lock();
        try {
            if (PriorityQueue_NonComparable_Set == null) {
                PriorityQueue_NonComparable_Set = new PriorityQueue_NonComparableMonitor_Set();
                PriorityQueue_NonComparable_Set.add(new PriorityQueue_NonComparableMonitor());
            }
            PriorityQueue_NonComparable_Set.event_insertnull(sp, esp, e);
        } finally {
            PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.unlock();
        }
    }

    public static final void PriorityQueue_NonComparable_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.lock();
        try {
            if (PriorityQueue_NonComparable_Set == null) {
                PriorityQueue_NonComparable_Set = new PriorityQueue_NonComparableMonitor_Set();
                PriorityQueue_NonComparable_Set.add(new PriorityQueue_NonComparableMonitor());
            }
            PriorityQueue_NonComparable_Set.event_insertnull(sp, esp, c);
        } finally {
            PriorityQueue_NonComparableMonitorAspect.PriorityQueue_NonComparable_MOPLock.unlock();
        }
    }

    private static PriorityQueue_NonNullMonitor_Set PriorityQueue_NonNull_Set;

    public static final void PriorityQueue_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.lock();
        try {
            if (PriorityQueue_NonNull_Set == null) {
                PriorityQueue_NonNull_Set = new PriorityQueue_NonNullMonitor_Set();
                PriorityQueue_NonNull_Set.add(new PriorityQueue_NonNullMonitor());
            }
            PriorityQueue_NonNull_Set.event_insertnull(sp, esp, e);
        } finally {
            PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.unlock();
        }
    }

    public static final void PriorityQueue_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.lock();
        try {
            if (PriorityQueue_NonNull_Set == null) {
                PriorityQueue_NonNull_Set = new PriorityQueue_NonNullMonitor_Set();
                PriorityQueue_NonNull_Set.add(new PriorityQueue_NonNullMonitor());
            }
            PriorityQueue_NonNull_Set.event_insertnull(sp, esp, c);
        } finally {
            PriorityQueue_NonNullMonitorAspect.PriorityQueue_NonNull_MOPLock.unlock();
        }
    }

    private static SortedSet_ComparableMonitor_Set SortedSet_Comparable_Set;

    public static final void SortedSet_Comparable_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.lock();
        try {
            if (SortedSet_Comparable_Set == null) {
                SortedSet_Comparable_Set = new SortedSet_ComparableMonitor_Set();
                SortedSet_Comparable_Set.add(new SortedSet_ComparableMonitor());
            }
            SortedSet_Comparable_Set.event_add(sp, esp, e);
        } finally {
            SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.unlock();
        }
    }

    public static final void SortedSet_Comparable_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.lock();
        try {
            if (SortedSet_Comparable_Set == null) {
                SortedSet_Comparable_Set = new SortedSet_ComparableMonitor_Set();
                SortedSet_Comparable_Set.add(new SortedSet_ComparableMonitor());
            }
            SortedSet_Comparable_Set.event_addall(sp, esp, c);
        } finally {
            SortedSet_ComparableMonitorAspect.SortedSet_Comparable_MOPLock.unlock();
        }
    }

    private static TreeMap_ComparableMonitor_Set TreeMap_Comparable_Set;

    public static final void TreeMap_Comparable_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_create(sp, esp, m);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeMap_Comparable_putEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object key) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_put(sp, esp, key);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeMap_Comparable_putallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.lock();
        try {
            if (TreeMap_Comparable_Set == null) {
                TreeMap_Comparable_Set = new TreeMap_ComparableMonitor_Set();
                TreeMap_Comparable_Set.add(new TreeMap_ComparableMonitor());
            }
            TreeMap_Comparable_Set.event_putall(sp, esp, m);
        } finally {
            TreeMap_ComparableMonitorAspect.TreeMap_Comparable_MOPLock.unlock();
        }
    }

    private static TreeSet_ComparableMonitor_Set TreeSet_Comparable_Set;

    public static final void TreeSet_Comparable_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.lock();
        try {
            if (TreeSet_Comparable_Set == null) {
                TreeSet_Comparable_Set = new TreeSet_ComparableMonitor_Set();
                TreeSet_Comparable_Set.add(new TreeSet_ComparableMonitor());
            }
            TreeSet_Comparable_Set.event_add(sp, esp, e);
        } finally {
            TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.unlock();
        }
    }

    public static final void TreeSet_Comparable_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection sc) {
        TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.lock();
        try {
            if (TreeSet_Comparable_Set == null) {
                TreeSet_Comparable_Set = new TreeSet_ComparableMonitor_Set();
                TreeSet_Comparable_Set.add(new TreeSet_ComparableMonitor());
            }
            TreeSet_Comparable_Set.event_addall(sp, esp, sc);
        } finally {
            TreeSet_ComparableMonitorAspect.TreeSet_Comparable_MOPLock.unlock();
        }
    }

    private static Map_ItselfAsKeyMonitor_Set Map_ItselfAsKey_Set;

    public static final void Map_ItselfAsKey_putEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, Object key, Object v) {
        Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.lock();
        try {
            if (Map_ItselfAsKey_Set == null) {
                Map_ItselfAsKey_Set = new Map_ItselfAsKeyMonitor_Set();
                Map_ItselfAsKey_Set.add(new Map_ItselfAsKeyMonitor());
            }
            Map_ItselfAsKey_Set.event_put(sp, esp, m, key, v);
        } finally {
            Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.unlock();
        }
    }

    public static final void Map_ItselfAsKey_putallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, java.util.Map t) {
        Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.lock();
        try {
            if (Map_ItselfAsKey_Set == null) {
                Map_ItselfAsKey_Set = new Map_ItselfAsKeyMonitor_Set();
                Map_ItselfAsKey_Set.add(new Map_ItselfAsKeyMonitor());
            }
            Map_ItselfAsKey_Set.event_putall(sp, esp, m, t);
        } finally {
            Map_ItselfAsKeyMonitorAspect.Map_ItselfAsKey_MOPLock.unlock();
        }
    }

    // ==== issue 7 (g5) ====

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
