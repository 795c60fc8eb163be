package unnamed;

import android.content.Context;

import com.quanonor.sjyjjjzoay.init.App;
import org.jetbrains.annotations.NotNull;

/** Checks the device on the spot (no network): true for an unrooted device running the app's main process. */
public final class DeviceReporter {
    private DeviceReporter() {
    }

    public static void reportDeviceProfile(@NotNull ResultCallback callback) {
        boolean clean;
        try {
            Context context = App.Globals.getAppContext();
            // Any exception here, including from the context lookup, goes to onFailure.
            clean = !RootDetector.isDeviceRooted() && ProcessNameUtil.isMainProcess(context);
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess reaches the caller, not onFailure.
        callback.onSuccess(clean);
    }
}
