/*
 * Relays app-download progress from the ad SDK to a TextView passed in at construction. Each
 * callback logs its ad info, file name and app name through AdLogger, then asks AdManager for the
 * current Activity. If there is one, it posts a UI-thread task that logs and sets a status text on
 * the view; if not, it records the miss with logUninitialized and returns. Every message comes
 * from decodeString, which XORs a byte array with a repeating key and reads the result as UTF-8.
 * The only state is the final view reference, which the posted tasks read.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class AppDownloadStatusListener implements ATAppDownloadListener {
    /**
     * Set once in the constructor and used only inside tasks posted through runOnUiThread, so the
     * view is changed on the UI thread.
     */
    final TextView textView;

    public AppDownloadStatusListener(TextView textView) { this.textView = textView; }

    /**
     * Mutates the view, so it is reached only from a lambda posted with runOnUiThread, as are the
     * other show helpers.
     */
    private static final void showInstalled(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Overwrites dataToDecode in place before building the String, which is why every call site
     * passes a fresh array literal.
     */
    public static String decodeString(byte[] dataToDecode, byte[] key) {
        return new String(xorBytes(dataToDecode, key), StandardCharsets.UTF_8);
    }

    private static final void showDownloadStart(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showDownloadFailed(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showDownloadFinished(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyLength = key.length;
        int dataLength = data.length;
        // The two class-name length terms cancel, so limit equals data.length and each data byte
        // is visited exactly once.
        int limit = dataLength + AppDownloadStatusListener.class.getName().length() - AppDownloadStatusListener.class.getName().length();
        int i = 0;
        int keyIndex = 0;
        while (i < limit) {
            // Wraps the key index to zero at the key's end; for example data {0x01,0x02,0x03} with
            // key {0x0F,0xF0} uses key indices 0,1,0 and yields {0x0E,0xF2,0x0C}. A zero-length
            // key with non-empty data throws ArrayIndexOutOfBoundsException.
            keyIndex = ((keyIndex >= keyLength) ? 0 : keyIndex);
            data[i] = (byte)(data[i] ^ key[keyIndex]);
            ++i;
            ++keyIndex;
        }
        return data;
    }

    private static final void showDownloadProgress(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showDownloadPaused(TextView tv) {
        AdLogger.log(tv, decodeString(new byte[]{}, new byte[]{}));
        tv.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDownloadFail(@NotNull ATAdInfo atAdInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        // The arguments are logged before the Activity check, so they are recorded even when no
        // status can be shown.
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        // Without an Activity there is no way to reach the UI thread here, so the callback logs
        // and stops.
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // runOnUiThread runs the task at once when already on the UI thread, otherwise queues it,
        // so the view may change after this method returns.
        activity.runOnUiThread(() -> { showDownloadFailed(textView); });
    }

    @Override
    public void onDownloadFinish(@NotNull ATAdInfo atAdInfo, long totalBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // Same log, guard and post sequence as onDownloadFail, ending in the finished-state text.
        activity.runOnUiThread(() -> { showDownloadFinished(textView); });
    }

    @Override
    public void onDownloadPause(@NotNull ATAdInfo atAdInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // Same sequence, ending in the paused-state text.
        activity.runOnUiThread(() -> { showDownloadPaused(textView); });
    }

    @Override
    public void onDownloadStart(@NotNull ATAdInfo atAdInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // Same sequence, ending in the start-state text.
        activity.runOnUiThread(() -> { showDownloadStart(textView); });
    }

    @Override
    public void onDownloadUpdate(@NotNull ATAdInfo atAdInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // Called for progress updates; each one posts a separate UI task with the same progress
        // text.
        activity.runOnUiThread(() -> { showDownloadProgress(textView); });
    }

    @Override
    public void onInstalled(@NotNull ATAdInfo atAdInfo, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            AdLogger.logUninitialized(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // Same sequence, ending in the installed-state text.
        activity.runOnUiThread(() -> { showInstalled(textView); });
    }
}
