package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

/**
 * Reads a Kotlin Duration from its raw long, as the JVM holds it: the value shifted left by one, the
 * low bit set for milliseconds and clear for nanoseconds.
 */
public final class Durations {
    private Durations() {
    }

    public static long toLong(long duration, DurationUnit unit) {
        // Arithmetic shift keeps the sign. Raw 7 is 3 ms, raw 6 is 3 ns, raw -5 is -3 ms.
        long value = duration >> 1;
        TimeUnit source = (duration & 1) == 0 ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
        // TimeUnit.convert truncates toward zero and saturates at the long limits instead of
        // overflowing.
        return TimeUnit.valueOf(unit.name()).convert(value, source);
    }

    public static double toDouble(long duration, DurationUnit unit) {
        long value = duration >> 1;
        double nanosPerSourceUnit = (duration & 1) == 0 ? 1.0 : 1_000_000.0;
        return value * nanosPerSourceUnit / TimeUnit.valueOf(unit.name()).toNanos(1);
    }

    public static String format(long duration) {
        long value = duration >> 1;
        return (duration & 1) == 0 ? value + "ns" : value + "ms";
    }
}
