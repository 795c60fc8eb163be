package unnamed;

/** Screen measures. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Density-independent pixels to pixels on this screen, rounded. */
    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 1.5 px gives 2, 1.4 px gives 1.
        return Math.round(DrawableBitmaps.instance.dpToPx(dp));
    }
}
