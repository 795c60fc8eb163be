/*
 * Converts a short to a char by keeping its low 16 bits, so (short) -1 becomes the char with value
 * 65535.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

public final class UShortKt {
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class})
    @InlineOnly
    @SinceKotlin(version = "1.5")
    public static final char toChar(short s) {
        return (char) (s & 0xffff);
    }
}
