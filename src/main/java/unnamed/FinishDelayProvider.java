package unnamed;

import android.app.Activity;
import org.jetbrains.annotations.NotNull;

/** How long the ad screen stays once its ad is over. */
public final class FinishDelayProvider {
    @NotNull
    public static final FinishDelayProvider INSTANCE = new FinishDelayProvider();
    private static final long FINISH_DELAY_MS = 3000L;

    private FinishDelayProvider() {
    }

    /**
     * Always three seconds for any activity; AdsTest waits exactly this long for the finish.
     */
    public long getFinishDelay(@NotNull Activity activity) {
        return FINISH_DELAY_MS;
    }
}
