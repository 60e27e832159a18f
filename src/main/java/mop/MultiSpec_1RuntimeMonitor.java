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
                if (++putsSinceSweep >= Math.max(1024, map.size())) {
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

    /**
     * Has the JVM run the action at program end. Once the JVM is shutting down no hook can be
     * added: the action is then left out, and the caller, which may itself be a hook, runs on.
     */
    private static void atProgramEnd(Runnable action) {
        try {
            Runtime.getRuntime().addShutdownHook(new Thread(action));
        } catch (IllegalStateException shutdownInProgress) {
            // The program is ending already: what the action would check is left unchecked.
        }
    }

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

    private static Byte_BadParsingArgsMonitor_Set Byte_BadParsingArgs_Set;

    /** The global set of the raw spec, with its one monitor made on the first event. */
    private static Byte_BadParsingArgsMonitor_Set Byte_BadParsingArgs_set() {
        if (Byte_BadParsingArgs_Set == null) {
            Byte_BadParsingArgs_Set = new Byte_BadParsingArgsMonitor_Set();
            Byte_BadParsingArgs_Set.add(new Byte_BadParsingArgsMonitor());
        }
        return Byte_BadParsingArgs_Set;
    }

    public static final void Byte_BadParsingArgs_bad_argEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s, int radix) {
        Byte_BadParsingArgsMonitorAspect.Byte_BadParsingArgs_MOPLock.lock();
        try {
            Byte_BadParsingArgs_set().event_bad_arg(sp, esp, s, radix);
        } finally {
            Byte_BadParsingArgsMonitorAspect.Byte_BadParsingArgs_MOPLock.unlock();
        }
    }

    public static final void Byte_BadParsingArgs_bad_arg2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s) {
        Byte_BadParsingArgsMonitorAspect.Byte_BadParsingArgs_MOPLock.lock();
        try {
            Byte_BadParsingArgs_set().event_bad_arg2(sp, esp, s);
        } finally {
            Byte_BadParsingArgsMonitorAspect.Byte_BadParsingArgs_MOPLock.unlock();
        }
    }

    private static Integer_BadDecodeArgMonitor_Set Integer_BadDecodeArg_Set;

    public static final void Integer_BadDecodeArg_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Integer i, String nm) {
        Integer_BadDecodeArgMonitorAspect.Integer_BadDecodeArg_MOPLock.lock();
        try {
            if (Integer_BadDecodeArg_Set == null) {
                Integer_BadDecodeArg_Set = new Integer_BadDecodeArgMonitor_Set();
                Integer_BadDecodeArg_Set.add(new Integer_BadDecodeArgMonitor());
            }
            Integer_BadDecodeArg_Set.event_decode(sp, esp, i, nm);
        } finally {
            Integer_BadDecodeArgMonitorAspect.Integer_BadDecodeArg_MOPLock.unlock();
        }
    }

    private static Long_BadDecodeArgMonitor_Set Long_BadDecodeArg_Set;

    public static final void Long_BadDecodeArg_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Long l, String nm) {
        Long_BadDecodeArgMonitorAspect.Long_BadDecodeArg_MOPLock.lock();
        try {
            if (Long_BadDecodeArg_Set == null) {
                Long_BadDecodeArg_Set = new Long_BadDecodeArgMonitor_Set();
                Long_BadDecodeArg_Set.add(new Long_BadDecodeArgMonitor());
            }
            Long_BadDecodeArg_Set.event_decode(sp, esp, l, nm);
        } finally {
            Long_BadDecodeArgMonitorAspect.Long_BadDecodeArg_MOPLock.unlock();
        }
    }

    private static Long_BadParsingArgsMonitor_Set Long_BadParsingArgs_Set;

    private static Long_BadParsingArgsMonitor_Set Long_BadParsingArgs_set() {
        if (Long_BadParsingArgs_Set == null) {
            Long_BadParsingArgs_Set = new Long_BadParsingArgsMonitor_Set();
            Long_BadParsingArgs_Set.add(new Long_BadParsingArgsMonitor());
        }
        return Long_BadParsingArgs_Set;
    }

    public static final void Long_BadParsingArgs_bad_argEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s, int radix) {
        Long_BadParsingArgsMonitorAspect.Long_BadParsingArgs_MOPLock.lock();
        try {
            Long_BadParsingArgs_set().event_bad_arg(sp, esp, s, radix);
        } finally {
            Long_BadParsingArgsMonitorAspect.Long_BadParsingArgs_MOPLock.unlock();
        }
    }

    public static final void Long_BadParsingArgs_bad_arg2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s) {
        Long_BadParsingArgsMonitorAspect.Long_BadParsingArgs_MOPLock.lock();
        try {
            Long_BadParsingArgs_set().event_bad_arg2(sp, esp, s);
        } finally {
            Long_BadParsingArgsMonitorAspect.Long_BadParsingArgs_MOPLock.unlock();
        }
    }

    private static Short_BadDecodeArgMonitor_Set Short_BadDecodeArg_Set;

    public static final void Short_BadDecodeArg_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Short s, String nm) {
        Short_BadDecodeArgMonitorAspect.Short_BadDecodeArg_MOPLock.lock();
        try {
            if (Short_BadDecodeArg_Set == null) {
                Short_BadDecodeArg_Set = new Short_BadDecodeArgMonitor_Set();
                Short_BadDecodeArg_Set.add(new Short_BadDecodeArgMonitor());
            }
            Short_BadDecodeArg_Set.event_decode(sp, esp, s, nm);
        } finally {
            Short_BadDecodeArgMonitorAspect.Short_BadDecodeArg_MOPLock.unlock();
        }
    }

    private static Short_BadParsingArgsMonitor_Set Short_BadParsingArgs_Set;

    private static Short_BadParsingArgsMonitor_Set Short_BadParsingArgs_set() {
        if (Short_BadParsingArgs_Set == null) {
            Short_BadParsingArgs_Set = new Short_BadParsingArgsMonitor_Set();
            Short_BadParsingArgs_Set.add(new Short_BadParsingArgsMonitor());
        }
        return Short_BadParsingArgs_Set;
    }

    public static final void Short_BadParsingArgs_bad_argEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s, int radix) {
        Short_BadParsingArgsMonitorAspect.Short_BadParsingArgs_MOPLock.lock();
        try {
            Short_BadParsingArgs_set().event_bad_arg(sp, esp, s, radix);
        } finally {
            Short_BadParsingArgsMonitorAspect.Short_BadParsingArgs_MOPLock.unlock();
        }
    }

    public static final void Short_BadParsingArgs_bad_arg2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String s) {
        Short_BadParsingArgsMonitorAspect.Short_BadParsingArgs_MOPLock.lock();
        try {
            Short_BadParsingArgs_set().event_bad_arg2(sp, esp, s);
        } finally {
            Short_BadParsingArgsMonitorAspect.Short_BadParsingArgs_MOPLock.unlock();
        }
    }

    private static Character_ValidateCharMonitor_Set Character_ValidateChar_Set;

    private static Character_ValidateCharMonitor_Set Character_ValidateChar_set() {
        if (Character_ValidateChar_Set == null) {
            Character_ValidateChar_Set = new Character_ValidateCharMonitor_Set();
            Character_ValidateChar_Set.add(new Character_ValidateCharMonitor());
        }
        return Character_ValidateChar_Set;
    }

    public static final void Character_ValidateChar_charCountEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int codePoint) {
        Character_ValidateCharMonitorAspect.Character_ValidateChar_MOPLock.lock();
        try {
            Character_ValidateChar_set().event_charCount(sp, esp, codePoint);
        } finally {
            Character_ValidateCharMonitorAspect.Character_ValidateChar_MOPLock.unlock();
        }
    }

    public static final void Character_ValidateChar_toCodePointEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, char high, char low) {
        Character_ValidateCharMonitorAspect.Character_ValidateChar_MOPLock.lock();
        try {
            Character_ValidateChar_set().event_toCodePoint(sp, esp, high, low);
        } finally {
            Character_ValidateCharMonitorAspect.Character_ValidateChar_MOPLock.unlock();
        }
    }

    private static String_UseStringBuilderMonitor_Set String_UseStringBuilder_Set;

    /** Raw: the monitor never reads the new String b, so one global monitor serves every call. */
    public static final void String_UseStringBuilder_constructor_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String b) {
        String_UseStringBuilderMonitorAspect.String_UseStringBuilder_MOPLock.lock();
        try {
            if (String_UseStringBuilder_Set == null) {
                String_UseStringBuilder_Set = new String_UseStringBuilderMonitor_Set();
                String_UseStringBuilder_Set.add(new String_UseStringBuilderMonitor());
            }
            String_UseStringBuilder_Set.event_constructor_create(sp, esp, b);
        } finally {
            String_UseStringBuilderMonitorAspect.String_UseStringBuilder_MOPLock.unlock();
        }
    }

    /** Sets by builder; each holds the one monitor of its builder. */
    private static final BindingMap<StringBuilder_ThreadSafeMonitor_Set> StringBuilder_ThreadSafe_sb_Map = new BindingMap<>();

    public static final void StringBuilder_ThreadSafe_safe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, StringBuilder sb, Thread t) {
        StringBuilder_ThreadSafeMonitorAspect.StringBuilder_ThreadSafe_MOPLock.lock();
        try {
            StringBuilder_ThreadSafeMonitor_Set set = StringBuilder_ThreadSafe_sb_Map.get(sb);
            if (set != null) {
                set.event_safe_oper(sp, esp, sb, t);
            }
        } finally {
            StringBuilder_ThreadSafeMonitorAspect.StringBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    /** The creation event: the builder's monitor is made on its first unsafe use. */
    public static final void StringBuilder_ThreadSafe_unsafe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, StringBuilder sb, Thread t) {
        StringBuilder_ThreadSafeMonitorAspect.StringBuilder_ThreadSafe_MOPLock.lock();
        try {
            StringBuilder_ThreadSafe_sb_Map.getOrCreate(() -> {
                StringBuilder_ThreadSafeMonitor_Set set = new StringBuilder_ThreadSafeMonitor_Set();
                set.add(new StringBuilder_ThreadSafeMonitor());
                return set;
            }, sb).event_unsafe_oper(sp, esp, sb, t);
        } finally {
            StringBuilder_ThreadSafeMonitorAspect.StringBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    /** Sets by tokenizer; each holds the one monitor of its tokenizer. */
    private static final BindingMap<StringTokenizer_HasMoreElementsMonitor_Set> StringTokenizer_HasMoreElements_i_Map = new BindingMap<>();

    private static StringTokenizer_HasMoreElementsMonitor_Set StringTokenizer_HasMoreElements_create(java.util.StringTokenizer i) {
        return StringTokenizer_HasMoreElements_i_Map.getOrCreate(() -> {
            StringTokenizer_HasMoreElementsMonitor_Set set = new StringTokenizer_HasMoreElementsMonitor_Set();
            set.add(new StringTokenizer_HasMoreElementsMonitor());
            return set;
        }, i);
    }

    /** A creation event: without a monitor here, the next that follows would be reported. */
    public static final void StringTokenizer_HasMoreElements_hasnexttrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.StringTokenizer i, boolean b) {
        StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.lock();
        try {
            StringTokenizer_HasMoreElements_create(i).event_hasnexttrue(sp, esp, i, b);
        } finally {
            StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.unlock();
        }
    }

    public static final void StringTokenizer_HasMoreElements_hasnextfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.StringTokenizer i, boolean b) {
        StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.lock();
        try {
            StringTokenizer_HasMoreElementsMonitor_Set set = StringTokenizer_HasMoreElements_i_Map.get(i);
            if (set != null) {
                set.event_hasnextfalse(sp, esp, i, b);
            }
        } finally {
            StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.unlock();
        }
    }

    public static final void StringTokenizer_HasMoreElements_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.StringTokenizer i) {
        StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.lock();
        try {
            StringTokenizer_HasMoreElements_create(i).event_next(sp, esp, i);
        } finally {
            StringTokenizer_HasMoreElementsMonitorAspect.StringTokenizer_HasMoreElements_MOPLock.unlock();
        }
    }

    private static IDN_ToAsciiMonitor_Set IDN_ToAscii_Set;

    public static final void IDN_ToAscii_toasciiEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String input) {
        IDN_ToAsciiMonitorAspect.IDN_ToAscii_MOPLock.lock();
        try {
            if (IDN_ToAscii_Set == null) {
                IDN_ToAscii_Set = new IDN_ToAsciiMonitor_Set();
                IDN_ToAscii_Set.add(new IDN_ToAsciiMonitor());
            }
            IDN_ToAscii_Set.event_toascii(sp, esp, input);
        } finally {
            IDN_ToAsciiMonitorAspect.IDN_ToAscii_MOPLock.unlock();
        }
    }

    private static URLDecoder_DecodeUTF8Monitor_Set URLDecoder_DecodeUTF8_Set;

    public static final void URLDecoder_DecodeUTF8_decodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String enc) {
        URLDecoder_DecodeUTF8MonitorAspect.URLDecoder_DecodeUTF8_MOPLock.lock();
        try {
            if (URLDecoder_DecodeUTF8_Set == null) {
                URLDecoder_DecodeUTF8_Set = new URLDecoder_DecodeUTF8Monitor_Set();
                URLDecoder_DecodeUTF8_Set.add(new URLDecoder_DecodeUTF8Monitor());
            }
            URLDecoder_DecodeUTF8_Set.event_decode(sp, esp, enc);
        } finally {
            URLDecoder_DecodeUTF8MonitorAspect.URLDecoder_DecodeUTF8_MOPLock.unlock();
        }
    }

    private static URLEncoder_EncodeUTF8Monitor_Set URLEncoder_EncodeUTF8_Set;

    public static final void URLEncoder_EncodeUTF8_encodeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String enc) {
        URLEncoder_EncodeUTF8MonitorAspect.URLEncoder_EncodeUTF8_MOPLock.lock();
        try {
            if (URLEncoder_EncodeUTF8_Set == null) {
                URLEncoder_EncodeUTF8_Set = new URLEncoder_EncodeUTF8Monitor_Set();
                URLEncoder_EncodeUTF8_Set.add(new URLEncoder_EncodeUTF8Monitor());
            }
            URLEncoder_EncodeUTF8_Set.event_encode(sp, esp, enc);
        } finally {
            URLEncoder_EncodeUTF8MonitorAspect.URLEncoder_EncodeUTF8_MOPLock.unlock();
        }
    }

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
    private static int gcEpoch;
    private static WeakReference<Object> gcSentinel = new WeakReference<>(new Object());

    private static synchronized int gcEpoch() {
        if (gcSentinel.get() == null) {
            gcEpoch++;
            gcSentinel = new WeakReference<>(new Object());
        }
        return gcEpoch;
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
                if (swept[0] != gcEpoch()) {
                    // The set of c is swept of the monitors whose iterator is gone, which no
                    // event reaches while c is not modified.
                    swept[0] = gcEpoch();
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
                if (swept[0] != gcEpoch()) {
                    // The set of c2 is swept of the monitors whose c1 is gone, which no event
                    // reaches while c2 is not modified.
                    swept[0] = gcEpoch();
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
            if (c != null && swept[0] != gcEpoch()) {
                // The set of the list is swept of the monitors whose comparator is gone, which no
                // event reaches while the list is not sorted naturally or modified.
                swept[0] = gcEpoch();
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

    private static Comparable_CompareToNullMonitor_Set Comparable_CompareToNull_Set;

    public static final void Comparable_CompareToNull_nullcompareEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Comparable_CompareToNullMonitorAspect.Comparable_CompareToNull_MOPLock.lock();
        try {
            if (Comparable_CompareToNull_Set == null) {
                Comparable_CompareToNull_Set = new Comparable_CompareToNullMonitor_Set();
                Comparable_CompareToNull_Set.add(new Comparable_CompareToNullMonitor());
            }
            Comparable_CompareToNull_Set.event_nullcompare(sp, esp, o);
        } finally {
            Comparable_CompareToNullMonitorAspect.Comparable_CompareToNull_MOPLock.unlock();
        }
    }

    private static Comparable_CompareToNullExceptionMonitor_Set Comparable_CompareToNullException_Set;

    private static Comparable_CompareToNullExceptionMonitor_Set Comparable_CompareToNullException_set() {
        if (Comparable_CompareToNullException_Set == null) {
            Comparable_CompareToNullException_Set = new Comparable_CompareToNullExceptionMonitor_Set();
            Comparable_CompareToNullException_Set.add(new Comparable_CompareToNullExceptionMonitor());
        }
        return Comparable_CompareToNullException_Set;
    }

    public static final void Comparable_CompareToNullException_badexceptionEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, Exception e) {
        Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.lock();
        try {
            Comparable_CompareToNullException_set().event_badexception(sp, esp, o, e);
        } finally {
            Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.unlock();
        }
    }

    public static final void Comparable_CompareToNullException_badcompareEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o, int result) {
        Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.lock();
        try {
            Comparable_CompareToNullException_set().event_badcompare(sp, esp, o, result);
        } finally {
            Comparable_CompareToNullExceptionMonitorAspect.Comparable_CompareToNullException_MOPLock.unlock();
        }
    }

    private static Dictionary_NullKeyOrValueMonitor_Set Dictionary_NullKeyOrValue_Set;

    public static final void Dictionary_NullKeyOrValue_putnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Dictionary d, Object key, Object value) {
        Dictionary_NullKeyOrValueMonitorAspect.Dictionary_NullKeyOrValue_MOPLock.lock();
        try {
            if (Dictionary_NullKeyOrValue_Set == null) {
                Dictionary_NullKeyOrValue_Set = new Dictionary_NullKeyOrValueMonitor_Set();
                Dictionary_NullKeyOrValue_Set.add(new Dictionary_NullKeyOrValueMonitor());
            }
            Dictionary_NullKeyOrValue_Set.event_putnull(sp, esp, d, key, value);
        } finally {
            Dictionary_NullKeyOrValueMonitorAspect.Dictionary_NullKeyOrValue_MOPLock.unlock();
        }
    }

    private static EnumMap_NonNullMonitor_Set EnumMap_NonNull_Set;

    private static EnumMap_NonNullMonitor_Set EnumMap_NonNull_set() {
        if (EnumMap_NonNull_Set == null) {
            EnumMap_NonNull_Set = new EnumMap_NonNullMonitor_Set();
            EnumMap_NonNull_Set.add(new EnumMap_NonNullMonitor());
        }
        return EnumMap_NonNull_Set;
    }

    public static final void EnumMap_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.lock();
        try {
            EnumMap_NonNull_set().event_insertnull(sp, esp, e);
        } finally {
            EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.unlock();
        }
    }

    public static final void EnumMap_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m) {
        EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.lock();
        try {
            EnumMap_NonNull_set().event_insertnull(sp, esp, m);
        } finally {
            EnumMap_NonNullMonitorAspect.EnumMap_NonNull_MOPLock.unlock();
        }
    }

    private static EnumSet_NonNullMonitor_Set EnumSet_NonNull_Set;

    private static EnumSet_NonNullMonitor_Set EnumSet_NonNull_set() {
        if (EnumSet_NonNull_Set == null) {
            EnumSet_NonNull_Set = new EnumSet_NonNullMonitor_Set();
            EnumSet_NonNull_Set.add(new EnumSet_NonNullMonitor());
        }
        return EnumSet_NonNull_Set;
    }

    public static final void EnumSet_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object e) {
        EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.lock();
        try {
            EnumSet_NonNull_set().event_insertnull(sp, esp, e);
        } finally {
            EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.unlock();
        }
    }

    public static final void EnumSet_NonNull_insertnullEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection c) {
        EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.lock();
        try {
            EnumSet_NonNull_set().event_insertnull(sp, esp, c);
        } finally {
            EnumSet_NonNullMonitorAspect.EnumSet_NonNull_MOPLock.unlock();
        }
    }

    // Deque_OfferRatherThanAdd: only create makes a monitor, so add reaches bounded deques alone.
    private static final BindingMap<Deque_OfferRatherThanAddMonitor_Set> Deque_OfferRatherThanAdd_d_Map = new BindingMap<>();

    public static final void Deque_OfferRatherThanAdd_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Deque d) {
        Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.lock();
        try {
            Deque_OfferRatherThanAdd_d_Map.getOrCreate(() -> {
                Deque_OfferRatherThanAddMonitor_Set set = new Deque_OfferRatherThanAddMonitor_Set();
                set.add(new Deque_OfferRatherThanAddMonitor());
                return set;
            }, d).event_create(sp, esp, d);
        } finally {
            Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.unlock();
        }
    }

    public static final void Deque_OfferRatherThanAdd_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Deque d) {
        Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.lock();
        try {
            Deque_OfferRatherThanAddMonitor_Set set = Deque_OfferRatherThanAdd_d_Map.get(d);
            if (set != null) {
                set.event_add(sp, esp, d);
            }
        } finally {
            Deque_OfferRatherThanAddMonitorAspect.Deque_OfferRatherThanAdd_MOPLock.unlock();
        }
    }

    // Iterator_HasNext: every event makes the iterator's monitor if it has none.
    private static final BindingMap<Iterator_HasNextMonitor_Set> Iterator_HasNext_i_Map = new BindingMap<>();

    private static Iterator_HasNextMonitor_Set Iterator_HasNext_set(java.util.Iterator i) {
        return Iterator_HasNext_i_Map.getOrCreate(() -> {
            Iterator_HasNextMonitor_Set set = new Iterator_HasNextMonitor_Set();
            set.add(new Iterator_HasNextMonitor());
            return set;
        }, i);
    }

    public static final void Iterator_HasNext_hasnexttrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i, boolean b) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_hasnexttrue(sp, esp, i, b);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    public static final void Iterator_HasNext_hasnextfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i, boolean b) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_hasnextfalse(sp, esp, i, b);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    public static final void Iterator_HasNext_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.lock();
        try {
            Iterator_HasNext_set(i).event_next(sp, esp, i);
        } finally {
            Iterator_HasNextMonitorAspect.Iterator_HasNext_MOPLock.unlock();
        }
    }

    // Iterator_RemoveOnce: every event makes the iterator's monitor if it has none.
    private static final BindingMap<Iterator_RemoveOnceMonitor_Set> Iterator_RemoveOnce_i_Map = new BindingMap<>();

    private static Iterator_RemoveOnceMonitor_Set Iterator_RemoveOnce_set(java.util.Iterator i) {
        return Iterator_RemoveOnce_i_Map.getOrCreate(() -> {
            Iterator_RemoveOnceMonitor_Set set = new Iterator_RemoveOnceMonitor_Set();
            set.add(new Iterator_RemoveOnceMonitor());
            return set;
        }, i);
    }

    public static final void Iterator_RemoveOnce_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.lock();
        try {
            Iterator_RemoveOnce_set(i).event_remove(sp, esp, i);
        } finally {
            Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void Iterator_RemoveOnce_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.lock();
        try {
            Iterator_RemoveOnce_set(i).event_next(sp, esp, i);
        } finally {
            Iterator_RemoveOnceMonitorAspect.Iterator_RemoveOnce_MOPLock.unlock();
        }
    }

    // ListIterator_RemoveOnce: every event makes the iterator's monitor if it has none.
    private static final BindingMap<ListIterator_RemoveOnceMonitor_Set> ListIterator_RemoveOnce_i_Map = new BindingMap<>();

    private static ListIterator_RemoveOnceMonitor_Set ListIterator_RemoveOnce_set(java.util.ListIterator i) {
        return ListIterator_RemoveOnce_i_Map.getOrCreate(() -> {
            ListIterator_RemoveOnceMonitor_Set set = new ListIterator_RemoveOnceMonitor_Set();
            set.add(new ListIterator_RemoveOnceMonitor());
            return set;
        }, i);
    }

    public static final void ListIterator_RemoveOnce_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_remove(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void ListIterator_RemoveOnce_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_next(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    public static final void ListIterator_RemoveOnce_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.lock();
        try {
            ListIterator_RemoveOnce_set(i).event_previous(sp, esp, i);
        } finally {
            ListIterator_RemoveOnceMonitorAspect.ListIterator_RemoveOnce_MOPLock.unlock();
        }
    }

    // ListIterator_Set: only create makes a monitor; the other events reach existing ones.
    private static final BindingMap<ListIterator_SetMonitor_Set> ListIterator_Set_iter_Map = new BindingMap<>();

    public static final void ListIterator_Set_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_Set_iter_Map.getOrCreate(() -> {
                ListIterator_SetMonitor_Set set = new ListIterator_SetMonitor_Set();
                set.add(new ListIterator_SetMonitor());
                return set;
            }, iter).event_create(sp, esp, iter);
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_remove(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_add(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_next(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_previous(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    public static final void ListIterator_Set_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.lock();
        try {
            ListIterator_SetMonitor_Set set = ListIterator_Set_iter_Map.get(iter);
            if (set != null) {
                set.event_set(sp, esp, iter);
            }
        } finally {
            ListIterator_SetMonitorAspect.ListIterator_Set_MOPLock.unlock();
        }
    }

    // ListIterator_hasNextPrevious: every event makes the iterator's monitor if it has none.
    private static final BindingMap<ListIterator_hasNextPreviousMonitor_Set> ListIterator_hasNextPrevious_iter_Map = new BindingMap<>();

    private static ListIterator_hasNextPreviousMonitor_Set ListIterator_hasNextPrevious_set(java.util.ListIterator iter) {
        return ListIterator_hasNextPrevious_iter_Map.getOrCreate(() -> {
            ListIterator_hasNextPreviousMonitor_Set set = new ListIterator_hasNextPreviousMonitor_Set();
            set.add(new ListIterator_hasNextPreviousMonitor());
            return set;
        }, iter);
    }

    public static final void ListIterator_hasNextPrevious_hasnexttrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasnexttrue(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_hasnextfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasnextfalse(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_hasprevioustrueEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_hasprevioustrue(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_haspreviousfalseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter, boolean result) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_haspreviousfalse(sp, esp, iter, result);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_nextEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_next(sp, esp, iter);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    public static final void ListIterator_hasNextPrevious_previousEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator iter) {
        ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.lock();
        try {
            ListIterator_hasNextPrevious_set(iter).event_previous(sp, esp, iter);
        } finally {
            ListIterator_hasNextPreviousMonitorAspect.ListIterator_hasNextPrevious_MOPLock.unlock();
        }
    }

    // List_UnsafeListIterator: create makes the monitor of <l,i> and adds it to the sets of <l,i>,
    // <l> and <i>; modify reaches the monitors of l, useiter the monitor of i.
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_l_i_Map = new BindingMap<>();
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_l_Map = new BindingMap<>();
    private static final BindingMap<List_UnsafeListIteratorMonitor_Set> List_UnsafeListIterator_i_Map = new BindingMap<>();

    public static final void List_UnsafeListIterator_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l, java.util.ListIterator i) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_l_i_Map.get(l, i);
            if (set == null) {
                List_UnsafeListIteratorMonitor monitor = new List_UnsafeListIteratorMonitor();
                set = List_UnsafeListIterator_l_i_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, l, i);
                set.add(monitor);
                List_UnsafeListIterator_l_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, l).add(monitor);
                List_UnsafeListIterator_i_Map.getOrCreate(List_UnsafeListIteratorMonitor_Set::new, i).add(monitor);
            }
            set.event_create(sp, esp, l, i);
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    public static final void List_UnsafeListIterator_modifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_l_Map.get(l);
            if (set != null) {
                set.event_modify(sp, esp, l);
            }
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    public static final void List_UnsafeListIterator_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ListIterator i) {
        List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.lock();
        try {
            List_UnsafeListIteratorMonitor_Set set = List_UnsafeListIterator_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            List_UnsafeListIteratorMonitorAspect.List_UnsafeListIterator_MOPLock.unlock();
        }
    }

    // List_UnsynchronizedSubList: createsublist makes the monitor of <l1,l2> and adds it to the
    // sets of <l1,l2>, <l1> and <l2>; the other events reach the monitors of l1 or of l2.
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l1_l2_Map = new BindingMap<>();
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l1_Map = new BindingMap<>();
    private static final BindingMap<List_UnsynchronizedSubListMonitor_Set> List_UnsynchronizedSubList_l2_Map = new BindingMap<>();

    public static final void List_UnsynchronizedSubList_createsublistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l1, java.util.List l2) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l1_l2_Map.get(l1, l2);
            if (set == null) {
                List_UnsynchronizedSubListMonitor monitor = new List_UnsynchronizedSubListMonitor();
                set = List_UnsynchronizedSubList_l1_l2_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l1, l2);
                set.add(monitor);
                List_UnsynchronizedSubList_l1_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l1).add(monitor);
                List_UnsynchronizedSubList_l2_Map.getOrCreate(List_UnsynchronizedSubListMonitor_Set::new, l2).add(monitor);
            }
            set.event_createsublist(sp, esp, l1, l2);
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

    public static final void List_UnsynchronizedSubList_modifybackinglistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l1) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l1_Map.get(l1);
            if (set != null) {
                set.event_modifybackinglist(sp, esp, l1);
            }
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

    public static final void List_UnsynchronizedSubList_usesublistEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List l2) {
        List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.lock();
        try {
            List_UnsynchronizedSubListMonitor_Set set = List_UnsynchronizedSubList_l2_Map.get(l2);
            if (set != null) {
                set.event_usesublist(sp, esp, l2);
            }
        } finally {
            List_UnsynchronizedSubListMonitorAspect.List_UnsynchronizedSubList_MOPLock.unlock();
        }
    }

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

    private static final BindingMap<Map_CollectionViewAddMonitor_Set> Map_CollectionViewAdd_m_t_Map = new BindingMap<>();
    private static final BindingMap<Map_CollectionViewAddMonitor_Set> Map_CollectionViewAdd_t_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <m,t>. */
    public static final void Map_CollectionViewAdd_getsetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map m, java.util.Collection t) {
        Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.lock();
        try {
            Map_CollectionViewAddMonitor_Set set = Map_CollectionViewAdd_m_t_Map.get(m, t);
            if (set == null) {
                Map_CollectionViewAddMonitor monitor = new Map_CollectionViewAddMonitor();
                set = Map_CollectionViewAdd_m_t_Map.getOrCreate(Map_CollectionViewAddMonitor_Set::new, m, t);
                set.add(monitor);
                Map_CollectionViewAdd_t_Map.getOrCreate(Map_CollectionViewAddMonitor_Set::new, t).add(monitor);
            }
            set.event_getset(sp, esp, m, t);
        } finally {
            Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.unlock();
        }
    }

    public static final void Map_CollectionViewAdd_addEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t) {
        Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.lock();
        try {
            Map_CollectionViewAddMonitor_Set set = Map_CollectionViewAdd_t_Map.get(t);
            if (set != null) {
                set.event_add(sp, esp, t);
            }
        } finally {
            Map_CollectionViewAddMonitorAspect.Map_CollectionViewAdd_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServiceLoaderIterator_RemoveMonitor_Set> ServiceLoaderIterator_Remove_serviceLoader_iter_Map = new BindingMap<>();
    private static final BindingMap<ServiceLoaderIterator_RemoveMonitor_Set> ServiceLoaderIterator_Remove_iter_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <serviceLoader,iter>. */
    public static final void ServiceLoaderIterator_Remove_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader serviceLoader, java.util.Iterator iter) {
        ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.lock();
        try {
            ServiceLoaderIterator_RemoveMonitor_Set set = ServiceLoaderIterator_Remove_serviceLoader_iter_Map.get(serviceLoader, iter);
            if (set == null) {
                ServiceLoaderIterator_RemoveMonitor monitor = new ServiceLoaderIterator_RemoveMonitor();
                set = ServiceLoaderIterator_Remove_serviceLoader_iter_Map.getOrCreate(ServiceLoaderIterator_RemoveMonitor_Set::new, serviceLoader, iter);
                set.add(monitor);
                ServiceLoaderIterator_Remove_iter_Map.getOrCreate(ServiceLoaderIterator_RemoveMonitor_Set::new, iter).add(monitor);
            }
            set.event_create(sp, esp, serviceLoader, iter);
        } finally {
            ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.unlock();
        }
    }

    public static final void ServiceLoaderIterator_Remove_removeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator iter) {
        ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.lock();
        try {
            ServiceLoaderIterator_RemoveMonitor_Set set = ServiceLoaderIterator_Remove_iter_Map.get(iter);
            if (set != null) {
                set.event_remove(sp, esp, iter);
            }
        } finally {
            ServiceLoaderIterator_RemoveMonitorAspect.ServiceLoaderIterator_Remove_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServiceLoader_MultipleConcurrentThreadsMonitor_Set> ServiceLoader_MultipleConcurrentThreads_t_s_Map = new BindingMap<>();
    private static final BindingMap<ServiceLoader_MultipleConcurrentThreadsMonitor_Set> ServiceLoader_MultipleConcurrentThreads_s_Map = new BindingMap<>();

    /** Creation event: makes the monitor of <t,s>, t being the loading thread. */
    public static final void ServiceLoader_MultipleConcurrentThreads_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t, java.util.ServiceLoader s) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s);
            if (set == null) {
                ServiceLoader_MultipleConcurrentThreadsMonitor monitor = new ServiceLoader_MultipleConcurrentThreadsMonitor();
                set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.getOrCreate(ServiceLoader_MultipleConcurrentThreadsMonitor_Set::new, t, s);
                set.add(monitor);
                ServiceLoader_MultipleConcurrentThreads_s_Map.getOrCreate(ServiceLoader_MultipleConcurrentThreadsMonitor_Set::new, s).add(monitor);
            }
            set.event_create(sp, esp, t, s);
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    /** A use by the loading thread: reaches the monitor of <t,s> only. */
    public static final void ServiceLoader_MultipleConcurrentThreads_gooduseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader s, Thread t) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s);
            if (set != null) {
                set.event_gooduse(sp, esp, s, t);
            }
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    /** A use by a thread that did not load s: reaches the monitors of s when none is of <t,s>. */
    public static final void ServiceLoader_MultipleConcurrentThreads_baduseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.ServiceLoader s, Thread t) {
        ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.lock();
        try {
            ServiceLoader_MultipleConcurrentThreadsMonitor_Set set = ServiceLoader_MultipleConcurrentThreads_s_Map.get(s);
            if (set != null && ServiceLoader_MultipleConcurrentThreads_t_s_Map.get(t, s) == null) {
                set.event_baduse(sp, esp, s, t);
            }
        } finally {
            ServiceLoader_MultipleConcurrentThreadsMonitorAspect.ServiceLoader_MultipleConcurrentThreads_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_ns_sub_ns_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_ns_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_sub_ns_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableSet_ModificationMonitor_Set> NavigableSet_Modification_i_Map = new BindingMap<>();
    /** The monitor of <ns,sub_ns> by sub_ns, which an iterator over sub_ns extends by cloning. */
    private static final BindingMap<NavigableSet_ModificationMonitor> NavigableSet_Modification_sub_ns_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <ns,sub_ns>. */
    public static final void NavigableSet_Modification_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns, java.util.NavigableSet sub_ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_sub_ns_Map.get(ns, sub_ns);
            if (set == null) {
                NavigableSet_ModificationMonitor monitor = new NavigableSet_ModificationMonitor();
                set = NavigableSet_Modification_ns_sub_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns, sub_ns);
                set.add(monitor);
                NavigableSet_Modification_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns).add(monitor);
                NavigableSet_Modification_sub_ns_Monitor.getOrCreate(() -> monitor, sub_ns);
            }
            set.event_create(sp, esp, ns, sub_ns);
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    /** The monitors of <sub_ns,i>: on the first iterator event, a clone of the monitor of sub_ns. */
    private static NavigableSet_ModificationMonitor_Set NavigableSet_Modification_iteratorSet(java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_sub_ns_i_Map.get(sub_ns, i);
        NavigableSet_ModificationMonitor base = NavigableSet_Modification_sub_ns_Monitor.get(sub_ns);
        if (set == null && base != null) {
            NavigableSet_ModificationMonitor monitor = (NavigableSet_ModificationMonitor) base.clone();
            set = NavigableSet_Modification_sub_ns_i_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, sub_ns, i);
            set.add(monitor);
            NavigableSet_Modification_i_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, i).add(monitor);
            Object ns = monitor.Ref_ns.get();
            if (ns != null) {
                NavigableSet_Modification_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns).add(monitor);
                NavigableSet_Modification_ns_sub_ns_Map.getOrCreate(NavigableSet_ModificationMonitor_Set::new, ns, sub_ns).add(monitor);
            }
        }
        return set;
    }

    public static final void NavigableSet_Modification_getiter1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_iteratorSet(sub_ns, i);
            if (set != null) {
                set.event_getiter1(sp, esp, sub_ns, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_getiter2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet sub_ns, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_iteratorSet(sub_ns, i);
            if (set != null) {
                set.event_getiter2(sp, esp, sub_ns, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_modify1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_Map.get(ns);
            if (set != null) {
                set.event_modify1(sp, esp, ns);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_modify2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableSet ns) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_ns_Map.get(ns);
            if (set != null) {
                set.event_modify2(sp, esp, ns);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableSet_Modification_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.lock();
        try {
            NavigableSet_ModificationMonitor_Set set = NavigableSet_Modification_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableSet_ModificationMonitorAspect.NavigableSet_Modification_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_m_set_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_m_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_set_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_set_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor_Set> NavigableMap_UnsafeIterator_i_Map = new BindingMap<>();
    /** The monitor of <m,set> by set, which an iterator over set extends by cloning. */
    private static final BindingMap<NavigableMap_UnsafeIteratorMonitor> NavigableMap_UnsafeIterator_set_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <m,set>. */
    public static final void NavigableMap_UnsafeIterator_getsetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap m, java.util.Set set) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_m_set_Map.get(m, set);
            if (monitors == null) {
                NavigableMap_UnsafeIteratorMonitor monitor = new NavigableMap_UnsafeIteratorMonitor();
                monitors = NavigableMap_UnsafeIterator_m_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m, set);
                monitors.add(monitor);
                NavigableMap_UnsafeIterator_m_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m).add(monitor);
                NavigableMap_UnsafeIterator_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, set).add(monitor);
                NavigableMap_UnsafeIterator_set_Monitor.getOrCreate(() -> monitor, set);
            }
            monitors.event_getset(sp, esp, m, set);
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    /** On the first event of <set,i>, a clone of the monitor of set; no monitor if set is no view. */
    public static final void NavigableMap_UnsafeIterator_getiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set s, java.util.Iterator i) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_set_i_Map.get(s, i);
            NavigableMap_UnsafeIteratorMonitor base = NavigableMap_UnsafeIterator_set_Monitor.get(s);
            if (monitors == null && base != null) {
                NavigableMap_UnsafeIteratorMonitor monitor = (NavigableMap_UnsafeIteratorMonitor) base.clone();
                monitors = NavigableMap_UnsafeIterator_set_i_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, s, i);
                monitors.add(monitor);
                NavigableMap_UnsafeIterator_i_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, i).add(monitor);
                NavigableMap_UnsafeIterator_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, s).add(monitor);
                Object m = monitor.Ref_m.get();
                if (m != null) {
                    NavigableMap_UnsafeIterator_m_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m).add(monitor);
                    NavigableMap_UnsafeIterator_m_set_Map.getOrCreate(NavigableMap_UnsafeIteratorMonitor_Set::new, m, s).add(monitor);
                }
            }
            if (monitors != null) {
                monitors.event_getiter(sp, esp, s, i);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_modifyMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap m) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_m_Map.get(m);
            if (monitors != null) {
                monitors.event_modifyMap(sp, esp, m);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_modifySetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Set set) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_set_Map.get(set);
            if (monitors != null) {
                monitors.event_modifySet(sp, esp, set);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_UnsafeIterator_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.lock();
        try {
            NavigableMap_UnsafeIteratorMonitor_Set monitors = NavigableMap_UnsafeIterator_i_Map.get(i);
            if (monitors != null) {
                monitors.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableMap_UnsafeIteratorMonitorAspect.NavigableMap_UnsafeIterator_MOPLock.unlock();
        }
    }

    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_m_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_c_t_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_t_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_t_i_Map = new BindingMap<>();
    private static final BindingMap<NavigableMap_ModificationMonitor_Set> NavigableMap_Modification_i_Map = new BindingMap<>();
    /** The monitor of <c,m> by c, which a view of c extends by cloning. */
    private static final BindingMap<NavigableMap_ModificationMonitor> NavigableMap_Modification_c_Monitor = new BindingMap<>();
    /** The monitor of <c,m,t> by t, which an iterator over t extends by cloning. */
    private static final BindingMap<NavigableMap_ModificationMonitor> NavigableMap_Modification_t_Monitor = new BindingMap<>();

    /** Creation event: makes the monitor of <c,m>. */
    public static final void NavigableMap_Modification_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.NavigableMap m) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_m_Map.get(c, m);
            if (set == null) {
                NavigableMap_ModificationMonitor monitor = new NavigableMap_ModificationMonitor();
                set = NavigableMap_Modification_c_m_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, m);
                set.add(monitor);
                NavigableMap_Modification_c_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c).add(monitor);
                NavigableMap_Modification_c_Monitor.getOrCreate(() -> monitor, c);
            }
            set.event_create(sp, esp, c, m);
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    /** Adds a clone to the sets of <c,m> and of c, from the parameters it holds. */
    private static void NavigableMap_Modification_addToMaps(NavigableMap_ModificationMonitor monitor) {
        Object c = monitor.Ref_c.get();
        Object m = monitor.Ref_m.get();
        if (c != null) {
            NavigableMap_Modification_c_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c).add(monitor);
            if (m != null) {
                NavigableMap_Modification_c_m_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, m).add(monitor);
            }
        }
    }

    /** The monitors of <c,t>: on the first event, a clone of the monitor of c. */
    private static NavigableMap_ModificationMonitor_Set NavigableMap_Modification_viewSet(java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_t_Map.get(c, t);
        NavigableMap_ModificationMonitor base = NavigableMap_Modification_c_Monitor.get(c);
        if (set == null && base != null) {
            NavigableMap_ModificationMonitor monitor = (NavigableMap_ModificationMonitor) base.clone();
            set = NavigableMap_Modification_c_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, t);
            set.add(monitor);
            NavigableMap_Modification_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t).add(monitor);
            NavigableMap_Modification_t_Monitor.getOrCreate(() -> monitor, t);
            NavigableMap_Modification_addToMaps(monitor);
        }
        return set;
    }

    public static final void NavigableMap_Modification_getset1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_viewSet(c, t);
            if (set != null) {
                set.event_getset1(sp, esp, c, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_getset2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_viewSet(c, t);
            if (set != null) {
                set.event_getset2(sp, esp, c, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    /** On the first event of <t,i>, a clone of the monitor of t; no monitor if t is no such view. */
    public static final void NavigableMap_Modification_getiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t, java.util.Iterator i) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_t_i_Map.get(t, i);
            NavigableMap_ModificationMonitor base = NavigableMap_Modification_t_Monitor.get(t);
            if (set == null && base != null) {
                NavigableMap_ModificationMonitor monitor = (NavigableMap_ModificationMonitor) base.clone();
                set = NavigableMap_Modification_t_i_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t, i);
                set.add(monitor);
                NavigableMap_Modification_i_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, i).add(monitor);
                NavigableMap_Modification_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, t).add(monitor);
                Object c = monitor.Ref_c.get();
                if (c != null) {
                    NavigableMap_Modification_c_t_Map.getOrCreate(NavigableMap_ModificationMonitor_Set::new, c, t).add(monitor);
                }
                NavigableMap_Modification_addToMaps(monitor);
            }
            if (set != null) {
                set.event_getiter(sp, esp, t, i);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_Map.get(c);
            if (set != null) {
                set.event_modify1(sp, esp, c);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.NavigableMap c) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_c_Map.get(c);
            if (set != null) {
                set.event_modify2(sp, esp, c);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_modify3Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Collection t) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_t_Map.get(t);
            if (set != null) {
                set.event_modify3(sp, esp, t);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    public static final void NavigableMap_Modification_useiterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Iterator i) {
        NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.lock();
        try {
            NavigableMap_ModificationMonitor_Set set = NavigableMap_Modification_i_Map.get(i);
            if (set != null) {
                set.event_useiter(sp, esp, i);
            }
        } finally {
            NavigableMap_ModificationMonitorAspect.NavigableMap_Modification_MOPLock.unlock();
        }
    }

    private static final BindingMap<BufferedInputStream_SynchronizedFillMonitor_Set> BufferedInputStream_SynchronizedFill_in_Map = new BindingMap<>();

    public static final void BufferedInputStream_SynchronizedFill_fillEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.BufferedInputStream in) {
        BufferedInputStream_SynchronizedFillMonitorAspect.BufferedInputStream_SynchronizedFill_MOPLock.lock();
        try {
            BufferedInputStream_SynchronizedFill_in_Map.getOrCreate(() -> {
                BufferedInputStream_SynchronizedFillMonitor_Set set = new BufferedInputStream_SynchronizedFillMonitor_Set();
                set.add(new BufferedInputStream_SynchronizedFillMonitor());
                return set;
            }, in).event_fill(sp, esp, in);
        } finally {
            BufferedInputStream_SynchronizedFillMonitorAspect.BufferedInputStream_SynchronizedFill_MOPLock.unlock();
        }
    }

    private static Closeable_MeaninglessCloseMonitor_Set Closeable_MeaninglessClose_Set;

    public static final void Closeable_MeaninglessClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        Closeable_MeaninglessCloseMonitorAspect.Closeable_MeaninglessClose_MOPLock.lock();
        try {
            if (Closeable_MeaninglessClose_Set == null) {
                Closeable_MeaninglessClose_Set = new Closeable_MeaninglessCloseMonitor_Set();
                Closeable_MeaninglessClose_Set.add(new Closeable_MeaninglessCloseMonitor());
            }
            Closeable_MeaninglessClose_Set.event_close(sp, esp);
        } finally {
            Closeable_MeaninglessCloseMonitorAspect.Closeable_MeaninglessClose_MOPLock.unlock();
        }
    }

    private static final BindingMap<Closeable_MultipleCloseMonitor_Set> Closeable_MultipleClose_c_Map = new BindingMap<>();

    public static final void Closeable_MultipleClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Closeable c) {
        Closeable_MultipleCloseMonitorAspect.Closeable_MultipleClose_MOPLock.lock();
        try {
            Closeable_MultipleClose_c_Map.getOrCreate(() -> {
                Closeable_MultipleCloseMonitor_Set set = new Closeable_MultipleCloseMonitor_Set();
                set.add(new Closeable_MultipleCloseMonitor());
                return set;
            }, c).event_close(sp, esp, c);
        } finally {
            Closeable_MultipleCloseMonitorAspect.Closeable_MultipleClose_MOPLock.unlock();
        }
    }

    private static final BindingMap<Console_CloseReaderMonitor_Set> Console_CloseReader_r_Map = new BindingMap<>();

    public static final void Console_CloseReader_getreaderEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Console_CloseReaderMonitorAspect.Console_CloseReader_MOPLock.lock();
        try {
            Console_CloseReader_r_Map.getOrCreate(() -> {
                Console_CloseReaderMonitor_Set set = new Console_CloseReaderMonitor_Set();
                set.add(new Console_CloseReaderMonitor());
                return set;
            }, r).event_getreader(sp, esp, r);
        } finally {
            Console_CloseReaderMonitorAspect.Console_CloseReader_MOPLock.unlock();
        }
    }

    public static final void Console_CloseReader_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Console_CloseReaderMonitorAspect.Console_CloseReader_MOPLock.lock();
        try {
            Console_CloseReaderMonitor_Set set = Console_CloseReader_r_Map.get(r);
            if (set != null) {
                set.event_close(sp, esp, r);
            }
        } finally {
            Console_CloseReaderMonitorAspect.Console_CloseReader_MOPLock.unlock();
        }
    }

    private static final BindingMap<Console_CloseWriterMonitor_Set> Console_CloseWriter_w_Map = new BindingMap<>();

    public static final void Console_CloseWriter_getwriterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Writer w) {
        Console_CloseWriterMonitorAspect.Console_CloseWriter_MOPLock.lock();
        try {
            Console_CloseWriter_w_Map.getOrCreate(() -> {
                Console_CloseWriterMonitor_Set set = new Console_CloseWriterMonitor_Set();
                set.add(new Console_CloseWriterMonitor());
                return set;
            }, w).event_getwriter(sp, esp, w);
        } finally {
            Console_CloseWriterMonitorAspect.Console_CloseWriter_MOPLock.unlock();
        }
    }

    public static final void Console_CloseWriter_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Writer w) {
        Console_CloseWriterMonitorAspect.Console_CloseWriter_MOPLock.lock();
        try {
            Console_CloseWriterMonitor_Set set = Console_CloseWriter_w_Map.get(w);
            if (set != null) {
                set.event_close(sp, esp, w);
            }
        } finally {
            Console_CloseWriterMonitorAspect.Console_CloseWriter_MOPLock.unlock();
        }
    }

    private static final BindingMap<Console_FillZeroPasswordMonitor_Set> Console_FillZeroPassword_pwd_Map = new BindingMap<>();
    /** Every monitor of the spec, for endProg; made, with the shutdown hook, on the first read. */
    private static Console_FillZeroPasswordMonitor_Set Console_FillZeroPassword_Set;
    private static long Console_FillZeroPassword_timestamp;

    /** A null pwd is the end of the input: no password was read. */
    public static final void Console_FillZeroPassword_readEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        if (pwd == null) {
            return;
        }
        Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.lock();
        try {
            Console_FillZeroPassword_timestamp++;
            if (Console_FillZeroPassword_Set == null) {
                Console_FillZeroPassword_Set = new Console_FillZeroPasswordMonitor_Set();
                atProgramEnd(() -> Console_FillZeroPassword_endProgEvent(null, null));
            }
            Console_FillZeroPassword_pwd_Map.getOrCreate(() -> {
                Console_FillZeroPasswordMonitor monitor = new Console_FillZeroPasswordMonitor(Console_FillZeroPassword_timestamp);
                Console_FillZeroPasswordMonitor_Set set = new Console_FillZeroPasswordMonitor_Set();
                set.add(monitor);
                Console_FillZeroPassword_Set.add(monitor);
                return set;
            }, pwd).event_read(sp, esp, pwd);
        } finally {
            Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.unlock();
        }
    }

    public static final void Console_FillZeroPassword_obliterateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.lock();
        try {
            Console_FillZeroPassword_timestamp++;
            Console_FillZeroPasswordMonitor_Set set = Console_FillZeroPassword_pwd_Map.get(pwd);
            if (set != null) {
                set.event_obliterate(sp, esp, pwd);
            }
        } finally {
            Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.unlock();
        }
    }

    /** Sent once, by the shutdown hook, with no join point. */
    public static final void Console_FillZeroPassword_endProgEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.lock();
        try {
            Console_FillZeroPassword_timestamp++;
            Console_FillZeroPassword_Set.event_endProg(sp, esp);
        } finally {
            Console_FillZeroPasswordMonitorAspect.Console_FillZeroPassword_MOPLock.unlock();
        }
    }

    private static final BindingMap<InputStream_ManipulateAfterCloseMonitor_Set> InputStream_ManipulateAfterClose_i_Map = new BindingMap<>();

    public static final void InputStream_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_ManipulateAfterCloseMonitorAspect.InputStream_ManipulateAfterClose_MOPLock.lock();
        try {
            InputStream_ManipulateAfterCloseMonitor_Set set = InputStream_ManipulateAfterClose_i_Map.get(i);
            if (set != null) {
                set.event_manipulate(sp, esp, i);
            }
        } finally {
            InputStream_ManipulateAfterCloseMonitorAspect.InputStream_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void InputStream_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_ManipulateAfterCloseMonitorAspect.InputStream_ManipulateAfterClose_MOPLock.lock();
        try {
            InputStream_ManipulateAfterClose_i_Map.getOrCreate(() -> {
                InputStream_ManipulateAfterCloseMonitor_Set set = new InputStream_ManipulateAfterCloseMonitor_Set();
                set.add(new InputStream_ManipulateAfterCloseMonitor());
                return set;
            }, i).event_close(sp, esp, i);
        } finally {
            InputStream_ManipulateAfterCloseMonitorAspect.InputStream_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    private static final BindingMap<InputStream_MarkAfterCloseMonitor_Set> InputStream_MarkAfterClose_i_Map = new BindingMap<>();

    public static final void InputStream_MarkAfterClose_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_MarkAfterCloseMonitorAspect.InputStream_MarkAfterClose_MOPLock.lock();
        try {
            InputStream_MarkAfterCloseMonitor_Set set = InputStream_MarkAfterClose_i_Map.get(i);
            if (set != null) {
                set.event_mark(sp, esp, i);
            }
        } finally {
            InputStream_MarkAfterCloseMonitorAspect.InputStream_MarkAfterClose_MOPLock.unlock();
        }
    }

    public static final void InputStream_MarkAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_MarkAfterCloseMonitorAspect.InputStream_MarkAfterClose_MOPLock.lock();
        try {
            InputStream_MarkAfterClose_i_Map.getOrCreate(() -> {
                InputStream_MarkAfterCloseMonitor_Set set = new InputStream_MarkAfterCloseMonitor_Set();
                set.add(new InputStream_MarkAfterCloseMonitor());
                return set;
            }, i).event_close(sp, esp, i);
        } finally {
            InputStream_MarkAfterCloseMonitorAspect.InputStream_MarkAfterClose_MOPLock.unlock();
        }
    }

    private static InputStream_MarkResetMonitor_Set InputStream_MarkReset_Set;

    public static final void InputStream_MarkReset_mark_or_resetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        InputStream_MarkResetMonitorAspect.InputStream_MarkReset_MOPLock.lock();
        try {
            if (InputStream_MarkReset_Set == null) {
                InputStream_MarkReset_Set = new InputStream_MarkResetMonitor_Set();
                InputStream_MarkReset_Set.add(new InputStream_MarkResetMonitor());
            }
            InputStream_MarkReset_Set.event_mark_or_reset(sp, esp);
        } finally {
            InputStream_MarkResetMonitorAspect.InputStream_MarkReset_MOPLock.unlock();
        }
    }

    private static final BindingMap<InputStream_ReadAheadLimitMonitor_Set> InputStream_ReadAheadLimit_i_Map = new BindingMap<>();

    public static final void InputStream_ReadAheadLimit_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i, int limit) {
        InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.lock();
        try {
            InputStream_ReadAheadLimit_i_Map.getOrCreate(() -> {
                InputStream_ReadAheadLimitMonitor_Set set = new InputStream_ReadAheadLimitMonitor_Set();
                set.add(new InputStream_ReadAheadLimitMonitor());
                return set;
            }, i).event_mark(sp, esp, i, limit);
        } finally {
            InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void InputStream_ReadAheadLimit_read1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i, int byteNumber) {
        InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.lock();
        try {
            InputStream_ReadAheadLimitMonitor_Set set = InputStream_ReadAheadLimit_i_Map.get(i);
            if (set != null) {
                set.event_read1(sp, esp, i, byteNumber);
            }
        } finally {
            InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void InputStream_ReadAheadLimit_readnEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i, int byteCount) {
        InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.lock();
        try {
            InputStream_ReadAheadLimitMonitor_Set set = InputStream_ReadAheadLimit_i_Map.get(i);
            if (set != null) {
                set.event_readn(sp, esp, i, byteCount);
            }
        } finally {
            InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void InputStream_ReadAheadLimit_badresetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.lock();
        try {
            InputStream_ReadAheadLimitMonitor_Set set = InputStream_ReadAheadLimit_i_Map.get(i);
            if (set != null) {
                set.event_badreset(sp, esp, i);
            }
        } finally {
            InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void InputStream_ReadAheadLimit_goodresetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.lock();
        try {
            InputStream_ReadAheadLimitMonitor_Set set = InputStream_ReadAheadLimit_i_Map.get(i);
            if (set != null) {
                set.event_goodreset(sp, esp, i);
            }
        } finally {
            InputStream_ReadAheadLimitMonitorAspect.InputStream_ReadAheadLimit_MOPLock.unlock();
        }
    }

    private static final BindingMap<InputStream_UnmarkedResetMonitor_Set> InputStream_UnmarkedReset_i_Map = new BindingMap<>();

    /** Both events make the monitor: a reset on a stream never marked must find one. */
    private static InputStream_UnmarkedResetMonitor_Set InputStream_UnmarkedReset_setOf(java.io.InputStream i) {
        return InputStream_UnmarkedReset_i_Map.getOrCreate(() -> {
            InputStream_UnmarkedResetMonitor_Set set = new InputStream_UnmarkedResetMonitor_Set();
            set.add(new InputStream_UnmarkedResetMonitor());
            return set;
        }, i);
    }

    public static final void InputStream_UnmarkedReset_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_UnmarkedResetMonitorAspect.InputStream_UnmarkedReset_MOPLock.lock();
        try {
            InputStream_UnmarkedReset_setOf(i).event_mark(sp, esp, i);
        } finally {
            InputStream_UnmarkedResetMonitorAspect.InputStream_UnmarkedReset_MOPLock.unlock();
        }
    }

    public static final void InputStream_UnmarkedReset_resetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        InputStream_UnmarkedResetMonitorAspect.InputStream_UnmarkedReset_MOPLock.lock();
        try {
            InputStream_UnmarkedReset_setOf(i).event_reset(sp, esp, i);
        } finally {
            InputStream_UnmarkedResetMonitorAspect.InputStream_UnmarkedReset_MOPLock.unlock();
        }
    }

    private static final BindingMap<OutputStream_ManipulateAfterCloseMonitor_Set> OutputStream_ManipulateAfterClose_os_Map = new BindingMap<>();

    public static final void OutputStream_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream os) {
        OutputStream_ManipulateAfterCloseMonitorAspect.OutputStream_ManipulateAfterClose_MOPLock.lock();
        try {
            OutputStream_ManipulateAfterCloseMonitor_Set set = OutputStream_ManipulateAfterClose_os_Map.get(os);
            if (set != null) {
                set.event_manipulate(sp, esp, os);
            }
        } finally {
            OutputStream_ManipulateAfterCloseMonitorAspect.OutputStream_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void OutputStream_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream os) {
        OutputStream_ManipulateAfterCloseMonitorAspect.OutputStream_ManipulateAfterClose_MOPLock.lock();
        try {
            OutputStream_ManipulateAfterClose_os_Map.getOrCreate(() -> {
                OutputStream_ManipulateAfterCloseMonitor_Set set = new OutputStream_ManipulateAfterCloseMonitor_Set();
                set.add(new OutputStream_ManipulateAfterCloseMonitor());
                return set;
            }, os).event_close(sp, esp, os);
        } finally {
            OutputStream_ManipulateAfterCloseMonitorAspect.OutputStream_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    // PipedInputStream_UnconnectedRead: create and create_io make the monitor of the stream.

    private static final BindingMap<PipedInputStream_UnconnectedReadMonitor_Set> PipedInputStream_UnconnectedRead_p_Map = new BindingMap<>();

    private static PipedInputStream_UnconnectedReadMonitor_Set PipedInputStream_UnconnectedRead_created(java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitor_Set set = PipedInputStream_UnconnectedRead_p_Map.get(p);
        if (set == null) {
            set = PipedInputStream_UnconnectedRead_p_Map.getOrCreate(PipedInputStream_UnconnectedReadMonitor_Set::new, p);
            set.add(new PipedInputStream_UnconnectedReadMonitor());
        }
        return set;
    }

    public static final void PipedInputStream_UnconnectedRead_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedRead_created(p).event_create(sp, esp, p);
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    public static final void PipedInputStream_UnconnectedRead_create_ioEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedRead_created(p).event_create_io(sp, esp, p);
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    public static final void PipedInputStream_UnconnectedRead_create_oiEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedReadMonitor_Set set = PipedInputStream_UnconnectedRead_p_Map.get(p);
            if (set != null) {
                set.event_create_oi(sp, esp, p);
            }
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    public static final void PipedInputStream_UnconnectedRead_connect1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedReadMonitor_Set set = PipedInputStream_UnconnectedRead_p_Map.get(p);
            if (set != null) {
                set.event_connect1(sp, esp, p);
            }
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    public static final void PipedInputStream_UnconnectedRead_connect2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedReadMonitor_Set set = PipedInputStream_UnconnectedRead_p_Map.get(p);
            if (set != null) {
                set.event_connect2(sp, esp, p);
            }
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    public static final void PipedInputStream_UnconnectedRead_readEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream p) {
        PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.lock();
        try {
            PipedInputStream_UnconnectedReadMonitor_Set set = PipedInputStream_UnconnectedRead_p_Map.get(p);
            if (set != null) {
                set.event_read(sp, esp, p);
            }
        } finally {
            PipedInputStream_UnconnectedReadMonitorAspect.PipedInputStream_UnconnectedRead_MOPLock.unlock();
        }
    }

    // PipedOutputStream_UnconnectedWrite: create and create_oi make the monitor of the stream.

    private static final BindingMap<PipedOutputStream_UnconnectedWriteMonitor_Set> PipedOutputStream_UnconnectedWrite_pos_Map = new BindingMap<>();

    private static PipedOutputStream_UnconnectedWriteMonitor_Set PipedOutputStream_UnconnectedWrite_created(java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitor_Set set = PipedOutputStream_UnconnectedWrite_pos_Map.get(pos);
        if (set == null) {
            set = PipedOutputStream_UnconnectedWrite_pos_Map.getOrCreate(PipedOutputStream_UnconnectedWriteMonitor_Set::new, pos);
            set.add(new PipedOutputStream_UnconnectedWriteMonitor());
        }
        return set;
    }

    public static final void PipedOutputStream_UnconnectedWrite_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWrite_created(pos).event_create(sp, esp, pos);
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    public static final void PipedOutputStream_UnconnectedWrite_create_oiEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWrite_created(pos).event_create_oi(sp, esp, pos);
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    public static final void PipedOutputStream_UnconnectedWrite_create_ioEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWriteMonitor_Set set = PipedOutputStream_UnconnectedWrite_pos_Map.get(pos);
            if (set != null) {
                set.event_create_io(sp, esp, pos);
            }
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    public static final void PipedOutputStream_UnconnectedWrite_connect1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWriteMonitor_Set set = PipedOutputStream_UnconnectedWrite_pos_Map.get(pos);
            if (set != null) {
                set.event_connect1(sp, esp, pos);
            }
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    public static final void PipedOutputStream_UnconnectedWrite_connect2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWriteMonitor_Set set = PipedOutputStream_UnconnectedWrite_pos_Map.get(pos);
            if (set != null) {
                set.event_connect2(sp, esp, pos);
            }
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    public static final void PipedOutputStream_UnconnectedWrite_writeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream pos) {
        PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.lock();
        try {
            PipedOutputStream_UnconnectedWriteMonitor_Set set = PipedOutputStream_UnconnectedWrite_pos_Map.get(pos);
            if (set != null) {
                set.event_write(sp, esp, pos);
            }
        } finally {
            PipedOutputStream_UnconnectedWriteMonitorAspect.PipedOutputStream_UnconnectedWrite_MOPLock.unlock();
        }
    }

    // PipedStream_SingleThread: create1..4 make the monitor of a pair (o, i); the first write or
    // read of a thread t copies it into the monitor of (o, i, t), which takes that thread's events.

    /** All monitors of a pair (o, i): the pair's own and those of its threads. */
    private static final BindingMap<PipedStream_SingleThreadMonitor_Set> PipedStream_SingleThread_oi_Map = new BindingMap<>();
    /** The monitors of the pairs of an output stream o, and of an input stream i. */
    private static final BindingMap<java.util.ArrayList<PipedStream_SingleThreadMonitor>> PipedStream_SingleThread_o_Map = new BindingMap<>();
    private static final BindingMap<java.util.ArrayList<PipedStream_SingleThreadMonitor>> PipedStream_SingleThread_i_Map = new BindingMap<>();
    /** The monitors of (o, i, t) by (o, t) and by (i, t), and each by (o, i, t). */
    private static final BindingMap<PipedStream_SingleThreadMonitor_Set> PipedStream_SingleThread_ot_Map = new BindingMap<>();
    private static final BindingMap<PipedStream_SingleThreadMonitor_Set> PipedStream_SingleThread_it_Map = new BindingMap<>();
    private static final BindingMap<PipedStream_SingleThreadMonitor> PipedStream_SingleThread_oit_Map = new BindingMap<>();

    private static PipedStream_SingleThreadMonitor_Set PipedStream_SingleThread_created(java.io.PipedOutputStream o, java.io.PipedInputStream i) {
        PipedStream_SingleThreadMonitor_Set set = PipedStream_SingleThread_oi_Map.get(o, i);
        if (set == null) {
            set = PipedStream_SingleThread_oi_Map.getOrCreate(PipedStream_SingleThreadMonitor_Set::new, o, i);
            PipedStream_SingleThreadMonitor monitor = new PipedStream_SingleThreadMonitor();
            set.add(monitor);
            PipedStream_SingleThread_o_Map.getOrCreate(java.util.ArrayList::new, o).add(monitor);
            PipedStream_SingleThread_i_Map.getOrCreate(java.util.ArrayList::new, i).add(monitor);
        }
        return set;
    }

    /** Copies each pair monitor of o (or of i) whose thread t has none yet into t's monitor. */
    private static void PipedStream_SingleThread_extend(java.util.ArrayList<PipedStream_SingleThreadMonitor> pairs, Thread t) {
        if (pairs == null) {
            return;
        }
        for (PipedStream_SingleThreadMonitor pair : pairs) {
            java.io.PipedOutputStream o = pair.Ref_outputStream.get();
            java.io.PipedInputStream i = pair.Ref_inputStream.get();
            if (o == null || i == null || PipedStream_SingleThread_oit_Map.get(o, i, t) != null) {
                continue;
            }
            PipedStream_SingleThreadMonitor monitor = (PipedStream_SingleThreadMonitor) pair.clone();
            PipedStream_SingleThread_oit_Map.getOrCreate(() -> monitor, o, i, t);
            PipedStream_SingleThread_oi_Map.get(o, i).add(monitor);
            PipedStream_SingleThread_ot_Map.getOrCreate(PipedStream_SingleThreadMonitor_Set::new, o, t).add(monitor);
            PipedStream_SingleThread_it_Map.getOrCreate(PipedStream_SingleThreadMonitor_Set::new, i, t).add(monitor);
        }
    }

    public static final void PipedStream_SingleThread_create1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream o, java.io.PipedInputStream i) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_created(o, i).event_create1(sp, esp, o, i);
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    public static final void PipedStream_SingleThread_create2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream i, java.io.PipedOutputStream o) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_created(o, i).event_create2(sp, esp, i, o);
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    public static final void PipedStream_SingleThread_create3Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream i, java.io.PipedOutputStream o) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_created(o, i).event_create3(sp, esp, i, o);
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    public static final void PipedStream_SingleThread_create4Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream o, java.io.PipedInputStream i) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_created(o, i).event_create4(sp, esp, o, i);
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    public static final void PipedStream_SingleThread_writeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedOutputStream o, Thread t) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_extend(PipedStream_SingleThread_o_Map.get(o), t);
            PipedStream_SingleThreadMonitor_Set set = PipedStream_SingleThread_ot_Map.get(o, t);
            if (set != null) {
                set.event_write(sp, esp, o, t);
            }
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    public static final void PipedStream_SingleThread_readEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PipedInputStream i, Thread t) {
        PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.lock();
        try {
            PipedStream_SingleThread_extend(PipedStream_SingleThread_i_Map.get(i), t);
            PipedStream_SingleThreadMonitor_Set set = PipedStream_SingleThread_it_Map.get(i, t);
            if (set != null) {
                set.event_read(sp, esp, i, t);
            }
        } finally {
            PipedStream_SingleThreadMonitorAspect.PipedStream_SingleThread_MOPLock.unlock();
        }
    }

    // PushbackInputStream_UnreadAheadLimit: both constructors make the monitor of the stream.
    private static final BindingMap<PushbackInputStream_UnreadAheadLimitMonitor_Set> PushbackInputStream_UnreadAheadLimit_p_Map = new BindingMap<>();

    private static PushbackInputStream_UnreadAheadLimitMonitor_Set PushbackInputStream_UnreadAheadLimit_created(java.io.PushbackInputStream p) {
        PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
        if (set == null) {
            set = PushbackInputStream_UnreadAheadLimit_p_Map.getOrCreate(PushbackInputStream_UnreadAheadLimitMonitor_Set::new, p);
            set.add(new PushbackInputStream_UnreadAheadLimitMonitor());
        }
        return set;
    }

    public static final void PushbackInputStream_UnreadAheadLimit_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimit_created(p).event_create(sp, esp, p);
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int size, java.io.PushbackInputStream p) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimit_created(p).event_create(sp, esp, size, p);
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_read1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, int ret) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_read1(sp, esp, p, ret);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_read2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, int ret) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_read2(sp, esp, p, ret);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_safeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_safeunread(sp, esp, p);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_safeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, Object b) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_safeunread(sp, esp, p, b);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_safeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, int i) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_safeunread(sp, esp, p, i);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_unsafeunread(sp, esp, p);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, Object b) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_unsafeunread(sp, esp, p, b);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void PushbackInputStream_UnreadAheadLimit_unsafeunreadEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.PushbackInputStream p, int i) {
        PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.lock();
        try {
            PushbackInputStream_UnreadAheadLimitMonitor_Set set = PushbackInputStream_UnreadAheadLimit_p_Map.get(p);
            if (set != null) {
                set.event_unsafeunread(sp, esp, p, i);
            }
        } finally {
            PushbackInputStream_UnreadAheadLimitMonitorAspect.PushbackInputStream_UnreadAheadLimit_MOPLock.unlock();
        }
    }

    // RandomAccessFile_ManipulateAfterClose: close makes the monitor of the file.
    private static final BindingMap<RandomAccessFile_ManipulateAfterCloseMonitor_Set> RandomAccessFile_ManipulateAfterClose_p_Map = new BindingMap<>();

    private static RandomAccessFile_ManipulateAfterCloseMonitor_Set RandomAccessFile_ManipulateAfterClose_created(java.io.RandomAccessFile p) {
        RandomAccessFile_ManipulateAfterCloseMonitor_Set set = RandomAccessFile_ManipulateAfterClose_p_Map.get(p);
        if (set == null) {
            set = RandomAccessFile_ManipulateAfterClose_p_Map.getOrCreate(RandomAccessFile_ManipulateAfterCloseMonitor_Set::new, p);
            set.add(new RandomAccessFile_ManipulateAfterCloseMonitor());
        }
        return set;
    }

    public static final void RandomAccessFile_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.RandomAccessFile p) {
        RandomAccessFile_ManipulateAfterCloseMonitorAspect.RandomAccessFile_ManipulateAfterClose_MOPLock.lock();
        try {
            RandomAccessFile_ManipulateAfterClose_created(p).event_close(sp, esp, p);
        } finally {
            RandomAccessFile_ManipulateAfterCloseMonitorAspect.RandomAccessFile_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void RandomAccessFile_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.RandomAccessFile p) {
        RandomAccessFile_ManipulateAfterCloseMonitorAspect.RandomAccessFile_ManipulateAfterClose_MOPLock.lock();
        try {
            RandomAccessFile_ManipulateAfterCloseMonitor_Set set = RandomAccessFile_ManipulateAfterClose_p_Map.get(p);
            if (set != null) {
                set.event_manipulate(sp, esp, p);
            }
        } finally {
            RandomAccessFile_ManipulateAfterCloseMonitorAspect.RandomAccessFile_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    // Reader_ManipulateAfterClose: close makes the monitor of the reader.
    private static final BindingMap<Reader_ManipulateAfterCloseMonitor_Set> Reader_ManipulateAfterClose_p_Map = new BindingMap<>();

    private static Reader_ManipulateAfterCloseMonitor_Set Reader_ManipulateAfterClose_created(java.io.Reader p) {
        Reader_ManipulateAfterCloseMonitor_Set set = Reader_ManipulateAfterClose_p_Map.get(p);
        if (set == null) {
            set = Reader_ManipulateAfterClose_p_Map.getOrCreate(Reader_ManipulateAfterCloseMonitor_Set::new, p);
            set.add(new Reader_ManipulateAfterCloseMonitor());
        }
        return set;
    }

    public static final void Reader_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader p) {
        Reader_ManipulateAfterCloseMonitorAspect.Reader_ManipulateAfterClose_MOPLock.lock();
        try {
            Reader_ManipulateAfterClose_created(p).event_close(sp, esp, p);
        } finally {
            Reader_ManipulateAfterCloseMonitorAspect.Reader_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void Reader_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader p) {
        Reader_ManipulateAfterCloseMonitorAspect.Reader_ManipulateAfterClose_MOPLock.lock();
        try {
            Reader_ManipulateAfterCloseMonitor_Set set = Reader_ManipulateAfterClose_p_Map.get(p);
            if (set != null) {
                set.event_manipulate(sp, esp, p);
            }
        } finally {
            Reader_ManipulateAfterCloseMonitorAspect.Reader_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    // Reader_MarkReset: raw, one monitor made on the first event.

    private static Reader_MarkResetMonitor_Set Reader_MarkReset_Set;

    public static final void Reader_MarkReset_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_MarkResetMonitorAspect.Reader_MarkReset_MOPLock.lock();
        try {
            Reader_MarkReset_created().event_mark(sp, esp, r);
        } finally {
            Reader_MarkResetMonitorAspect.Reader_MarkReset_MOPLock.unlock();
        }
    }

    public static final void Reader_MarkReset_resetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_MarkResetMonitorAspect.Reader_MarkReset_MOPLock.lock();
        try {
            Reader_MarkReset_created().event_reset(sp, esp, r);
        } finally {
            Reader_MarkResetMonitorAspect.Reader_MarkReset_MOPLock.unlock();
        }
    }

    private static Reader_MarkResetMonitor_Set Reader_MarkReset_created() {
        if (Reader_MarkReset_Set == null) {
            Reader_MarkReset_Set = new Reader_MarkResetMonitor_Set();
            Reader_MarkReset_Set.add(new Reader_MarkResetMonitor());
        }
        return Reader_MarkReset_Set;
    }

    // Reader_ReadAheadLimit: mark makes the monitor of the reader.
    private static final BindingMap<Reader_ReadAheadLimitMonitor_Set> Reader_ReadAheadLimit_r_Map = new BindingMap<>();

    private static Reader_ReadAheadLimitMonitor_Set Reader_ReadAheadLimit_created(java.io.Reader r) {
        Reader_ReadAheadLimitMonitor_Set set = Reader_ReadAheadLimit_r_Map.get(r);
        if (set == null) {
            set = Reader_ReadAheadLimit_r_Map.getOrCreate(Reader_ReadAheadLimitMonitor_Set::new, r);
            set.add(new Reader_ReadAheadLimitMonitor());
        }
        return set;
    }

    public static final void Reader_ReadAheadLimit_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r, int readAheadLimit) {
        Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.lock();
        try {
            Reader_ReadAheadLimit_created(r).event_mark(sp, esp, r, readAheadLimit);
        } finally {
            Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void Reader_ReadAheadLimit_read1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r, int value) {
        Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.lock();
        try {
            Reader_ReadAheadLimitMonitor_Set set = Reader_ReadAheadLimit_r_Map.get(r);
            if (set != null) {
                set.event_read1(sp, esp, r, value);
            }
        } finally {
            Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void Reader_ReadAheadLimit_readnEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r, int n) {
        Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.lock();
        try {
            Reader_ReadAheadLimitMonitor_Set set = Reader_ReadAheadLimit_r_Map.get(r);
            if (set != null) {
                set.event_readn(sp, esp, r, n);
            }
        } finally {
            Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void Reader_ReadAheadLimit_badresetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.lock();
        try {
            Reader_ReadAheadLimitMonitor_Set set = Reader_ReadAheadLimit_r_Map.get(r);
            if (set != null) {
                set.event_badreset(sp, esp, r);
            }
        } finally {
            Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    public static final void Reader_ReadAheadLimit_goodresetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.lock();
        try {
            Reader_ReadAheadLimitMonitor_Set set = Reader_ReadAheadLimit_r_Map.get(r);
            if (set != null) {
                set.event_goodreset(sp, esp, r);
            }
        } finally {
            Reader_ReadAheadLimitMonitorAspect.Reader_ReadAheadLimit_MOPLock.unlock();
        }
    }

    // Reader_UnmarkedReset: both mark and reset make the monitor of the reader, so that a reset
    // that was never marked reaches one.
    private static final BindingMap<Reader_UnmarkedResetMonitor_Set> Reader_UnmarkedReset_r_Map = new BindingMap<>();

    private static Reader_UnmarkedResetMonitor_Set Reader_UnmarkedReset_created(java.io.Reader r) {
        Reader_UnmarkedResetMonitor_Set set = Reader_UnmarkedReset_r_Map.get(r);
        if (set == null) {
            set = Reader_UnmarkedReset_r_Map.getOrCreate(Reader_UnmarkedResetMonitor_Set::new, r);
            set.add(new Reader_UnmarkedResetMonitor());
        }
        return set;
    }

    public static final void Reader_UnmarkedReset_markEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_UnmarkedResetMonitorAspect.Reader_UnmarkedReset_MOPLock.lock();
        try {
            Reader_UnmarkedReset_created(r).event_mark(sp, esp, r);
        } finally {
            Reader_UnmarkedResetMonitorAspect.Reader_UnmarkedReset_MOPLock.unlock();
        }
    }

    public static final void Reader_UnmarkedReset_resetEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Reader r) {
        Reader_UnmarkedResetMonitorAspect.Reader_UnmarkedReset_MOPLock.lock();
        try {
            Reader_UnmarkedReset_created(r).event_reset(sp, esp, r);
        } finally {
            Reader_UnmarkedResetMonitorAspect.Reader_UnmarkedReset_MOPLock.unlock();
        }
    }

    // Writer_ManipulateAfterClose: close makes the monitor of the writer.
    private static final BindingMap<Writer_ManipulateAfterCloseMonitor_Set> Writer_ManipulateAfterClose_w_Map = new BindingMap<>();

    private static Writer_ManipulateAfterCloseMonitor_Set Writer_ManipulateAfterClose_created(java.io.Writer w) {
        Writer_ManipulateAfterCloseMonitor_Set set = Writer_ManipulateAfterClose_w_Map.get(w);
        if (set == null) {
            set = Writer_ManipulateAfterClose_w_Map.getOrCreate(Writer_ManipulateAfterCloseMonitor_Set::new, w);
            set.add(new Writer_ManipulateAfterCloseMonitor());
        }
        return set;
    }

    public static final void Writer_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Writer w) {
        Writer_ManipulateAfterCloseMonitorAspect.Writer_ManipulateAfterClose_MOPLock.lock();
        try {
            Writer_ManipulateAfterClose_created(w).event_close(sp, esp, w);
        } finally {
            Writer_ManipulateAfterCloseMonitorAspect.Writer_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void Writer_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Writer w) {
        Writer_ManipulateAfterCloseMonitorAspect.Writer_ManipulateAfterClose_MOPLock.lock();
        try {
            Writer_ManipulateAfterCloseMonitor_Set set = Writer_ManipulateAfterClose_w_Map.get(w);
            if (set != null) {
                set.event_manipulate(sp, esp, w);
            }
        } finally {
            Writer_ManipulateAfterCloseMonitorAspect.Writer_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    // Scanner_SearchAfterClose: close makes the monitor of the scanner.
    private static final BindingMap<Scanner_SearchAfterCloseMonitor_Set> Scanner_SearchAfterClose_s_Map = new BindingMap<>();

    private static Scanner_SearchAfterCloseMonitor_Set Scanner_SearchAfterClose_created(java.util.Scanner s) {
        Scanner_SearchAfterCloseMonitor_Set set = Scanner_SearchAfterClose_s_Map.get(s);
        if (set == null) {
            set = Scanner_SearchAfterClose_s_Map.getOrCreate(Scanner_SearchAfterCloseMonitor_Set::new, s);
            set.add(new Scanner_SearchAfterCloseMonitor());
        }
        return set;
    }

    public static final void Scanner_SearchAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Scanner s) {
        Scanner_SearchAfterCloseMonitorAspect.Scanner_SearchAfterClose_MOPLock.lock();
        try {
            Scanner_SearchAfterClose_created(s).event_close(sp, esp, s);
        } finally {
            Scanner_SearchAfterCloseMonitorAspect.Scanner_SearchAfterClose_MOPLock.unlock();
        }
    }

    public static final void Scanner_SearchAfterClose_searchEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Scanner s) {
        Scanner_SearchAfterCloseMonitorAspect.Scanner_SearchAfterClose_MOPLock.lock();
        try {
            Scanner_SearchAfterCloseMonitor_Set set = Scanner_SearchAfterClose_s_Map.get(s);
            if (set != null) {
                set.event_search(sp, esp, s);
            }
        } finally {
            Scanner_SearchAfterCloseMonitorAspect.Scanner_SearchAfterClose_MOPLock.unlock();
        }
    }

    // Properties_ManipulateAfterLoad: loadFromXML, which closes the stream, makes its monitor.
    private static final BindingMap<Properties_ManipulateAfterLoadMonitor_Set> Properties_ManipulateAfterLoad_fis_Map = new BindingMap<>();

    private static Properties_ManipulateAfterLoadMonitor_Set Properties_ManipulateAfterLoad_created(java.io.InputStream fis) {
        Properties_ManipulateAfterLoadMonitor_Set set = Properties_ManipulateAfterLoad_fis_Map.get(fis);
        if (set == null) {
            set = Properties_ManipulateAfterLoad_fis_Map.getOrCreate(Properties_ManipulateAfterLoadMonitor_Set::new, fis);
            set.add(new Properties_ManipulateAfterLoadMonitor());
        }
        return set;
    }

    public static final void Properties_ManipulateAfterLoad_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream fis) {
        Properties_ManipulateAfterLoadMonitorAspect.Properties_ManipulateAfterLoad_MOPLock.lock();
        try {
            Properties_ManipulateAfterLoad_created(fis).event_close(sp, esp, fis);
        } finally {
            Properties_ManipulateAfterLoadMonitorAspect.Properties_ManipulateAfterLoad_MOPLock.unlock();
        }
    }

    public static final void Properties_ManipulateAfterLoad_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream fis) {
        Properties_ManipulateAfterLoadMonitorAspect.Properties_ManipulateAfterLoad_MOPLock.lock();
        try {
            Properties_ManipulateAfterLoadMonitor_Set set = Properties_ManipulateAfterLoad_fis_Map.get(fis);
            if (set != null) {
                set.event_manipulate(sp, esp, fis);
            }
        } finally {
            Properties_ManipulateAfterLoadMonitorAspect.Properties_ManipulateAfterLoad_MOPLock.unlock();
        }
    }

    // StreamTokenizer_AccessInvalidField: each token makes the monitor of the tokenizer.
    private static final BindingMap<StreamTokenizer_AccessInvalidFieldMonitor_Set> StreamTokenizer_AccessInvalidField_t_Map = new BindingMap<>();

    private static StreamTokenizer_AccessInvalidFieldMonitor_Set StreamTokenizer_AccessInvalidField_created(java.io.StreamTokenizer t) {
        StreamTokenizer_AccessInvalidFieldMonitor_Set set = StreamTokenizer_AccessInvalidField_t_Map.get(t);
        if (set == null) {
            set = StreamTokenizer_AccessInvalidField_t_Map.getOrCreate(StreamTokenizer_AccessInvalidFieldMonitor_Set::new, t);
            set.add(new StreamTokenizer_AccessInvalidFieldMonitor());
        }
        return set;
    }

    public static final void StreamTokenizer_AccessInvalidField_nexttoken_wordEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t, int token) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidField_created(t).event_nexttoken_word(sp, esp, t, token);
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    public static final void StreamTokenizer_AccessInvalidField_nexttoken_numEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t, int token) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidField_created(t).event_nexttoken_num(sp, esp, t, token);
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    public static final void StreamTokenizer_AccessInvalidField_nexttoken_eolEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t, int token) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidField_created(t).event_nexttoken_eol(sp, esp, t, token);
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    public static final void StreamTokenizer_AccessInvalidField_nexttoken_eofEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t, int token) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidField_created(t).event_nexttoken_eof(sp, esp, t, token);
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    public static final void StreamTokenizer_AccessInvalidField_svalEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidFieldMonitor_Set set = StreamTokenizer_AccessInvalidField_t_Map.get(t);
            if (set != null) {
                set.event_sval(sp, esp, t);
            }
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    public static final void StreamTokenizer_AccessInvalidField_nvalEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.StreamTokenizer t) {
        StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.lock();
        try {
            StreamTokenizer_AccessInvalidFieldMonitor_Set set = StreamTokenizer_AccessInvalidField_t_Map.get(t);
            if (set != null) {
                set.event_nval(sp, esp, t);
            }
        } finally {
            StreamTokenizer_AccessInvalidFieldMonitorAspect.StreamTokenizer_AccessInvalidField_MOPLock.unlock();
        }
    }

    // Scanner_ManipulateAfterClose: create makes the monitor of a source c and a Scanner s; close
    // reaches it by s, and a use of the source by c.

    private static final BindingMap<Scanner_ManipulateAfterCloseMonitor_Set> Scanner_ManipulateAfterClose_cs_Map = new BindingMap<>();
    private static final BindingMap<Scanner_ManipulateAfterCloseMonitor_Set> Scanner_ManipulateAfterClose_c_Map = new BindingMap<>();
    private static final BindingMap<Scanner_ManipulateAfterCloseMonitor_Set> Scanner_ManipulateAfterClose_s_Map = new BindingMap<>();

    public static final void Scanner_ManipulateAfterClose_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Closeable c, java.util.Scanner s) {
        Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.lock();
        try {
            Scanner_ManipulateAfterCloseMonitor_Set set = Scanner_ManipulateAfterClose_cs_Map.get(c, s);
            if (set == null) {
                set = Scanner_ManipulateAfterClose_cs_Map.getOrCreate(Scanner_ManipulateAfterCloseMonitor_Set::new, c, s);
                Scanner_ManipulateAfterCloseMonitor monitor = new Scanner_ManipulateAfterCloseMonitor();
                set.add(monitor);
                Scanner_ManipulateAfterClose_c_Map.getOrCreate(Scanner_ManipulateAfterCloseMonitor_Set::new, c).add(monitor);
                Scanner_ManipulateAfterClose_s_Map.getOrCreate(Scanner_ManipulateAfterCloseMonitor_Set::new, s).add(monitor);
            }
            set.event_create(sp, esp, c, s);
        } finally {
            Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void Scanner_ManipulateAfterClose_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Scanner s) {
        Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.lock();
        try {
            Scanner_ManipulateAfterCloseMonitor_Set set = Scanner_ManipulateAfterClose_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    public static final void Scanner_ManipulateAfterClose_manipulateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.Closeable c) {
        Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.lock();
        try {
            Scanner_ManipulateAfterCloseMonitor_Set set = Scanner_ManipulateAfterClose_c_Map.get(c);
            if (set != null) {
                set.event_manipulate(sp, esp, c);
            }
        } finally {
            Scanner_ManipulateAfterCloseMonitorAspect.Scanner_ManipulateAfterClose_MOPLock.unlock();
        }
    }

    // ObjectStreamClass_Initialize: create makes the monitor of the descriptor, stamped with the
    // event count; at program end a shutdown hook sends endProg to every monitor.

    private static final BindingMap<ObjectStreamClass_InitializeMonitor_Set> ObjectStreamClass_Initialize_c_Map = new BindingMap<>();
    private static ObjectStreamClass_InitializeMonitor_Set ObjectStreamClass_Initialize_all;
    private static long ObjectStreamClass_Initialize_timestamp;

    public static final void ObjectStreamClass_Initialize_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.ObjectStreamClass c) {
        ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.lock();
        try {
            ObjectStreamClass_Initialize_timestamp++;
            ObjectStreamClass_InitializeMonitor_Set set = ObjectStreamClass_Initialize_c_Map.get(c);
            if (set == null) {
                if (ObjectStreamClass_Initialize_all == null) {
                    ObjectStreamClass_Initialize_all = new ObjectStreamClass_InitializeMonitor_Set();
                    atProgramEnd(MultiSpec_1RuntimeMonitor::ObjectStreamClass_Initialize_endProgEvent);
                }
                set = ObjectStreamClass_Initialize_c_Map.getOrCreate(ObjectStreamClass_InitializeMonitor_Set::new, c);
                ObjectStreamClass_InitializeMonitor monitor = new ObjectStreamClass_InitializeMonitor(ObjectStreamClass_Initialize_timestamp);
                set.add(monitor);
                ObjectStreamClass_Initialize_all.add(monitor);
            }
            set.event_create(sp, esp, c);
        } finally {
            ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.unlock();
        }
    }

    public static final void ObjectStreamClass_Initialize_initEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.ObjectStreamClass c) {
        ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.lock();
        try {
            ObjectStreamClass_Initialize_timestamp++;
            ObjectStreamClass_InitializeMonitor_Set set = ObjectStreamClass_Initialize_c_Map.get(c);
            if (set != null) {
                set.event_init(sp, esp, c);
            }
        } finally {
            ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.unlock();
        }
    }

    public static final void ObjectStreamClass_Initialize_endProgEvent() {
        ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.lock();
        try {
            ObjectStreamClass_Initialize_timestamp++;
            if (ObjectStreamClass_Initialize_all != null) {
                ObjectStreamClass_Initialize_all.event_endProg(null, null);
            }
        } finally {
            ObjectStreamClass_InitializeMonitorAspect.ObjectStreamClass_Initialize_MOPLock.unlock();
        }
    }

    // InvalidPropertiesFormatException_NonSerializable: raw, one monitor made on the first event.

    private static InvalidPropertiesFormatException_NonSerializableMonitor_Set InvalidPropertiesFormatException_NonSerializable_Set;

    private static InvalidPropertiesFormatException_NonSerializableMonitor_Set InvalidPropertiesFormatException_NonSerializable_created() {
        if (InvalidPropertiesFormatException_NonSerializable_Set == null) {
            InvalidPropertiesFormatException_NonSerializable_Set = new InvalidPropertiesFormatException_NonSerializableMonitor_Set();
            InvalidPropertiesFormatException_NonSerializable_Set.add(new InvalidPropertiesFormatException_NonSerializableMonitor());
        }
        return InvalidPropertiesFormatException_NonSerializable_Set;
    }

    public static final void InvalidPropertiesFormatException_NonSerializable_serializeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.ObjectOutputStream out, java.util.InvalidPropertiesFormatException obj) {
        InvalidPropertiesFormatException_NonSerializableMonitorAspect.InvalidPropertiesFormatException_NonSerializable_MOPLock.lock();
        try {
            InvalidPropertiesFormatException_NonSerializable_created().event_serialize(sp, esp, out, obj);
        } finally {
            InvalidPropertiesFormatException_NonSerializableMonitorAspect.InvalidPropertiesFormatException_NonSerializable_MOPLock.unlock();
        }
    }

    public static final void InvalidPropertiesFormatException_NonSerializable_deserializeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.ObjectInputStream in, java.util.InvalidPropertiesFormatException obj) {
        InvalidPropertiesFormatException_NonSerializableMonitorAspect.InvalidPropertiesFormatException_NonSerializable_MOPLock.lock();
        try {
            InvalidPropertiesFormatException_NonSerializable_created().event_deserialize(sp, esp, in, obj);
        } finally {
            InvalidPropertiesFormatException_NonSerializableMonitorAspect.InvalidPropertiesFormatException_NonSerializable_MOPLock.unlock();
        }
    }

    // Serializable_NoArgConstructor: raw, one monitor made on the first event.

    private static Serializable_NoArgConstructorMonitor_Set Serializable_NoArgConstructor_Set;

    public static final void Serializable_NoArgConstructor_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature signature) {
        Serializable_NoArgConstructorMonitorAspect.Serializable_NoArgConstructor_MOPLock.lock();
        try {
            if (Serializable_NoArgConstructor_Set == null) {
                Serializable_NoArgConstructor_Set = new Serializable_NoArgConstructorMonitor_Set();
                Serializable_NoArgConstructor_Set.add(new Serializable_NoArgConstructorMonitor());
            }
            Serializable_NoArgConstructor_Set.event_staticinit(sp, esp, signature);
        } finally {
            Serializable_NoArgConstructorMonitorAspect.Serializable_NoArgConstructor_MOPLock.unlock();
        }
    }

    private static ContentHandler_GetContentMonitor_Set ContentHandler_GetContent_Set;

    public static final void ContentHandler_GetContent_get_contentEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        ContentHandler_GetContentMonitorAspect.ContentHandler_GetContent_MOPLock.lock();
        try {
            if (ContentHandler_GetContent_Set == null) {
                ContentHandler_GetContent_Set = new ContentHandler_GetContentMonitor_Set();
                ContentHandler_GetContent_Set.add(new ContentHandler_GetContentMonitor());
            }
            ContentHandler_GetContent_Set.event_get_content(sp, esp);
        } finally {
            ContentHandler_GetContentMonitorAspect.ContentHandler_GetContent_MOPLock.unlock();
        }
    }

    private static DatagramPacket_LengthMonitor_Set DatagramPacket_Length_Set;

    private static DatagramPacket_LengthMonitor_Set DatagramPacket_Length_set() {
        if (DatagramPacket_Length_Set == null) {
            DatagramPacket_Length_Set = new DatagramPacket_LengthMonitor_Set();
            DatagramPacket_Length_Set.add(new DatagramPacket_LengthMonitor());
        }
        return DatagramPacket_Length_Set;
    }

    public static final void DatagramPacket_Length_construct_offlenEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte[] buffer, int offset, int length) {
        DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.lock();
        try {
            DatagramPacket_Length_set().event_construct_offlen(sp, esp, buffer, offset, length);
        } finally {
            DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.unlock();
        }
    }

    public static final void DatagramPacket_Length_construct_lenEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte[] buffer, int length) {
        DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.lock();
        try {
            DatagramPacket_Length_set().event_construct_len(sp, esp, buffer, length);
        } finally {
            DatagramPacket_LengthMonitorAspect.DatagramPacket_Length_MOPLock.unlock();
        }
    }

    private static DatagramPacket_SetLengthMonitor_Set DatagramPacket_SetLength_Set;

    public static final void DatagramPacket_SetLength_setlengthEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.DatagramPacket packet, int newLength) {
        DatagramPacket_SetLengthMonitorAspect.DatagramPacket_SetLength_MOPLock.lock();
        try {
            if (DatagramPacket_SetLength_Set == null) {
                DatagramPacket_SetLength_Set = new DatagramPacket_SetLengthMonitor_Set();
                DatagramPacket_SetLength_Set.add(new DatagramPacket_SetLengthMonitor());
            }
            DatagramPacket_SetLength_Set.event_setlength(sp, esp, packet, newLength);
        } finally {
            DatagramPacket_SetLengthMonitorAspect.DatagramPacket_SetLength_MOPLock.unlock();
        }
    }

    private static final BindingMap<HttpURLConnection_SetBeforeConnectMonitor_Set> HttpURLConnection_SetBeforeConnect_h_Map = new BindingMap<>();

    public static final void HttpURLConnection_SetBeforeConnect_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.HttpURLConnection h) {
        HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            // A setter before any connection cannot fail, so set reaches only existing monitors.
            HttpURLConnection_SetBeforeConnectMonitor_Set set = HttpURLConnection_SetBeforeConnect_h_Map.get(h);
            if (set != null) {
                set.event_set(sp, esp, h);
            }
        } finally {
            HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    public static final void HttpURLConnection_SetBeforeConnect_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.HttpURLConnection h) {
        HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            HttpURLConnection_SetBeforeConnect_h_Map.getOrCreate(() -> {
                HttpURLConnection_SetBeforeConnectMonitor_Set set = new HttpURLConnection_SetBeforeConnectMonitor_Set();
                set.add(new HttpURLConnection_SetBeforeConnectMonitor());
                return set;
            }, h).event_connect(sp, esp, h);
        } finally {
            HttpURLConnection_SetBeforeConnectMonitorAspect.HttpURLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    private static InetAddress_IsReachableMonitor_Set InetAddress_IsReachable_Set;

    private static InetAddress_IsReachableMonitor_Set InetAddress_IsReachable_set() {
        if (InetAddress_IsReachable_Set == null) {
            InetAddress_IsReachable_Set = new InetAddress_IsReachableMonitor_Set();
            InetAddress_IsReachable_Set.add(new InetAddress_IsReachableMonitor());
        }
        return InetAddress_IsReachable_Set;
    }

    public static final void InetAddress_IsReachable_isreachableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int ttl, int timeout) {
        InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.lock();
        try {
            InetAddress_IsReachable_set().event_isreachable(sp, esp, ttl, timeout);
        } finally {
            InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.unlock();
        }
    }

    public static final void InetAddress_IsReachable_isreachableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.lock();
        try {
            InetAddress_IsReachable_set().event_isreachable(sp, esp, timeout);
        } finally {
            InetAddress_IsReachableMonitorAspect.InetAddress_IsReachable_MOPLock.unlock();
        }
    }

    private static InetSocketAddress_PortMonitor_Set InetSocketAddress_Port_Set;

    public static final void InetSocketAddress_Port_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int port) {
        InetSocketAddress_PortMonitorAspect.InetSocketAddress_Port_MOPLock.lock();
        try {
            if (InetSocketAddress_Port_Set == null) {
                InetSocketAddress_Port_Set = new InetSocketAddress_PortMonitor_Set();
                InetSocketAddress_Port_Set.add(new InetSocketAddress_PortMonitor());
            }
            InetSocketAddress_Port_Set.event_construct(sp, esp, port);
        } finally {
            InetSocketAddress_PortMonitorAspect.InetSocketAddress_Port_MOPLock.unlock();
        }
    }

    private static MulticastSocket_TTLMonitor_Set MulticastSocket_TTL_Set;

    private static MulticastSocket_TTLMonitor_Set MulticastSocket_TTL_set() {
        if (MulticastSocket_TTL_Set == null) {
            MulticastSocket_TTL_Set = new MulticastSocket_TTLMonitor_Set();
            MulticastSocket_TTL_Set.add(new MulticastSocket_TTLMonitor());
        }
        return MulticastSocket_TTL_Set;
    }

    public static final void MulticastSocket_TTL_set1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, byte ttl) {
        MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.lock();
        try {
            MulticastSocket_TTL_set().event_set1(sp, esp, ttl);
        } finally {
            MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.unlock();
        }
    }

    public static final void MulticastSocket_TTL_set2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int ttl) {
        MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.lock();
        try {
            MulticastSocket_TTL_set().event_set2(sp, esp, ttl);
        } finally {
            MulticastSocket_TTLMonitorAspect.MulticastSocket_TTL_MOPLock.unlock();
        }
    }

    private static NetPermission_ActionsMonitor_Set NetPermission_Actions_Set;

    public static final void NetPermission_Actions_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String actions) {
        NetPermission_ActionsMonitorAspect.NetPermission_Actions_MOPLock.lock();
        try {
            if (NetPermission_Actions_Set == null) {
                NetPermission_Actions_Set = new NetPermission_ActionsMonitor_Set();
                NetPermission_Actions_Set.add(new NetPermission_ActionsMonitor());
            }
            NetPermission_Actions_Set.event_construct(sp, esp, actions);
        } finally {
            NetPermission_ActionsMonitorAspect.NetPermission_Actions_MOPLock.unlock();
        }
    }

    private static NetPermission_NameMonitor_Set NetPermission_Name_Set;

    public static final void NetPermission_Name_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name) {
        NetPermission_NameMonitorAspect.NetPermission_Name_MOPLock.lock();
        try {
            if (NetPermission_Name_Set == null) {
                NetPermission_Name_Set = new NetPermission_NameMonitor_Set();
                NetPermission_Name_Set.add(new NetPermission_NameMonitor());
            }
            NetPermission_Name_Set.event_construct(sp, esp, name);
        } finally {
            NetPermission_NameMonitorAspect.NetPermission_Name_MOPLock.unlock();
        }
    }

    private static final BindingMap<URLConnection_ConnectMonitor_Set> URLConnection_Connect_o_Map = new BindingMap<>();

    /** Either event can come first, so both create the monitor of their connection. */
    private static URLConnection_ConnectMonitor_Set URLConnection_Connect_set(java.net.URLConnection o) {
        return URLConnection_Connect_o_Map.getOrCreate(() -> {
            URLConnection_ConnectMonitor_Set set = new URLConnection_ConnectMonitor_Set();
            set.add(new URLConnection_ConnectMonitor());
            return set;
        }, o);
    }

    public static final void URLConnection_Connect_explicitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.lock();
        try {
            URLConnection_Connect_set(o).event_explicit(sp, esp, o);
        } finally {
            URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.unlock();
        }
    }

    public static final void URLConnection_Connect_implicitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.lock();
        try {
            URLConnection_Connect_set(o).event_implicit(sp, esp, o);
        } finally {
            URLConnection_ConnectMonitorAspect.URLConnection_Connect_MOPLock.unlock();
        }
    }

    private static URLConnection_OverrideGetPermissionMonitor_Set URLConnection_OverrideGetPermission_Set;

    public static final void URLConnection_OverrideGetPermission_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature t) {
        URLConnection_OverrideGetPermissionMonitorAspect.URLConnection_OverrideGetPermission_MOPLock.lock();
        try {
            if (URLConnection_OverrideGetPermission_Set == null) {
                URLConnection_OverrideGetPermission_Set = new URLConnection_OverrideGetPermissionMonitor_Set();
                URLConnection_OverrideGetPermission_Set.add(new URLConnection_OverrideGetPermissionMonitor());
            }
            URLConnection_OverrideGetPermission_Set.event_staticinit(sp, esp, t);
        } finally {
            URLConnection_OverrideGetPermissionMonitorAspect.URLConnection_OverrideGetPermission_MOPLock.unlock();
        }
    }

    private static final BindingMap<URLConnection_SetBeforeConnectMonitor_Set> URLConnection_SetBeforeConnect_o_Map = new BindingMap<>();

    public static final void URLConnection_SetBeforeConnect_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            // A setter before any connection cannot fail, so set reaches only existing monitors.
            URLConnection_SetBeforeConnectMonitor_Set set = URLConnection_SetBeforeConnect_o_Map.get(o);
            if (set != null) {
                set.event_set(sp, esp, o);
            }
        } finally {
            URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    public static final void URLConnection_SetBeforeConnect_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.URLConnection o) {
        URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.lock();
        try {
            URLConnection_SetBeforeConnect_o_Map.getOrCreate(() -> {
                URLConnection_SetBeforeConnectMonitor_Set set = new URLConnection_SetBeforeConnectMonitor_Set();
                set.add(new URLConnection_SetBeforeConnectMonitor());
                return set;
            }, o).event_connect(sp, esp, o);
        } finally {
            URLConnection_SetBeforeConnectMonitorAspect.URLConnection_SetBeforeConnect_MOPLock.unlock();
        }
    }

    private static URL_SetURLStreamHandlerFactoryMonitor_Set URL_SetURLStreamHandlerFactory_Set;

    public static final void URL_SetURLStreamHandlerFactory_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        URL_SetURLStreamHandlerFactoryMonitorAspect.URL_SetURLStreamHandlerFactory_MOPLock.lock();
        try {
            if (URL_SetURLStreamHandlerFactory_Set == null) {
                URL_SetURLStreamHandlerFactory_Set = new URL_SetURLStreamHandlerFactoryMonitor_Set();
                URL_SetURLStreamHandlerFactory_Set.add(new URL_SetURLStreamHandlerFactoryMonitor());
            }
            URL_SetURLStreamHandlerFactory_Set.event_set(sp, esp);
        } finally {
            URL_SetURLStreamHandlerFactoryMonitorAspect.URL_SetURLStreamHandlerFactory_MOPLock.unlock();
        }
    }

    private static Authenticator_OverrideGetPasswordAuthenticationMonitor_Set Authenticator_OverrideGetPasswordAuthentication_Set;

    public static final void Authenticator_OverrideGetPasswordAuthentication_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature t) {
        Authenticator_OverrideGetPasswordAuthenticationMonitorAspect.Authenticator_OverrideGetPasswordAuthentication_MOPLock.lock();
        try {
            if (Authenticator_OverrideGetPasswordAuthentication_Set == null) {
                Authenticator_OverrideGetPasswordAuthentication_Set = new Authenticator_OverrideGetPasswordAuthenticationMonitor_Set();
                Authenticator_OverrideGetPasswordAuthentication_Set.add(new Authenticator_OverrideGetPasswordAuthenticationMonitor());
            }
            Authenticator_OverrideGetPasswordAuthentication_Set.event_staticinit(sp, esp, t);
        } finally {
            Authenticator_OverrideGetPasswordAuthenticationMonitorAspect.Authenticator_OverrideGetPasswordAuthentication_MOPLock.unlock();
        }
    }

    /** Monitors by password array; the set of every monitor takes endProg, which has no parameter. */
    private static final BindingMap<PasswordAuthentication_FillZeroPasswordMonitor_Set> PasswordAuthentication_FillZeroPassword_pwd_Map = new BindingMap<>();
    private static PasswordAuthentication_FillZeroPasswordMonitor_Set PasswordAuthentication_FillZeroPassword_Set;
    private static long PasswordAuthentication_FillZeroPassword_timestamp;

    public static final void PasswordAuthentication_FillZeroPassword_readEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            long tau = ++PasswordAuthentication_FillZeroPassword_timestamp;
            PasswordAuthentication_FillZeroPassword_pwd_Map.getOrCreate(() -> {
                if (PasswordAuthentication_FillZeroPassword_Set == null) {
                    PasswordAuthentication_FillZeroPassword_Set = new PasswordAuthentication_FillZeroPasswordMonitor_Set();
                    atProgramEnd(() -> PasswordAuthentication_FillZeroPassword_endProgEvent(null, null));
                }
                PasswordAuthentication_FillZeroPasswordMonitor monitor = new PasswordAuthentication_FillZeroPasswordMonitor(tau);
                PasswordAuthentication_FillZeroPasswordMonitor_Set set = new PasswordAuthentication_FillZeroPasswordMonitor_Set();
                set.add(monitor);
                PasswordAuthentication_FillZeroPassword_Set.add(monitor);
                return set;
            }, pwd).event_read(sp, esp, pwd);
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    public static final void PasswordAuthentication_FillZeroPassword_obliterateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object pwd) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            ++PasswordAuthentication_FillZeroPassword_timestamp;
            PasswordAuthentication_FillZeroPasswordMonitor_Set set = PasswordAuthentication_FillZeroPassword_pwd_Map.get(pwd);
            if (set != null) {
                set.event_obliterate(sp, esp, pwd);
            }
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    /** Sent once by the shutdown hook, with no join point. */
    public static final void PasswordAuthentication_FillZeroPassword_endProgEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp) {
        PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.lock();
        try {
            ++PasswordAuthentication_FillZeroPassword_timestamp;
            if (PasswordAuthentication_FillZeroPassword_Set != null) {
                PasswordAuthentication_FillZeroPassword_Set.event_endProg(sp, esp);
            }
        } finally {
            PasswordAuthentication_FillZeroPasswordMonitorAspect.PasswordAuthentication_FillZeroPassword_MOPLock.unlock();
        }
    }

    private static SocketPermission_ActionsMonitor_Set SocketPermission_Actions_Set;

    public static final void SocketPermission_Actions_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String actions) {
        SocketPermission_ActionsMonitorAspect.SocketPermission_Actions_MOPLock.lock();
        try {
            if (SocketPermission_Actions_Set == null) {
                SocketPermission_Actions_Set = new SocketPermission_ActionsMonitor_Set();
                SocketPermission_Actions_Set.add(new SocketPermission_ActionsMonitor());
            }
            SocketPermission_Actions_Set.event_construct(sp, esp, actions);
        } finally {
            SocketPermission_ActionsMonitorAspect.SocketPermission_Actions_MOPLock.unlock();
        }
    }

    private static ServerSocket_BacklogMonitor_Set ServerSocket_Backlog_Set;

    /** The raw spec's one set and monitor, made on its first event; called under its lock. */
    private static ServerSocket_BacklogMonitor_Set ServerSocket_Backlog_monitors() {
        if (ServerSocket_Backlog_Set == null) {
            ServerSocket_Backlog_Set = new ServerSocket_BacklogMonitor_Set();
            ServerSocket_Backlog_Set.add(new ServerSocket_BacklogMonitor());
        }
        return ServerSocket_Backlog_Set;
    }

    public static final void ServerSocket_Backlog_constructEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int backlog) {
        ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.lock();
        try {
            ServerSocket_Backlog_monitors().event_construct(sp, esp, backlog);
        } finally {
            ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_Backlog_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int backlog) {
        ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.lock();
        try {
            ServerSocket_Backlog_monitors().event_set(sp, esp, backlog);
        } finally {
            ServerSocket_BacklogMonitorAspect.ServerSocket_Backlog_MOPLock.unlock();
        }
    }

    private static ServerSocket_PortMonitor_Set ServerSocket_Port_Set;

    public static final void ServerSocket_Port_construct_portEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int port) {
        ServerSocket_PortMonitorAspect.ServerSocket_Port_MOPLock.lock();
        try {
            if (ServerSocket_Port_Set == null) {
                ServerSocket_Port_Set = new ServerSocket_PortMonitor_Set();
                ServerSocket_Port_Set.add(new ServerSocket_PortMonitor());
            }
            ServerSocket_Port_Set.event_construct_port(sp, esp, port);
        } finally {
            ServerSocket_PortMonitorAspect.ServerSocket_Port_MOPLock.unlock();
        }
    }

    private static ServerSocket_TimeoutMonitor_Set ServerSocket_Timeout_Set;

    public static final void ServerSocket_Timeout_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        ServerSocket_TimeoutMonitorAspect.ServerSocket_Timeout_MOPLock.lock();
        try {
            if (ServerSocket_Timeout_Set == null) {
                ServerSocket_Timeout_Set = new ServerSocket_TimeoutMonitor_Set();
                ServerSocket_Timeout_Set.add(new ServerSocket_TimeoutMonitor());
            }
            ServerSocket_Timeout_Set.event_set(sp, esp, timeout);
        } finally {
            ServerSocket_TimeoutMonitorAspect.ServerSocket_Timeout_MOPLock.unlock();
        }
    }

    // Each parametric spec below has one parameter, the server socket, so one map per spec.

    private static final BindingMap<ServerSocket_LargeReceiveBufferMonitor_Set> ServerSocket_LargeReceiveBuffer_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_LargeReceiveBufferMonitor_Set ServerSocket_LargeReceiveBuffer_create(java.net.ServerSocket server) {
        return ServerSocket_LargeReceiveBuffer_Map.getOrCreate(() -> {
            ServerSocket_LargeReceiveBufferMonitor_Set set = new ServerSocket_LargeReceiveBufferMonitor_Set();
            set.add(new ServerSocket_LargeReceiveBufferMonitor());
            return set;
        }, server);
    }

    public static final void ServerSocket_LargeReceiveBuffer_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBuffer_create(server).event_create_bound(sp, esp, server);
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBuffer_create(server).event_create_unbound(sp, esp, server);
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBufferMonitor_Set set = ServerSocket_LargeReceiveBuffer_Map.get(server);
            if (set != null) {
                set.event_bind(sp, esp, server);
            }
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_LargeReceiveBuffer_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server, int receiveBufferSize) {
        ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.lock();
        try {
            ServerSocket_LargeReceiveBufferMonitor_Set set = ServerSocket_LargeReceiveBuffer_Map.get(server);
            if (set != null) {
                set.event_set(sp, esp, server, receiveBufferSize);
            }
        } finally {
            ServerSocket_LargeReceiveBufferMonitorAspect.ServerSocket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_PerformancePreferencesMonitor_Set> ServerSocket_PerformancePreferences_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_PerformancePreferencesMonitor_Set ServerSocket_PerformancePreferences_create(java.net.ServerSocket server) {
        return ServerSocket_PerformancePreferences_Map.getOrCreate(() -> {
            ServerSocket_PerformancePreferencesMonitor_Set set = new ServerSocket_PerformancePreferencesMonitor_Set();
            set.add(new ServerSocket_PerformancePreferencesMonitor());
            return set;
        }, server);
    }

    public static final void ServerSocket_PerformancePreferences_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferences_create(server).event_create_bound(sp, esp, server);
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferences_create(server).event_create_unbound(sp, esp, server);
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_Map.get(server);
            if (set != null) {
                set.event_bind(sp, esp, server);
            }
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_PerformancePreferences_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket server) {
        ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.lock();
        try {
            ServerSocket_PerformancePreferencesMonitor_Set set = ServerSocket_PerformancePreferences_Map.get(server);
            if (set != null) {
                set.event_set(sp, esp, server);
            }
        } finally {
            ServerSocket_PerformancePreferencesMonitorAspect.ServerSocket_PerformancePreferences_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_ReuseAddressMonitor_Set> ServerSocket_ReuseAddress_Map = new BindingMap<>();

    /** A creation event's set: made, with the binding's monitor, if the socket has none. */
    private static ServerSocket_ReuseAddressMonitor_Set ServerSocket_ReuseAddress_create(java.net.ServerSocket ss) {
        return ServerSocket_ReuseAddress_Map.getOrCreate(() -> {
            ServerSocket_ReuseAddressMonitor_Set set = new ServerSocket_ReuseAddressMonitor_Set();
            set.add(new ServerSocket_ReuseAddressMonitor());
            return set;
        }, ss);
    }

    public static final void ServerSocket_ReuseAddress_create_boundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddress_create(ss).event_create_bound(sp, esp, ss);
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_create_unboundEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddress_create(ss).event_create_unbound(sp, esp, ss);
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_Map.get(ss);
            if (set != null) {
                set.event_bind(sp, esp, ss);
            }
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_ReuseAddress_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket ss) {
        ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.lock();
        try {
            ServerSocket_ReuseAddressMonitor_Set set = ServerSocket_ReuseAddress_Map.get(ss);
            if (set != null) {
                set.event_set(sp, esp, ss);
            }
        } finally {
            ServerSocket_ReuseAddressMonitorAspect.ServerSocket_ReuseAddress_MOPLock.unlock();
        }
    }

    private static final BindingMap<ServerSocket_SetTimeoutBeforeBlockingMonitor_Set> ServerSocket_SetTimeoutBeforeBlocking_Map = new BindingMap<>();

    /** enter creates the socket's monitor, if it has none. */
    public static final void ServerSocket_SetTimeoutBeforeBlocking_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlocking_Map.getOrCreate(() -> {
                ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = new ServerSocket_SetTimeoutBeforeBlockingMonitor_Set();
                set.add(new ServerSocket_SetTimeoutBeforeBlockingMonitor());
                return set;
            }, socket).event_enter(sp, esp, socket);
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_SetTimeoutBeforeBlocking_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = ServerSocket_SetTimeoutBeforeBlocking_Map.get(socket);
            if (set != null) {
                set.event_leave(sp, esp, socket);
            }
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    public static final void ServerSocket_SetTimeoutBeforeBlocking_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.ServerSocket socket, int timeout) {
        ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.lock();
        try {
            ServerSocket_SetTimeoutBeforeBlockingMonitor_Set set = ServerSocket_SetTimeoutBeforeBlocking_Map.get(socket);
            if (set != null) {
                set.event_set(sp, esp, socket, timeout);
            }
        } finally {
            ServerSocket_SetTimeoutBeforeBlockingMonitorAspect.ServerSocket_SetTimeoutBeforeBlocking_MOPLock.unlock();
        }
    }

    private static Socket_TimeoutMonitor_Set Socket_Timeout_Set;

    public static final void Socket_Timeout_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, int timeout) {
        Socket_TimeoutMonitorAspect.Socket_Timeout_MOPLock.lock();
        try {
            if (Socket_Timeout_Set == null) {
                Socket_Timeout_Set = new Socket_TimeoutMonitor_Set();
                Socket_Timeout_Set.add(new Socket_TimeoutMonitor());
            }
            Socket_Timeout_Set.event_set(sp, esp, timeout);
        } finally {
            Socket_TimeoutMonitorAspect.Socket_Timeout_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_TrafficClassMonitor_Set> Socket_TrafficClass_socket_Map = new BindingMap<>();

    /** settc creates the socket's monitor, if it has none. */
    public static final void Socket_TrafficClass_settcEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket socket, int tc) {
        Socket_TrafficClassMonitorAspect.Socket_TrafficClass_MOPLock.lock();
        try {
            Socket_TrafficClassMonitor_Set set = Socket_TrafficClass_socket_Map.get(socket);
            if (set == null) {
                set = Socket_TrafficClass_socket_Map.getOrCreate(Socket_TrafficClassMonitor_Set::new, socket);
                set.add(new Socket_TrafficClassMonitor());
            }
            set.event_settc(sp, esp, socket, tc);
        } finally {
            Socket_TrafficClassMonitorAspect.Socket_TrafficClass_MOPLock.unlock();
        }
    }

    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_i_o_Map = new BindingMap<>();
    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_i_Map = new BindingMap<>();
    private static final BindingMap<SocketImpl_CloseOutputMonitor_Set> SocketImpl_CloseOutput_o_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static SocketImpl_CloseOutputMonitor_Set SocketImpl_CloseOutput_create(java.net.SocketImpl i, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_i_o_Map.get(i, o);
        if (set == null) {
            SocketImpl_CloseOutputMonitor monitor = new SocketImpl_CloseOutputMonitor();
            set = SocketImpl_CloseOutput_i_o_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, i, o);
            set.add(monitor);
            SocketImpl_CloseOutput_i_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, i).add(monitor);
            SocketImpl_CloseOutput_o_Map.getOrCreate(SocketImpl_CloseOutputMonitor_Set::new, o).add(monitor);
        }
        return set;
    }

    public static final void SocketImpl_CloseOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.SocketImpl i, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutput_create(i, o).event_getoutput(sp, esp, i, o);
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void SocketImpl_CloseOutput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.SocketImpl i) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_i_Map.get(i);
            if (set != null) {
                set.event_close(sp, esp, i);
            }
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void SocketImpl_CloseOutput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream o) {
        SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.lock();
        try {
            SocketImpl_CloseOutputMonitor_Set set = SocketImpl_CloseOutput_o_Map.get(o);
            if (set != null) {
                set.event_use(sp, esp, o);
            }
        } finally {
            SocketImpl_CloseOutputMonitorAspect.SocketImpl_CloseOutput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_s_i_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_s_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseInputMonitor_Set> Socket_CloseInput_i_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_CloseInputMonitor_Set Socket_CloseInput_create(java.net.Socket s, java.io.InputStream i) {
        Socket_CloseInputMonitor_Set set = Socket_CloseInput_s_i_Map.get(s, i);
        if (set == null) {
            Socket_CloseInputMonitor monitor = new Socket_CloseInputMonitor();
            set = Socket_CloseInput_s_i_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, s, i);
            set.add(monitor);
            Socket_CloseInput_s_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, s).add(monitor);
            Socket_CloseInput_i_Map.getOrCreate(Socket_CloseInputMonitor_Set::new, i).add(monitor);
        }
        return set;
    }

    public static final void Socket_CloseInput_getinputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.InputStream i) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInput_create(s, i).event_getinput(sp, esp, s, i);
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseInput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInputMonitor_Set set = Socket_CloseInput_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseInput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream i) {
        Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.lock();
        try {
            Socket_CloseInputMonitor_Set set = Socket_CloseInput_i_Map.get(i);
            if (set != null) {
                set.event_use(sp, esp, i);
            }
        } finally {
            Socket_CloseInputMonitorAspect.Socket_CloseInput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_s_o_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_s_Map = new BindingMap<>();
    private static final BindingMap<Socket_CloseOutputMonitor_Set> Socket_CloseOutput_o_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_CloseOutputMonitor_Set Socket_CloseOutput_create(java.net.Socket s, java.io.OutputStream o) {
        Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_s_o_Map.get(s, o);
        if (set == null) {
            Socket_CloseOutputMonitor monitor = new Socket_CloseOutputMonitor();
            set = Socket_CloseOutput_s_o_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, s, o);
            set.add(monitor);
            Socket_CloseOutput_s_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, s).add(monitor);
            Socket_CloseOutput_o_Map.getOrCreate(Socket_CloseOutputMonitor_Set::new, o).add(monitor);
        }
        return set;
    }

    public static final void Socket_CloseOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.OutputStream o) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutput_create(s, o).event_getoutput(sp, esp, s, o);
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseOutput_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_CloseOutput_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream o) {
        Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.lock();
        try {
            Socket_CloseOutputMonitor_Set set = Socket_CloseOutput_o_Map.get(o);
            if (set != null) {
                set.event_use(sp, esp, o);
            }
        } finally {
            Socket_CloseOutputMonitorAspect.Socket_CloseOutput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_InputStreamUnavailableMonitor_Set> Socket_InputStreamUnavailable_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_InputStreamUnavailableMonitor_Set Socket_InputStreamUnavailable_create(java.net.Socket s) {
        Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
        if (set == null) {
            set = Socket_InputStreamUnavailable_s_Map.getOrCreate(Socket_InputStreamUnavailableMonitor_Set::new, s);
            set.add(new Socket_InputStreamUnavailableMonitor());
        }
        return set;
    }

    public static final void Socket_InputStreamUnavailable_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailable_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailable_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_get(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_InputStreamUnavailable_shutdownEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.lock();
        try {
            Socket_InputStreamUnavailableMonitor_Set set = Socket_InputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_shutdown(sp, esp, s);
            }
        } finally {
            Socket_InputStreamUnavailableMonitorAspect.Socket_InputStreamUnavailable_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_OutputStreamUnavailableMonitor_Set> Socket_OutputStreamUnavailable_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_OutputStreamUnavailableMonitor_Set Socket_OutputStreamUnavailable_create(java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
        if (set == null) {
            set = Socket_OutputStreamUnavailable_s_Map.getOrCreate(Socket_OutputStreamUnavailableMonitor_Set::new, s);
            set.add(new Socket_OutputStreamUnavailableMonitor());
        }
        return set;
    }

    public static final void Socket_OutputStreamUnavailable_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailable_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailable_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_get(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_close(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    public static final void Socket_OutputStreamUnavailable_shutdownEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.lock();
        try {
            Socket_OutputStreamUnavailableMonitor_Set set = Socket_OutputStreamUnavailable_s_Map.get(s);
            if (set != null) {
                set.event_shutdown(sp, esp, s);
            }
        } finally {
            Socket_OutputStreamUnavailableMonitorAspect.Socket_OutputStreamUnavailable_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_LargeReceiveBufferMonitor_Set> Socket_LargeReceiveBuffer_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_LargeReceiveBufferMonitor_Set Socket_LargeReceiveBuffer_create(java.net.Socket s) {
        Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
        if (set == null) {
            set = Socket_LargeReceiveBuffer_s_Map.getOrCreate(Socket_LargeReceiveBufferMonitor_Set::new, s);
            set.add(new Socket_LargeReceiveBufferMonitor());
        }
        return set;
    }

    public static final void Socket_LargeReceiveBuffer_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBuffer_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBuffer_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    public static final void Socket_LargeReceiveBuffer_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int receiveBufferSize) {
        Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.lock();
        try {
            Socket_LargeReceiveBufferMonitor_Set set = Socket_LargeReceiveBuffer_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, receiveBufferSize);
            }
        } finally {
            Socket_LargeReceiveBufferMonitorAspect.Socket_LargeReceiveBuffer_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_PerformancePreferencesMonitor_Set> Socket_PerformancePreferences_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_PerformancePreferencesMonitor_Set Socket_PerformancePreferences_create(java.net.Socket s) {
        Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
        if (set == null) {
            set = Socket_PerformancePreferences_s_Map.getOrCreate(Socket_PerformancePreferencesMonitor_Set::new, s);
            set.add(new Socket_PerformancePreferencesMonitor());
        }
        return set;
    }

    public static final void Socket_PerformancePreferences_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferences_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferences_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    public static final void Socket_PerformancePreferences_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.lock();
        try {
            Socket_PerformancePreferencesMonitor_Set set = Socket_PerformancePreferences_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s);
            }
        } finally {
            Socket_PerformancePreferencesMonitorAspect.Socket_PerformancePreferences_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_ReuseAddressMonitor_Set> Socket_ReuseAddress_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_ReuseAddressMonitor_Set Socket_ReuseAddress_create(java.net.Socket s) {
        Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
        if (set == null) {
            set = Socket_ReuseAddress_s_Map.getOrCreate(Socket_ReuseAddressMonitor_Set::new, s);
            set.add(new Socket_ReuseAddressMonitor());
        }
        return set;
    }

    public static final void Socket_ReuseAddress_create_connectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddress_create(s).event_create_connected(sp, esp, s);
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_create_unconnectedEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddress_create(s).event_create_unconnected(sp, esp, s);
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
            if (set != null) {
                set.event_bind(sp, esp, s);
            }
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseAddress_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.lock();
        try {
            Socket_ReuseAddressMonitor_Set set = Socket_ReuseAddress_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s);
            }
        } finally {
            Socket_ReuseAddressMonitorAspect.Socket_ReuseAddress_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_ReuseSocketMonitor_Set> Socket_ReuseSocket_s_Map = new BindingMap<>();

    /** The set of a creation event's binding, made with the binding's monitor if there is none. */
    private static Socket_ReuseSocketMonitor_Set Socket_ReuseSocket_create(java.net.Socket s) {
        Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
        if (set == null) {
            set = Socket_ReuseSocket_s_Map.getOrCreate(Socket_ReuseSocketMonitor_Set::new, s);
            set.add(new Socket_ReuseSocketMonitor());
        }
        return set;
    }

    public static final void Socket_ReuseSocket_closeEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocket_create(s).event_close(sp, esp, s);
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseSocket_bindEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
            if (set != null) {
                set.event_bind(sp, esp, s);
            }
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    public static final void Socket_ReuseSocket_connectEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s) {
        Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.lock();
        try {
            Socket_ReuseSocketMonitor_Set set = Socket_ReuseSocket_s_Map.get(s);
            if (set != null) {
                set.event_connect(sp, esp, s);
            }
        } finally {
            Socket_ReuseSocketMonitorAspect.Socket_ReuseSocket_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_s_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingInputMonitor_Set> Socket_SetTimeoutBeforeBlockingInput_s_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_SetTimeoutBeforeBlockingInputMonitor_Set Socket_SetTimeoutBeforeBlockingInput_create(java.net.Socket s, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_s_st_Map.get(s, st);
        if (set == null) {
            Socket_SetTimeoutBeforeBlockingInputMonitor monitor = new Socket_SetTimeoutBeforeBlockingInputMonitor();
            set = Socket_SetTimeoutBeforeBlockingInput_s_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, s, st);
            set.add(monitor);
            Socket_SetTimeoutBeforeBlockingInput_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, st).add(monitor);
            Socket_SetTimeoutBeforeBlockingInput_s_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingInputMonitor_Set::new, s).add(monitor);
        }
        return set;
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_getinputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInput_create(s, st).event_getinput(sp, esp, s, st);
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_st_Map.get(st);
            if (set != null) {
                set.event_enter(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.InputStream st) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_st_Map.get(st);
            if (set != null) {
                set.event_leave(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingInput_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int timeout) {
        Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingInputMonitor_Set set = Socket_SetTimeoutBeforeBlockingInput_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, timeout);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingInputMonitorAspect.Socket_SetTimeoutBeforeBlockingInput_MOPLock.unlock();
        }
    }

    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_s_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_st_Map = new BindingMap<>();
    private static final BindingMap<Socket_SetTimeoutBeforeBlockingOutputMonitor_Set> Socket_SetTimeoutBeforeBlockingOutput_s_Map = new BindingMap<>();

    /** The set of a creation event's binding; a new binding's monitor joins the set of each part too. */
    private static Socket_SetTimeoutBeforeBlockingOutputMonitor_Set Socket_SetTimeoutBeforeBlockingOutput_create(java.net.Socket s, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_s_st_Map.get(s, st);
        if (set == null) {
            Socket_SetTimeoutBeforeBlockingOutputMonitor monitor = new Socket_SetTimeoutBeforeBlockingOutputMonitor();
            set = Socket_SetTimeoutBeforeBlockingOutput_s_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, s, st);
            set.add(monitor);
            Socket_SetTimeoutBeforeBlockingOutput_st_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, st).add(monitor);
            Socket_SetTimeoutBeforeBlockingOutput_s_Map.getOrCreate(Socket_SetTimeoutBeforeBlockingOutputMonitor_Set::new, s).add(monitor);
        }
        return set;
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_getoutputEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutput_create(s, st).event_getoutput(sp, esp, s, st);
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_enterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_st_Map.get(st);
            if (set != null) {
                set.event_enter(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_leaveEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.io.OutputStream st) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_st_Map.get(st);
            if (set != null) {
                set.event_leave(sp, esp, st);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    public static final void Socket_SetTimeoutBeforeBlockingOutput_setEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.net.Socket s, int timeout) {
        Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.lock();
        try {
            Socket_SetTimeoutBeforeBlockingOutputMonitor_Set set = Socket_SetTimeoutBeforeBlockingOutput_s_Map.get(s);
            if (set != null) {
                set.event_set(sp, esp, s, timeout);
            }
        } finally {
            Socket_SetTimeoutBeforeBlockingOutputMonitorAspect.Socket_SetTimeoutBeforeBlockingOutput_MOPLock.unlock();
        }
    }

    private static ClassLoader_UnsafeClassDefinitionMonitor_Set ClassLoader_UnsafeClassDefinition_Set;

    public static final void ClassLoader_UnsafeClassDefinition_defineClassEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name) {
        ClassLoader_UnsafeClassDefinitionMonitorAspect.ClassLoader_UnsafeClassDefinition_MOPLock.lock();
        try {
            if (ClassLoader_UnsafeClassDefinition_Set == null) {
                ClassLoader_UnsafeClassDefinition_Set = new ClassLoader_UnsafeClassDefinitionMonitor_Set();
                ClassLoader_UnsafeClassDefinition_Set.add(new ClassLoader_UnsafeClassDefinitionMonitor());
            }
            ClassLoader_UnsafeClassDefinition_Set.event_defineClass(sp, esp, name);
        } finally {
            ClassLoader_UnsafeClassDefinitionMonitorAspect.ClassLoader_UnsafeClassDefinition_MOPLock.unlock();
        }
    }

    private static final BindingMap<Math_ContendedRandomMonitor_Set> Math_ContendedRandom_owner_Map = new BindingMap<>();

    public static final void Math_ContendedRandom_onethread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.lock();
        try {
            Math_ContendedRandomMonitor_Set set = Math_ContendedRandom_owner_Map.get(owner);
            if (set == null) {
                set = Math_ContendedRandom_owner_Map.getOrCreate(Math_ContendedRandomMonitor_Set::new, owner);
                set.add(new Math_ContendedRandomMonitor());
            }
            set.event_onethread_use(sp, esp, owner);
        } finally {
            Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.unlock();
        }
    }

    public static final void Math_ContendedRandom_otherthread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread owner) {
        Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.lock();
        try {
            Math_ContendedRandomMonitor_Set set = Math_ContendedRandom_owner_Map.get(owner);
            if (set != null) {
                set.event_otherthread_use(sp, esp, owner);
            }
        } finally {
            Math_ContendedRandomMonitorAspect.Math_ContendedRandom_MOPLock.unlock();
        }
    }

    private static final BindingMap<StrictMath_ContendedRandomMonitor_Set> StrictMath_ContendedRandom_t_Map = new BindingMap<>();

    public static final void StrictMath_ContendedRandom_onethread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.lock();
        try {
            StrictMath_ContendedRandomMonitor_Set set = StrictMath_ContendedRandom_t_Map.get(t);
            if (set == null) {
                set = StrictMath_ContendedRandom_t_Map.getOrCreate(StrictMath_ContendedRandomMonitor_Set::new, t);
                set.add(new StrictMath_ContendedRandomMonitor());
            }
            set.event_onethread_use(sp, esp, t);
        } finally {
            StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.unlock();
        }
    }

    public static final void StrictMath_ContendedRandom_otherthread_useEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.lock();
        try {
            StrictMath_ContendedRandomMonitor_Set set = StrictMath_ContendedRandom_t_Map.get(t);
            if (set != null) {
                set.event_otherthread_use(sp, esp, t);
            }
        } finally {
            StrictMath_ContendedRandomMonitorAspect.StrictMath_ContendedRandom_MOPLock.unlock();
        }
    }

    private static Random_OverrideNextMonitor_Set Random_OverrideNext_Set;

    public static final void Random_OverrideNext_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature sig) {
        Random_OverrideNextMonitorAspect.Random_OverrideNext_MOPLock.lock();
        try {
            if (Random_OverrideNext_Set == null) {
                Random_OverrideNext_Set = new Random_OverrideNextMonitor_Set();
                Random_OverrideNext_Set.add(new Random_OverrideNextMonitor());
            }
            Random_OverrideNext_Set.event_staticinit(sp, esp, sig);
        } finally {
            Random_OverrideNextMonitorAspect.Random_OverrideNext_MOPLock.unlock();
        }
    }

    private static Runnable_OverrideRunMonitor_Set Runnable_OverrideRun_Set;

    public static final void Runnable_OverrideRun_staticinitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, org.aspectj.lang.Signature sig) {
        Runnable_OverrideRunMonitorAspect.Runnable_OverrideRun_MOPLock.lock();
        try {
            if (Runnable_OverrideRun_Set == null) {
                Runnable_OverrideRun_Set = new Runnable_OverrideRunMonitor_Set();
                Runnable_OverrideRun_Set.add(new Runnable_OverrideRunMonitor());
            }
            Runnable_OverrideRun_Set.event_staticinit(sp, esp, sig);
        } finally {
            Runnable_OverrideRunMonitorAspect.Runnable_OverrideRun_MOPLock.unlock();
        }
    }

    private static RuntimePermission_NullActionMonitor_Set RuntimePermission_NullAction_Set;

    public static final void RuntimePermission_NullAction_constructor_runtimepermEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, String actions, RuntimePermission r) {
        RuntimePermission_NullActionMonitorAspect.RuntimePermission_NullAction_MOPLock.lock();
        try {
            if (RuntimePermission_NullAction_Set == null) {
                RuntimePermission_NullAction_Set = new RuntimePermission_NullActionMonitor_Set();
                RuntimePermission_NullAction_Set.add(new RuntimePermission_NullActionMonitor());
            }
            RuntimePermission_NullAction_Set.event_constructor_runtimeperm(sp, esp, name, actions, r);
        } finally {
            RuntimePermission_NullActionMonitorAspect.RuntimePermission_NullAction_MOPLock.unlock();
        }
    }

    private static RuntimePermission_PermNameMonitor_Set RuntimePermission_PermName_Set;

    public static final void RuntimePermission_PermName_constructor_runtimepermEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, String name, RuntimePermission r) {
        RuntimePermission_PermNameMonitorAspect.RuntimePermission_PermName_MOPLock.lock();
        try {
            if (RuntimePermission_PermName_Set == null) {
                RuntimePermission_PermName_Set = new RuntimePermission_PermNameMonitor_Set();
                RuntimePermission_PermName_Set.add(new RuntimePermission_PermNameMonitor());
            }
            RuntimePermission_PermName_Set.event_constructor_runtimeperm(sp, esp, name, r);
        } finally {
            RuntimePermission_PermNameMonitorAspect.RuntimePermission_PermName_MOPLock.unlock();
        }
    }

    private static final BindingMap<SecurityManager_PermissionMonitor_Set> SecurityManager_Permission_sm_context_Map = new BindingMap<>();

    /**
     * Both events make the monitor of their (sm, context): a check on a context that was never
     * obtained must be seen. A null context, which cannot be a binding, gets a monitor of its own
     * for that one check.
     */
    private static SecurityManager_PermissionMonitor_Set SecurityManager_Permission_set(SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitor_Set set = context == null ? null : SecurityManager_Permission_sm_context_Map.get(sm, context);
        if (set == null) {
            set = context == null ? new SecurityManager_PermissionMonitor_Set() : SecurityManager_Permission_sm_context_Map.getOrCreate(SecurityManager_PermissionMonitor_Set::new, sm, context);
            set.add(new SecurityManager_PermissionMonitor());
        }
        return set;
    }

    public static final void SecurityManager_Permission_getEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.lock();
        try {
            SecurityManager_Permission_set(sm, context).event_get(sp, esp, sm, context);
        } finally {
            SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.unlock();
        }
    }

    public static final void SecurityManager_Permission_checkEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, SecurityManager sm, Object context) {
        SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.lock();
        try {
            SecurityManager_Permission_set(sm, context).event_check(sp, esp, sm, context);
        } finally {
            SecurityManager_PermissionMonitorAspect.SecurityManager_Permission_MOPLock.unlock();
        }
    }

    private static Object_MonitorOwnerMonitor_Set Object_MonitorOwner_Set;

    private static Object_MonitorOwnerMonitor_Set Object_MonitorOwner_set() {
        if (Object_MonitorOwner_Set == null) {
            Object_MonitorOwner_Set = new Object_MonitorOwnerMonitor_Set();
            Object_MonitorOwner_Set.add(new Object_MonitorOwnerMonitor());
        }
        return Object_MonitorOwner_Set;
    }

    public static final void Object_MonitorOwner_bad_waitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.lock();
        try {
            Object_MonitorOwner_set().event_bad_wait(sp, esp, o);
        } finally {
            Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.unlock();
        }
    }

    public static final void Object_MonitorOwner_bad_notifyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object o) {
        Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.lock();
        try {
            Object_MonitorOwner_set().event_bad_notify(sp, esp, o);
        } finally {
            Object_MonitorOwnerMonitorAspect.Object_MonitorOwner_MOPLock.unlock();
        }
    }

    private static final BindingMap<ProcessBuilder_NullKeyOrValueMonitor_Set> ProcessBuilder_NullKeyOrValue_env_Map = new BindingMap<>();

    public static final void ProcessBuilder_NullKeyOrValue_createMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set == null) {
                set = ProcessBuilder_NullKeyOrValue_env_Map.getOrCreate(ProcessBuilder_NullKeyOrValueMonitor_Set::new, env);
                set.add(new ProcessBuilder_NullKeyOrValueMonitor());
            }
            set.event_createMap(sp, esp, env);
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key, Object value) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, key, value);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, java.util.Map entries) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, entries);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_NullKeyOrValue_nullQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.lock();
        try {
            ProcessBuilder_NullKeyOrValueMonitor_Set set = ProcessBuilder_NullKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullQuery(sp, esp, env, key);
            }
        } finally {
            ProcessBuilder_NullKeyOrValueMonitorAspect.ProcessBuilder_NullKeyOrValue_MOPLock.unlock();
        }
    }

    private static final BindingMap<ProcessBuilder_ThreadSafeMonitor_Set> ProcessBuilder_ThreadSafe_p_t_Map = new BindingMap<>();

    public static final void ProcessBuilder_ThreadSafe_safe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread t) {
        ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.lock();
        try {
            ProcessBuilder_ThreadSafeMonitor_Set set = ProcessBuilder_ThreadSafe_p_t_Map.get(p, t);
            if (set == null) {
                set = ProcessBuilder_ThreadSafe_p_t_Map.getOrCreate(ProcessBuilder_ThreadSafeMonitor_Set::new, p, t);
                set.add(new ProcessBuilder_ThreadSafeMonitor());
            }
            set.event_safe_oper(sp, esp, p, t);
        } finally {
            ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    public static final void ProcessBuilder_ThreadSafe_unsafe_operEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, ProcessBuilder p, Thread t) {
        ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.lock();
        try {
            ProcessBuilder_ThreadSafeMonitor_Set set = ProcessBuilder_ThreadSafe_p_t_Map.get(p, t);
            if (set != null) {
                set.event_unsafe_oper(sp, esp, p, t);
            }
        } finally {
            ProcessBuilder_ThreadSafeMonitorAspect.ProcessBuilder_ThreadSafe_MOPLock.unlock();
        }
    }

    private static System_NullArrayCopyMonitor_Set System_NullArrayCopy_Set;

    public static final void System_NullArrayCopy_null_arraycopyEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Object src, int srcPos, Object dest, int destPos, int length) {
        System_NullArrayCopyMonitorAspect.System_NullArrayCopy_MOPLock.lock();
        try {
            if (System_NullArrayCopy_Set == null) {
                System_NullArrayCopy_Set = new System_NullArrayCopyMonitor_Set();
                System_NullArrayCopy_Set.add(new System_NullArrayCopyMonitor());
            }
            System_NullArrayCopy_Set.event_null_arraycopy(sp, esp, src, srcPos, dest, destPos, length);
        } finally {
            System_NullArrayCopyMonitorAspect.System_NullArrayCopy_MOPLock.unlock();
        }
    }

    private static final BindingMap<ResourceBundleControl_MutateFormatListMonitor_Set> ResourceBundleControl_MutateFormatList_formatList_Map = new BindingMap<>();

    public static final void ResourceBundleControl_MutateFormatList_createEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List formatList) {
        ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.lock();
        try {
            ResourceBundleControl_MutateFormatListMonitor_Set set = ResourceBundleControl_MutateFormatList_formatList_Map.get(formatList);
            if (set == null) {
                set = ResourceBundleControl_MutateFormatList_formatList_Map.getOrCreate(ResourceBundleControl_MutateFormatListMonitor_Set::new, formatList);
                set.add(new ResourceBundleControl_MutateFormatListMonitor());
            }
            set.event_create(sp, esp, formatList);
        } finally {
            ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.unlock();
        }
    }

    public static final void ResourceBundleControl_MutateFormatList_mutateEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.List formatList) {
        ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.lock();
        try {
            ResourceBundleControl_MutateFormatListMonitor_Set set = ResourceBundleControl_MutateFormatList_formatList_Map.get(formatList);
            if (set != null) {
                set.event_mutate(sp, esp, formatList);
            }
        } finally {
            ResourceBundleControl_MutateFormatListMonitorAspect.ResourceBundleControl_MutateFormatList_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_LateRegisterMonitor_Set> ShutdownHook_LateRegister_t_Map = new BindingMap<>();

    public static final void ShutdownHook_LateRegister_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set == null) {
                set = ShutdownHook_LateRegister_t_Map.getOrCreate(ShutdownHook_LateRegisterMonitor_Set::new, t);
                set.add(new ShutdownHook_LateRegisterMonitor());
            }
            set.event_register(sp, esp, t);
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_LateRegister_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_LateRegister_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.lock();
        try {
            ShutdownHook_LateRegisterMonitor_Set set = ShutdownHook_LateRegister_t_Map.get(t);
            if (set != null) {
                set.event_start(sp, esp, t);
            }
        } finally {
            ShutdownHook_LateRegisterMonitorAspect.ShutdownHook_LateRegister_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_SystemExitMonitor_Set> ShutdownHook_SystemExit_thread_Map = new BindingMap<>();

    public static final void ShutdownHook_SystemExit_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set == null) {
                set = ShutdownHook_SystemExit_thread_Map.getOrCreate(ShutdownHook_SystemExitMonitor_Set::new, thread);
                set.add(new ShutdownHook_SystemExitMonitor());
            }
            set.event_register(sp, esp, thread);
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_SystemExit_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set != null) {
                set.event_unregister(sp, esp, thread);
            }
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_SystemExit_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set != null) {
                set.event_start(sp, esp, thread);
            }
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_SystemExit_exitEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread thread) {
        ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.lock();
        try {
            ShutdownHook_SystemExitMonitor_Set set = ShutdownHook_SystemExit_thread_Map.get(thread);
            if (set == null) {
                return false;
            }
            set.event_exit(sp, esp, thread);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_SystemExitMonitorAspect.ShutdownHook_SystemExit_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_UnsafeAWTCallMonitor_Set> ShutdownHook_UnsafeAWTCall_t_Map = new BindingMap<>();

    public static final void ShutdownHook_UnsafeAWTCall_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set == null) {
                set = ShutdownHook_UnsafeAWTCall_t_Map.getOrCreate(ShutdownHook_UnsafeAWTCallMonitor_Set::new, t);
                set.add(new ShutdownHook_UnsafeAWTCallMonitor());
            }
            set.event_register(sp, esp, t);
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeAWTCall_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeAWTCall_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set != null) {
                set.event_start(sp, esp, t);
            }
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeAWTCall_awtcallEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeAWTCallMonitor_Set set = ShutdownHook_UnsafeAWTCall_t_Map.get(t);
            if (set == null) {
                return false;
            }
            set.event_awtcall(sp, esp, t);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeAWTCallMonitorAspect.ShutdownHook_UnsafeAWTCall_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_UnsafeSwingCallMonitor_Set> ShutdownHook_UnsafeSwingCall_Thread_c_Map = new BindingMap<>();

    public static final void ShutdownHook_UnsafeSwingCall_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.getOrCreate(ShutdownHook_UnsafeSwingCallMonitor_Set::new, Thread_c);
                set.add(new ShutdownHook_UnsafeSwingCallMonitor());
            }
            set.event_register(sp, esp, Thread_c);
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeSwingCall_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set != null) {
                set.event_unregister(sp, esp, Thread_c);
            }
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_UnsafeSwingCall_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set != null) {
                set.event_start(sp, esp, Thread_c);
            }
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeSwingCall_swingcall1Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                return false;
            }
            set.event_swingcall1(sp, esp, Thread_c);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    /**
     * True when the call must be skipped: the set's skipEvent, which is then cleared.
     */
    public static final boolean ShutdownHook_UnsafeSwingCall_swingcall2Event(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread Thread_c) {
        ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.lock();
        try {
            ShutdownHook_UnsafeSwingCallMonitor_Set set = ShutdownHook_UnsafeSwingCall_Thread_c_Map.get(Thread_c);
            if (set == null) {
                return false;
            }
            set.event_swingcall2(sp, esp, Thread_c);
            // The set never clears its skipEvent: it is read and cleared here, once per call.
            boolean skip = set.skipEvent;
            set.skipEvent = false;
            return skip;
        } finally {
            ShutdownHook_UnsafeSwingCallMonitorAspect.ShutdownHook_UnsafeSwingCall_MOPLock.unlock();
        }
    }

    private static final BindingMap<ShutdownHook_PrematureStartMonitor_Set> ShutdownHook_PrematureStart_t_Map = new BindingMap<>();

    private static ShutdownHook_PrematureStartMonitor_Set ShutdownHook_PrematureStart_set(Thread t) {
        ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
        if (set == null) {
            set = ShutdownHook_PrematureStart_t_Map.getOrCreate(ShutdownHook_PrematureStartMonitor_Set::new, t);
            set.add(new ShutdownHook_PrematureStartMonitor());
        }
        return set;
    }

    public static final void ShutdownHook_PrematureStart_good_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStart_set(t).event_good_register(sp, esp, t);
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_bad_registerEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStart_set(t).event_bad_register(sp, esp, t);
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_unregisterEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
            if (set != null) {
                set.event_unregister(sp, esp, t);
            }
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    public static final void ShutdownHook_PrematureStart_userstartEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.lock();
        try {
            ShutdownHook_PrematureStartMonitor_Set set = ShutdownHook_PrematureStart_t_Map.get(t);
            if (set != null) {
                set.event_userstart(sp, esp, t);
            }
        } finally {
            ShutdownHook_PrematureStartMonitorAspect.ShutdownHook_PrematureStart_MOPLock.unlock();
        }
    }

    private static final BindingMap<System_WrongKeyOrValueMonitor_Set> System_WrongKeyOrValue_env_Map = new BindingMap<>();

    public static final void System_WrongKeyOrValue_createMapEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set == null) {
                set = System_WrongKeyOrValue_env_Map.getOrCreate(System_WrongKeyOrValueMonitor_Set::new, env);
                set.add(new System_WrongKeyOrValueMonitor());
            }
            set.event_createMap(sp, esp, env);
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key, Object value) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, key, value);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullPutEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, java.util.Map entries) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullPut(sp, esp, env, entries);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_nullQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_nullQuery(sp, esp, env, key);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    public static final void System_WrongKeyOrValue_notStringQueryEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, java.util.Map env, Object key) {
        System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.lock();
        try {
            System_WrongKeyOrValueMonitor_Set set = System_WrongKeyOrValue_env_Map.get(env);
            if (set != null) {
                set.event_notStringQuery(sp, esp, env, key);
            }
        } finally {
            System_WrongKeyOrValueMonitorAspect.System_WrongKeyOrValue_MOPLock.unlock();
        }
    }

    private static final BindingMap<Thread_SetDaemonBeforeStartMonitor_Set> Thread_SetDaemonBeforeStart_t_Map = new BindingMap<>();

    /**
     * Both events make the monitor of their thread: a setDaemon after start must be seen.
     */
    private static Thread_SetDaemonBeforeStartMonitor_Set Thread_SetDaemonBeforeStart_set(Thread t) {
        Thread_SetDaemonBeforeStartMonitor_Set set = Thread_SetDaemonBeforeStart_t_Map.get(t);
        if (set == null) {
            set = Thread_SetDaemonBeforeStart_t_Map.getOrCreate(Thread_SetDaemonBeforeStartMonitor_Set::new, t);
            set.add(new Thread_SetDaemonBeforeStartMonitor());
        }
        return set;
    }

    public static final void Thread_SetDaemonBeforeStart_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.lock();
        try {
            Thread_SetDaemonBeforeStart_set(t).event_start(sp, esp, t);
        } finally {
            Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.unlock();
        }
    }

    public static final void Thread_SetDaemonBeforeStart_setDaemonEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.lock();
        try {
            Thread_SetDaemonBeforeStart_set(t).event_setDaemon(sp, esp, t);
        } finally {
            Thread_SetDaemonBeforeStartMonitorAspect.Thread_SetDaemonBeforeStart_MOPLock.unlock();
        }
    }

    private static final BindingMap<Thread_StartOnceMonitor_Set> Thread_StartOnce_t_Map = new BindingMap<>();

    public static final void Thread_StartOnce_startEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Thread t) {
        Thread_StartOnceMonitorAspect.Thread_StartOnce_MOPLock.lock();
        try {
            Thread_StartOnceMonitor_Set set = Thread_StartOnce_t_Map.get(t);
            if (set == null) {
                set = Thread_StartOnce_t_Map.getOrCreate(Thread_StartOnceMonitor_Set::new, t);
                set.add(new Thread_StartOnceMonitor());
            }
            set.event_start(sp, esp, t);
        } finally {
            Thread_StartOnceMonitorAspect.Thread_StartOnce_MOPLock.unlock();
        }
    }

    private static final BindingMap<Throwable_InitCauseOnceMonitor_Set> Throwable_InitCauseOnce_tb_Map = new BindingMap<>();

    /**
     * All three events make the monitor of their throwable: initCause too, for a throwable made in
     * unwoven code or one whose woven constructor calls initCause before its creation event.
     */
    private static Throwable_InitCauseOnceMonitor_Set Throwable_InitCauseOnce_set(Throwable tb) {
        Throwable_InitCauseOnceMonitor_Set set = Throwable_InitCauseOnce_tb_Map.get(tb);
        if (set == null) {
            set = Throwable_InitCauseOnce_tb_Map.getOrCreate(Throwable_InitCauseOnceMonitor_Set::new, tb);
            set.add(new Throwable_InitCauseOnceMonitor());
        }
        return set;
    }

    public static final void Throwable_InitCauseOnce_createWithoutThrowableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_createWithoutThrowable(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

    public static final void Throwable_InitCauseOnce_createWithThrowableEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_createWithThrowable(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

    public static final void Throwable_InitCauseOnce_initCauseEvent(JoinPoint.StaticPart sp, JoinPoint.StaticPart esp, Throwable tb) {
        Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.lock();
        try {
            Throwable_InitCauseOnce_set(tb).event_initCause(sp, esp, tb);
        } finally {
            Throwable_InitCauseOnceMonitorAspect.Throwable_InitCauseOnce_MOPLock.unlock();
        }
    }

}
