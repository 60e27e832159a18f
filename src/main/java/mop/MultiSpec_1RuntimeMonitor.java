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

    // ==== issue 8 (g6a) ====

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

    // ==== issue 9 (g6b) ====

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
                    Runtime.getRuntime().addShutdownHook(new Thread(MultiSpec_1RuntimeMonitor::ObjectStreamClass_Initialize_endProgEvent));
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

    // ==== issue 10 (g7) ====

    // ==== issue 11 (g8a) ====

    // ==== issue 12 (g8b) ====

    // ==== issue 13 (g9a) ====

    // ==== issue 14 (g9b) ====

}
