/*
 * Builds long arrays either straight from varargs or by calling a callback for each index and
 * unboxing its result, with the filled array passed through LongArrayBox.wrap.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class LongArraysKt {
    @ExperimentalUnsignedTypes
    @InlineOnly
    @SinceKotlin(
            version = "1.3"
    )
    public static final long[] of(long ... elements) {
        AdLogger.checkParameterNotNull(elements, "elements");
        // The varargs array itself is returned, not a copy.
        return elements;
    }

    @ExperimentalUnsignedTypes
    @InlineOnly
    @SinceKotlin(
            version = "1.3"
    )
    public static final long[] initArray(int size, Function1<? super Integer, BoxedLong> init) {
        AdLogger.checkParameterNotNull(init, "init");
        // A negative size throws NegativeArraySizeException here, before init runs.
        long[] result = new long[size];

        // init runs once per index in ascending order, and never when size is zero.
        for (int index = 0; index < size; index++) {
            result[index] = init.invoke(index).unbox();
        }

        return LongArrayBox.wrap(result);
    }
}
