package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** The ad events the app tracks; they go to the log only, nothing is sent anywhere. */
public final class AdTracker {
    private static final String TAG = "AdTracker";

    private AdTracker() {
    }

    public static void trackRequest(ATAdInfo adInfo, String placementId, String event, String detail) {
        Log.d(TAG, "request " + placementId + " " + event + " " + detail + " " + adInfo);
    }

    public static void track(ATAdInfo adInfo, String placementId, String event, String detail) {
        Log.d(TAG, placementId + " " + event + " " + detail + " " + adInfo);
    }
}
