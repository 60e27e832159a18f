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

    // ==== issue 4 (g2) ====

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
