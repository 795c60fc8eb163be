package unnamed;

import android.app.Activity;
import android.content.Context;

/** The context the ad code works in. */
public final class ActivityHelper {
    private static Context context;

    private ActivityHelper() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    /** Takes the application context of the activity an ad is requested from, if none is set yet. */
    public static void ensureActivity(Activity activity) {
        if (context == null && activity != null) {
            setContext(activity.getApplicationContext());
        }
    }
}
