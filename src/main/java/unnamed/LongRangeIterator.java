/*
 * Walks a long progression from first toward last by step, handing out values boxed through next
 * or unboxed through nextLong; removal is rejected.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMappedMarker;

@SinceKotlin(version = "1.3")
public final class LongRangeIterator implements Iterator, KMappedMarker {
    public final long last;
    public boolean nextAvailable;

    public final long step;
    public long nextValue;

    public LongRangeIterator(long first, long last, long step) {
        this.last = last;
        // An empty range is decided here: with first=5, last=1, step=1 this is false, so nextValue
        // is parked at last.
        this.nextAvailable =
                step > 0 ? LongMath.compare(first, last) <= 0 : LongMath.compare(first, last) >= 0;
        this.step = LongUtils.wrap(step);
        this.nextValue = this.nextAvailable ? first : this.last;
    }

    public LongRangeIterator(long first, long last, long step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return nextAvailable;
    }

    @Override
    public Object next() {
        return LongUtils.box(nextLong());
    }

    /**
     * Iteration ends only when the returned value equals last, so last must be reachable by
     * repeated steps; with 1, 7 and step 3 it yields 1, 4, 7. After that, nextValue stays at last,
     * so another call throws.
     */
    public long nextLong() {
        long value = nextValue;
        if (value == last) {
            if (!nextAvailable) throw new NoSuchElementException();
            nextAvailable = false;
        } else {
            nextValue = LongUtils.wrap(step + value);
        }

        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
