package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import org.jetbrains.annotations.NotNull;

/** Counts the full-screen ads shown, kept across starts. */
public final class XorStringCounter {
    @NotNull
    public static final XorStringCounter INSTANCE = new XorStringCounter();
    private static final String PREFS = "ad_counter";
    private static final String KEY_SHOWN = "shown";

    private XorStringCounter() {
    }

    public void incrementCount(@NotNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Starts from 0 when nothing is stored. apply() writes to disk in the background, and the
        // new count can be read at once.
        prefs.edit().putInt(KEY_SHOWN, prefs.getInt(KEY_SHOWN, 0) + 1).apply();
    }
}
