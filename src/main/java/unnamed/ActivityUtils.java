package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import org.jetbrains.annotations.NotNull;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Removes the app's tasks from the recent-apps list. */
    public static void excludeFromRecents(@NotNull Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.setExcludeFromRecents(true);
        }
    }
}
