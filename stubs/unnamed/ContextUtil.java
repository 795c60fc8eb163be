package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for GSYVideoPlayer's CommonUtil, which no registry serves: the two helpers SmallVideoPlayer calls. */
public final class ContextUtil {
    private ContextUtil() {
    }

    /** The activity a context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The screen width in pixels. */
    public static int getScreenPosition(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
