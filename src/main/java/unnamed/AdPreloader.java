package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonor.sjyjjjzoay.init.App;
import org.jetbrains.annotations.NotNull;

/**
 * Which kind of ad comes next (1 reward video, 2 interstitial, 3 native), kept across starts, and
 * its placement. The app's placement ids are not in its source; the stand-in SDK needs none.
 */
public final class AdPreloader {
    @NotNull
    public static final AdPreloader INSTANCE = new AdPreloader();
    private static final String PREFS = "ad_preloader";
    private static final String KEY_TYPE = "type";

    private AdPreloader() {
    }

    private static SharedPreferences prefs() {
        return App.Globals.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getAdType() {
        return prefs().getInt(KEY_TYPE, 1);
    }

    @NotNull
    public String getPlacementId(@NotNull Context context, int type) {
        return "";
    }

    /** An ad was shown: the next one is of the following kind. */
    public void preload() {
        prefs().edit().putInt(KEY_TYPE, getAdType() % 3 + 1).apply();
    }
}
