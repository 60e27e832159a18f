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

    // Raw specs of the group: one monitor each, made on the first event.

    private static CharSequence_NotInMapMonitor_Set CharSequence_NotInMap_Set;

    private static CharSequence_NotInMapMonitor_Set CharSequence_NotInMap_Set() {
        if (CharSequence_NotInMap_Set == null) {
            CharSequence_NotInMap_Set = new CharSequence_NotInMapMonitor_Set();
            CharSequence_NotInMap_Set.add(new CharSequence_NotInMapMonitor());
        }
        return CharSequence_NotInMap_Set;
    }

    public static final void CharSequence_NotInMap_map_putEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map map) {
        CharSequence_NotInMapMonitorAspect.CharSequence_NotInMap_MOPLock.lock();
        try {
            CharSequence_NotInMap_Set().event_map_put(sp, esp, map);
        } finally {
            CharSequence_NotInMapMonitorAspect.CharSequence_NotInMap_MOPLock.unlock();
        }
    }

    public static final void CharSequence_NotInMap_map_putallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map map, java.util.Map m) {
        CharSequence_NotInMapMonitorAspect.CharSequence_NotInMap_MOPLock.lock();
        try {
            CharSequence_NotInMap_Set().event_map_putall(sp, esp, map, m);
        } finally {
            CharSequence_NotInMapMonitorAspect.CharSequence_NotInMap_MOPLock.unlock();
        }
    }

    private static CharSequence_NotInSetMonitor_Set CharSequence_NotInSet_Set;

    private static CharSequence_NotInSetMonitor_Set CharSequence_NotInSet_Set() {
        if (CharSequence_NotInSet_Set == null) {
            CharSequence_NotInSet_Set = new CharSequence_NotInSetMonitor_Set();
            CharSequence_NotInSet_Set.add(new CharSequence_NotInSetMonitor());
        }
        return CharSequence_NotInSet_Set;
    }

    public static final void CharSequence_NotInSet_set_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        CharSequence_NotInSetMonitorAspect.CharSequence_NotInSet_MOPLock.lock();
        try {
            CharSequence_NotInSet_Set().event_set_add(sp, esp);
        } finally {
            CharSequence_NotInSetMonitorAspect.CharSequence_NotInSet_MOPLock.unlock();
        }
    }

    public static final void CharSequence_NotInSet_set_addallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        CharSequence_NotInSetMonitorAspect.CharSequence_NotInSet_MOPLock.lock();
        try {
            CharSequence_NotInSet_Set().event_set_addall(sp, esp, c);
        } finally {
            CharSequence_NotInSetMonitorAspect.CharSequence_NotInSet_MOPLock.unlock();
        }
    }

    private static CharSequence_UndefinedHashCodeMonitor_Set CharSequence_UndefinedHashCode_Set;

    private static CharSequence_UndefinedHashCodeMonitor_Set CharSequence_UndefinedHashCode_Set() {
        if (CharSequence_UndefinedHashCode_Set == null) {
            CharSequence_UndefinedHashCode_Set = new CharSequence_UndefinedHashCodeMonitor_Set();
            CharSequence_UndefinedHashCode_Set.add(new CharSequence_UndefinedHashCodeMonitor());
        }
        return CharSequence_UndefinedHashCode_Set;
    }

    public static final void CharSequence_UndefinedHashCode_hashCodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        CharSequence_UndefinedHashCodeMonitorAspect.CharSequence_UndefinedHashCode_MOPLock.lock();
        try {
            CharSequence_UndefinedHashCode_Set().event_hashCode(sp, esp);
        } finally {
            CharSequence_UndefinedHashCodeMonitorAspect.CharSequence_UndefinedHashCode_MOPLock.unlock();
        }
    }

    public static final void CharSequence_UndefinedHashCode_equalsEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        CharSequence_UndefinedHashCodeMonitorAspect.CharSequence_UndefinedHashCode_MOPLock.lock();
        try {
            CharSequence_UndefinedHashCode_Set().event_equals(sp, esp);
        } finally {
            CharSequence_UndefinedHashCodeMonitorAspect.CharSequence_UndefinedHashCode_MOPLock.unlock();
        }
    }

    private static Collection_HashCodeMonitor_Set Collection_HashCode_Set;

    public static final void Collection_HashCode_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature sig) {
        Collection_HashCodeMonitorAspect.Collection_HashCode_MOPLock.lock();
        try {
            if (Collection_HashCode_Set == null) {
                Collection_HashCode_Set = new Collection_HashCodeMonitor_Set();
                Collection_HashCode_Set.add(new Collection_HashCodeMonitor());
            }
            Collection_HashCode_Set.event_staticinit(sp, esp, sig);
        } finally {
            Collection_HashCodeMonitorAspect.Collection_HashCode_MOPLock.unlock();
        }
    }

    private static Collections_ComparableMonitor_Set Collections_Comparable_Set;

    private static Collections_ComparableMonitor_Set Collections_Comparable_Set() {
        if (Collections_Comparable_Set == null) {
            Collections_Comparable_Set = new Collections_ComparableMonitor_Set();
            Collections_Comparable_Set.add(new Collections_ComparableMonitor());
        }
        return Collections_Comparable_Set;
    }

    public static final void Collections_Comparable_invalid_sortEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List list, java.util.Comparator comp) {
        Collections_ComparableMonitorAspect.Collections_Comparable_MOPLock.lock();
        try {
            Collections_Comparable_Set().event_invalid_sort(sp, esp, list, comp);
        } finally {
            Collections_ComparableMonitorAspect.Collections_Comparable_MOPLock.unlock();
        }
    }

    public static final void Collections_Comparable_invalid_minmaxEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection col, java.util.Comparator comp) {
        Collections_ComparableMonitorAspect.Collections_Comparable_MOPLock.lock();
        try {
            Collections_Comparable_Set().event_invalid_minmax(sp, esp, col, comp);
        } finally {
            Collections_ComparableMonitorAspect.Collections_Comparable_MOPLock.unlock();
        }
    }

    private static Collections_CopySizeMonitor_Set Collections_CopySize_Set;

    public static final void Collections_CopySize_bad_copyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List dest, java.util.List src) {
        Collections_CopySizeMonitorAspect.Collections_CopySize_MOPLock.lock();
        try {
            if (Collections_CopySize_Set == null) {
                Collections_CopySize_Set = new Collections_CopySizeMonitor_Set();
                Collections_CopySize_Set.add(new Collections_CopySizeMonitor());
            }
            Collections_CopySize_Set.event_bad_copy(sp, esp, dest, src);
        } finally {
            Collections_CopySizeMonitorAspect.Collections_CopySize_MOPLock.unlock();
        }
    }

    private static Collections_ImplementComparableMonitor_Set Collections_ImplementComparable_Set;

    private static Collections_ImplementComparableMonitor_Set Collections_ImplementComparable_Set() {
        if (Collections_ImplementComparable_Set == null) {
            Collections_ImplementComparable_Set = new Collections_ImplementComparableMonitor_Set();
            Collections_ImplementComparable_Set.add(new Collections_ImplementComparableMonitor());
        }
        return Collections_ImplementComparable_Set;
    }

    public static final void Collections_ImplementComparable_invalid_sortEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List list) {
        Collections_ImplementComparableMonitorAspect.Collections_ImplementComparable_MOPLock.lock();
        try {
            Collections_ImplementComparable_Set().event_invalid_sort(sp, esp, list);
        } finally {
            Collections_ImplementComparableMonitorAspect.Collections_ImplementComparable_MOPLock.unlock();
        }
    }

    public static final void Collections_ImplementComparable_invalid_minmaxEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection col) {
        Collections_ImplementComparableMonitorAspect.Collections_ImplementComparable_MOPLock.lock();
        try {
            Collections_ImplementComparable_Set().event_invalid_minmax(sp, esp, col);
        } finally {
            Collections_ImplementComparableMonitorAspect.Collections_ImplementComparable_MOPLock.unlock();
        }
    }

    private static Collections_UnnecessaryNewSetFromMapMonitor_Set Collections_UnnecessaryNewSetFromMap_Set;

    public static final void Collections_UnnecessaryNewSetFromMap_unnecessaryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        Collections_UnnecessaryNewSetFromMapMonitorAspect.Collections_UnnecessaryNewSetFromMap_MOPLock.lock();
        try {
            if (Collections_UnnecessaryNewSetFromMap_Set == null) {
                Collections_UnnecessaryNewSetFromMap_Set = new Collections_UnnecessaryNewSetFromMapMonitor_Set();
                Collections_UnnecessaryNewSetFromMap_Set.add(new Collections_UnnecessaryNewSetFromMapMonitor());
            }
            Collections_UnnecessaryNewSetFromMap_Set.event_unnecessary(sp, esp);
        } finally {
            Collections_UnnecessaryNewSetFromMapMonitorAspect.Collections_UnnecessaryNewSetFromMap_MOPLock.unlock();
        }
    }

    /**
     * Grows by one after each garbage collection (seen at the next call): only then can monitors
     * of collected objects be swept from a set that no event reaches.
     */
    private static int g2_gcEpoch;
    private static WeakReference<Object> g2_gcSentinel = new WeakReference<>(new Object());

    private static synchronized int g2_gcEpoch() {
        if (g2_gcSentinel.get() == null) {
            g2_gcEpoch++;
            g2_gcSentinel = new WeakReference<>(new Object());
        }
        return g2_gcEpoch;
    }

    // Collection_UnsafeIterator: one monitor per (c, i), made by create; modify reaches the
    // monitors of c, useiter those of i.

    private static final BindingMap<Collection_UnsafeIteratorMonitor_Set> Collection_UnsafeIterator_c_i_Map = new BindingMap<>();
    private static final BindingMap<Collection_UnsafeIteratorMonitor_Set> Collection_UnsafeIterator_c_Map = new BindingMap<>();
    private static final BindingMap<Collection_UnsafeIteratorMonitor_Set> Collection_UnsafeIterator_i_Map = new BindingMap<>();
    /** For each c, the epoch at which its set was last swept. */
    private static final BindingMap<int[]> Collection_UnsafeIterator_c_swept = new BindingMap<>();

    public static final void Collection_UnsafeIterator_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c, java.util.Iterator i) {
        Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.lock();
        try {
            Collection_UnsafeIteratorMonitor_Set set = Collection_UnsafeIterator_c_i_Map.get(c, i);
            if (set == null) {
                Collection_UnsafeIteratorMonitor monitor = new Collection_UnsafeIteratorMonitor();
                set = Collection_UnsafeIterator_c_i_Map.getOrCreate(Collection_UnsafeIteratorMonitor_Set::new, c, i);
                set.add(monitor);
                Collection_UnsafeIteratorMonitor_Set cSet = Collection_UnsafeIterator_c_Map.getOrCreate(Collection_UnsafeIteratorMonitor_Set::new, c);
                int[] swept = Collection_UnsafeIterator_c_swept.getOrCreate(() -> new int[1], c);
                if (swept[0] != g2_gcEpoch()) {
                    // The set of c is swept of the monitors whose iterator is gone, which no
                    // event reaches while c is not modified.
                    swept[0] = g2_gcEpoch();
                    cSet.event_create(sp, esp, c, null);
                }
                cSet.add(monitor);
                Collection_UnsafeIterator_i_Map.getOrCreate(Collection_UnsafeIteratorMonitor_Set::new, i).add(monitor);
            }
            set.event_create(sp, esp, c, i);
        } finally {
            Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void Collection_UnsafeIterator_modifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.lock();
        try {
            Collection_UnsafeIteratorMonitor_Set set = Collection_UnsafeIterator_c_Map.get(c);
            if (set != null) {
                set.event_modify(sp, esp, c);
            }
        } finally {
            Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void Collection_UnsafeIterator_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.lock();
        try {
            Collection_UnsafeIteratorMonitor_Set set = Collection_UnsafeIterator_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            Collection_UnsafeIteratorMonitorAspect.Collection_UnsafeIterator_MOPLock.unlock();
        }
    }

    // Collection_UnsynchronizedAddAll: one monitor per (c1, c2), made by enter; modify carries
    // the collection that was changed and reaches the monitors where it is c2.

    private static final BindingMap<Collection_UnsynchronizedAddAllMonitor_Set> Collection_UnsynchronizedAddAll_c1_c2_Map = new BindingMap<>();
    private static final BindingMap<Collection_UnsynchronizedAddAllMonitor_Set> Collection_UnsynchronizedAddAll_c2_Map = new BindingMap<>();
    /** For each c2, the epoch at which its set was last swept. */
    private static final BindingMap<int[]> Collection_UnsynchronizedAddAll_c2_swept = new BindingMap<>();

    public static final void Collection_UnsynchronizedAddAll_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c1, java.util.Collection c2) {
        Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.lock();
        try {
            Collection_UnsynchronizedAddAllMonitor_Set set = Collection_UnsynchronizedAddAll_c1_c2_Map.get(c1, c2);
            if (set == null) {
                Collection_UnsynchronizedAddAllMonitor monitor = new Collection_UnsynchronizedAddAllMonitor();
                set = Collection_UnsynchronizedAddAll_c1_c2_Map.getOrCreate(Collection_UnsynchronizedAddAllMonitor_Set::new, c1, c2);
                set.add(monitor);
                Collection_UnsynchronizedAddAllMonitor_Set c2Set = Collection_UnsynchronizedAddAll_c2_Map.getOrCreate(Collection_UnsynchronizedAddAllMonitor_Set::new, c2);
                int[] swept = Collection_UnsynchronizedAddAll_c2_swept.getOrCreate(() -> new int[1], c2);
                if (swept[0] != g2_gcEpoch()) {
                    // The set of c2 is swept of the monitors whose c1 is gone, which no event
                    // reaches while c2 is not modified.
                    swept[0] = g2_gcEpoch();
                    c2Set.event_enter(sp, esp, null, c2);
                }
                c2Set.add(monitor);
            }
            set.event_enter(sp, esp, c1, c2);
        } finally {
            Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.unlock();
        }
    }

    public static final void Collection_UnsynchronizedAddAll_modifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.lock();
        try {
            Collection_UnsynchronizedAddAllMonitor_Set set = Collection_UnsynchronizedAddAll_c2_Map.get(c);
            if (set != null) {
                set.event_modify(sp, esp, c);
            }
        } finally {
            Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.unlock();
        }
    }

    public static final void Collection_UnsynchronizedAddAll_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c1, java.util.Collection c2) {
        Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.lock();
        try {
            Collection_UnsynchronizedAddAllMonitor_Set set = Collection_UnsynchronizedAddAll_c1_c2_Map.get(c1, c2);
            if (set != null) {
                set.event_leave(sp, esp, c1, c2);
            }
        } finally {
            Collection_UnsynchronizedAddAllMonitorAspect.Collection_UnsynchronizedAddAll_MOPLock.unlock();
        }
    }

    // Collections_NewSetFromMap: one monitor per map, made by create or bad_create.

    private static final BindingMap<Collections_NewSetFromMapMonitor_Set> Collections_NewSetFromMap_map_Map = new BindingMap<>();

    private static Collections_NewSetFromMapMonitor_Set Collections_NewSetFromMap_create(java.util.Map map) {
        Collections_NewSetFromMapMonitor_Set set = Collections_NewSetFromMap_map_Map.get(map);
        if (set == null) {
            set = Collections_NewSetFromMap_map_Map.getOrCreate(Collections_NewSetFromMapMonitor_Set::new, map);
            set.add(new Collections_NewSetFromMapMonitor());
        }
        return set;
    }

    public static final void Collections_NewSetFromMap_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map map) {
        Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.lock();
        try {
            Collections_NewSetFromMap_create(map).event_create(sp, esp, map);
        } finally {
            Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.unlock();
        }
    }

    public static final void Collections_NewSetFromMap_bad_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map map) {
        Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.lock();
        try {
            Collections_NewSetFromMap_create(map).event_bad_create(sp, esp, map);
        } finally {
            Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.unlock();
        }
    }

    public static final void Collections_NewSetFromMap_accessEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map map) {
        Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.lock();
        try {
            Collections_NewSetFromMapMonitor_Set set = Collections_NewSetFromMap_map_Map.get(map);
            if (set != null) {
                set.event_access(sp, esp, map);
            }
        } finally {
            Collections_NewSetFromMapMonitorAspect.Collections_NewSetFromMap_MOPLock.unlock();
        }
    }

    // Collections_SortBeforeBinarySearch: a monitor per list (natural ordering) and per list and
    // comparator; every event makes its monitor but modify. The list's set holds both kinds, so
    // that sort1 and modify reach them all; a search reaches only the monitor of its own ordering,
    // and sort2 also reaches the list-only monitor, whose natural order it breaks.

    private static final BindingMap<Collections_SortBeforeBinarySearchMonitor_Set> Collections_SortBeforeBinarySearch_list_Map = new BindingMap<>();
    private static final BindingMap<Collections_SortBeforeBinarySearchMonitor_Set> Collections_SortBeforeBinarySearch_list_c_Map = new BindingMap<>();
    /** For each list, the epoch at which its set was last swept. */
    private static final BindingMap<int[]> Collections_SortBeforeBinarySearch_list_swept = new BindingMap<>();

    /** The set of the monitor of (list, c), made if missing; c is null for the list-only one. */
    private static Collections_SortBeforeBinarySearchMonitor_Set Collections_SortBeforeBinarySearch_create(java.util.List list, java.util.Comparator c) {
        Collections_SortBeforeBinarySearchMonitor_Set set = Collections_SortBeforeBinarySearch_list_c_Map.get(list, c);
        if (set == null) {
            Collections_SortBeforeBinarySearchMonitor monitor = new Collections_SortBeforeBinarySearchMonitor();
            set = Collections_SortBeforeBinarySearch_list_c_Map.getOrCreate(Collections_SortBeforeBinarySearchMonitor_Set::new, list, c);
            if (c != null) {
                monitor.Ref_c = new java.lang.ref.WeakReference(c);
            }
            set.add(monitor);
            Collections_SortBeforeBinarySearchMonitor_Set listSet = Collections_SortBeforeBinarySearch_list_Map.getOrCreate(Collections_SortBeforeBinarySearchMonitor_Set::new, list);
            int[] swept = Collections_SortBeforeBinarySearch_list_swept.getOrCreate(() -> new int[1], list);
            if (c != null && swept[0] != g2_gcEpoch()) {
                // The set of the list is swept of the monitors whose comparator is gone, which no
                // event reaches while the list is not sorted naturally or modified.
                swept[0] = g2_gcEpoch();
                listSet.event_sort2(null, null, list, null);
            }
            listSet.add(monitor);
        }
        return set;
    }

    public static final void Collections_SortBeforeBinarySearch_sort1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List t) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearch_create(t, null);
            Collections_SortBeforeBinarySearch_list_Map.get(t).event_sort1(sp, esp, t);
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    public static final void Collections_SortBeforeBinarySearch_sort2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List t, java.util.Comparator c) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearch_create(t, c).event_sort2(sp, esp, t, c);
            Collections_SortBeforeBinarySearchMonitor_Set natural = Collections_SortBeforeBinarySearch_list_c_Map.get(t, null);
            if (natural != null) {
                natural.event_sort2(sp, esp, t, c);
            }
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    public static final void Collections_SortBeforeBinarySearch_modifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List list) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearchMonitor_Set set = Collections_SortBeforeBinarySearch_list_Map.get(list);
            if (set != null) {
                set.event_modify(sp, esp, list);
            }
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    public static final void Collections_SortBeforeBinarySearch_bsearch1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List t) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearch_create(t, null).event_bsearch1(sp, esp, t);
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    public static final void Collections_SortBeforeBinarySearch_bsearch2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List list, java.util.Comparator c) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearch_create(list, c).event_bsearch2(sp, esp, list, c);
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    public static final void Collections_SortBeforeBinarySearch_bad_bsearch2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List list, java.util.Comparator c) {
        Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.lock();
        try {
            Collections_SortBeforeBinarySearch_create(list, c).event_bad_bsearch2(sp, esp, list, c);
        } finally {
            Collections_SortBeforeBinarySearchMonitorAspect.Collections_SortBeforeBinarySearch_MOPLock.unlock();
        }
    }

    // Collections_SynchronizedMap: monitors of (m), (m, v) and (m, v, i), each cloned from the one
    // before; the aspect sends only the views and iterators of a synchronized map. A view has one
    // map, so the (m, v) monitor is also found by v alone.

    private static final BindingMap<Collections_SynchronizedMapMonitor_Set> Collections_SynchronizedMap_m_Map = new BindingMap<>();
    private static final BindingMap<Collections_SynchronizedMapMonitor_Set> Collections_SynchronizedMap_m_v_Map = new BindingMap<>();
    private static final BindingMap<Collections_SynchronizedMapMonitor_Set> Collections_SynchronizedMap_v_i_Map = new BindingMap<>();
    private static final BindingMap<Collections_SynchronizedMapMonitor_Set> Collections_SynchronizedMap_i_Map = new BindingMap<>();
    /** The monitor of (m) by m and of (m, v) by v, to clone from. */
    private static final BindingMap<Collections_SynchronizedMapMonitor> Collections_SynchronizedMap_source = new BindingMap<>();

    public static final void Collections_SynchronizedMap_syncEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map t) {
        Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_m_Map.get(t);
            if (set == null) {
                Collections_SynchronizedMapMonitor monitor = new Collections_SynchronizedMapMonitor();
                set = Collections_SynchronizedMap_m_Map.getOrCreate(Collections_SynchronizedMapMonitor_Set::new, t);
                set.add(monitor);
                Collections_SynchronizedMap_source.getOrCreate(() -> monitor, t);
            }
            set.event_sync(sp, esp, t);
        } finally {
            Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    public static final void Collections_SynchronizedMap_createSetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, java.util.Collection t) {
        Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_m_v_Map.get(m, t);
            Collections_SynchronizedMapMonitor source = Collections_SynchronizedMap_source.get(m);
            if (set == null && source != null) {
                Collections_SynchronizedMapMonitor monitor = (Collections_SynchronizedMapMonitor) source.clone();
                set = Collections_SynchronizedMap_m_v_Map.getOrCreate(Collections_SynchronizedMapMonitor_Set::new, m, t);
                set.add(monitor);
                Collections_SynchronizedMap_source.getOrCreate(() -> monitor, t);
            }
            if (set != null) {
                set.event_createSet(sp, esp, m, t);
            }
        } finally {
            Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    private static Collections_SynchronizedMapMonitor_Set Collections_SynchronizedMap_createIter(java.util.Collection v, java.util.Iterator i) {
        Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_v_i_Map.get(v, i);
        Collections_SynchronizedMapMonitor source = Collections_SynchronizedMap_source.get(v);
        if (set == null && source != null) {
            Collections_SynchronizedMapMonitor monitor = (Collections_SynchronizedMapMonitor) source.clone();
            set = Collections_SynchronizedMap_v_i_Map.getOrCreate(Collections_SynchronizedMapMonitor_Set::new, v, i);
            set.add(monitor);
            Collections_SynchronizedMap_i_Map.getOrCreate(Collections_SynchronizedMapMonitor_Set::new, i).add(monitor);
        }
        return set;
    }

    public static final void Collections_SynchronizedMap_syncCreateIterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection v, java.util.Iterator i) {
        Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_createIter(v, i);
            if (set != null) {
                set.event_syncCreateIter(sp, esp, v, i);
            }
        } finally {
            Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    public static final void Collections_SynchronizedMap_asyncCreateIterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection v, java.util.Iterator i) {
        Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_createIter(v, i);
            if (set != null) {
                set.event_asyncCreateIter(sp, esp, v, i);
            }
        } finally {
            Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    public static final void Collections_SynchronizedMap_accessIterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.lock();
        try {
            Collections_SynchronizedMapMonitor_Set set = Collections_SynchronizedMap_i_Map.get(i);
            if (set != null) {
                set.event_accessIter(sp, esp, i);
            }
        } finally {
            Collections_SynchronizedMapMonitorAspect.Collections_SynchronizedMap_MOPLock.unlock();
        }
    }

    // ==== issue 5 (g3) ====

    // ==== issue 6 (g4) ====

    // ==== issue 7 (g5) ====

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
