/*
 * Small concurrency and collection helpers: a copy-on-write list factory, an identity-based set
 * factory, a lock-scoped block runner, and a reflective switch that turns on remove-on-cancel for
 * scheduled thread pools. The static initializer looks up the setter once and caches it in a
 * shared field. enableRemoveOnCancel reads that field and reports false when the lookup failed or
 * the executor is not a ScheduledThreadPoolExecutor.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class ConcurrentUtils {
    /**
     * Null when the reflective lookup threw for any reason, so every caller must check it before
     * invoking.
     */
    public static final Method removeOnCancelMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
            method = null;
        }
        removeOnCancelMethod = method;
    }

    @NotNull
    public static final <E> List<E> newCopyOnWriteList() {
        return new CopyOnWriteArrayList<>();
    }

    /**
     * Holds the lock only while block runs. The finally releases it even when block throws, so an
     * exception propagates with the lock already freed.
     */
    public static final <T> T withLock(@NotNull ReentrantLock reentrantLock, @NotNull Function0<? extends T> block) {
        reentrantLock.lock();
        try {
            return block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            reentrantLock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }

    @NotNull
    public static final <E> Set<E> newIdentitySet(int expectedSize) {
        // Members compare by reference, not equals, so two equal but distinct objects are both
        // kept. expectedSize only sizes the backing map.
        return Collections.newSetFromMap(new IdentityHashMap<>(expectedSize));
    }

    public static final boolean enableRemoveOnCancel(@NotNull Executor executor) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        Method method;
        try {
            if (!(executor instanceof ScheduledThreadPoolExecutor)) {
                scheduledThreadPoolExecutor = null;
            } else {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            // Returns true only after the setter actually ran with TRUE. Any exception from the
            // cast or invoke is swallowed and reported as false.
            if (scheduledThreadPoolExecutor != null && (method = removeOnCancelMethod) != null) {
                Object[] args = new Object[1];
                args[0] = Boolean.TRUE;
                method.invoke(scheduledThreadPoolExecutor, args);
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void noop() {
    }
}
