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

    // ==== issue 7 (g5) ====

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
                Runtime.getRuntime().addShutdownHook(new Thread(() -> Console_FillZeroPassword_endProgEvent(null, null)));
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

    // ==== issue 8 (g6a) ====

    // ==== issue 9 (g6b) ====

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
