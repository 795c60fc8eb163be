/*
 * Kotlin time source for tests whose nanosecond reading is whatever currentTime holds. advance
 * moves that reading forward or back by a duration and throws IllegalStateException rather than
 * letting it wrap past the long range.
 */
package unnamed;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;
import kotlin.time.ExperimentalTime;
import kotlin.SinceKotlin;

/**
 * This implementation is not thread-safe.
 */
@ExperimentalTime
@SinceKotlin(version = "1.3")
public final class TestTimeSource extends AbstractLongTimeSource {
    public long currentTime;

    public TestTimeSource() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override
    public long read() {
        return currentTime;
    }

    public final void failOnOverflow(long value) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + currentTime + "ns is advanced by " +
                Durations.format(value) + ".");
    }

    public final void advance(long duration) {
        // A result equal to Long.MIN_VALUE or Long.MAX_VALUE is treated as saturated, so that case
        // falls through to double arithmetic instead.
        long millis = Durations.toLong(duration, getUnit());
        if (millis != Long.MIN_VALUE && millis != Long.MAX_VALUE) {
            long newValue = currentTime + millis;
            // Overflow: both operands share a sign that the sum does not
            if ((millis ^ currentTime) >= 0L && (currentTime ^ newValue) < 0L) {
                // Example: a currentTime of Long.MAX_VALUE - 5 plus 10 wraps to a negative sum
                // while both inputs were non-negative, so this throws before the assignment.
                failOnOverflow(duration);
            }
            currentTime = newValue;
        } else {
            double newValue = currentTime + Durations.toDouble(duration, getUnit());
            if (newValue > Long.MAX_VALUE || newValue < Long.MIN_VALUE) {
                failOnOverflow(duration);
            }
            currentTime = (long) newValue;
        }
    }
}
