/*
 * Shows the state of an app download started from an ad as status text on a single TextView. Each
 * download callback logs the ad info, file name and app name, then asks AdManager for the current
 * Activity. If there is one, it posts a static helper to that Activity's UI thread, and the helper
 * logs the view and replaces its text. With no Activity, an error is logged and the view is left
 * unchanged. Every log and display string is produced by decodeString, which XORs a byte array
 * with a key and reads the result as UTF-8.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class AppDownloadTextListener implements ATAppDownloadListener {
    /**
     * The view is set once in the constructor and shared by all six callbacks. The lambdas posted
     * to the UI thread read it when they run.
     */
    final TextView view;

    public AppDownloadTextListener(TextView view) {
        this.view = view;
    }

    @Override
    public void onDownloadUpdate(@NotNull ATAdInfo atAdInfo, long totalBytes, long currentBytes, @NotNull String fileName, @NotNull String appName) {
        // Only the ad info, file name and app name are logged here, and the byte counts are
        // ignored. The text shown therefore never reflects how far the download has gone.
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        // runOnUiThread needs an Activity, so a missing one ends the callback with an error log
        // and no text change.
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // The callback may arrive off the UI thread, so the text change is posted through
        // runOnUiThread. That method runs the lambda at once if the caller is already on the UI
        // thread, and queues it otherwise.
        it.runOnUiThread(() -> showUpdateText$lambda$0(AppDownloadTextListener.this.view));
    }

    @Override
    public void onDownloadPause(@NotNull ATAdInfo atAdInfo, long totalBytes, long currentBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        it.runOnUiThread(() -> showPausedText$lambda$3(AppDownloadTextListener.this.view));
    }

    @Override
    public void onDownloadFail(@NotNull ATAdInfo atAdInfo, long totalBytes, long currentBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        // The same flow as the other callbacks applies here. Only the helper differs, so the
        // failure text is shown.
        it.runOnUiThread(() -> showFailedText$lambda$2(AppDownloadTextListener.this.view));
    }

    @Override
    public void onInstalled(@NotNull ATAdInfo atAdInfo, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        it.runOnUiThread(() -> showInstalledText$lambda$1(AppDownloadTextListener.this.view));
    }

    @Override
    public void onDownloadStart(@NotNull ATAdInfo atAdInfo, long totalBytes, long currentBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        it.runOnUiThread(() -> showStartedText$lambda$4(AppDownloadTextListener.this.view));
    }

    @Override
    public void onDownloadFinish(@NotNull ATAdInfo atAdInfo, long totalBytes, @NotNull String fileName, @NotNull String appName) {
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(fileName, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(appName, decodeString(new byte[]{}, new byte[]{}));
        Activity it = AdManager.getActivity();
        if (it == null) {
            AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        it.runOnUiThread(() -> showFinishedText$lambda$5(AppDownloadTextListener.this.view));
    }

    // XORs data in place with the key, repeating the key as needed.
    private  static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The class-name length is added and then subtracted, so the bound is just dataLen. For
        // example, 5 data bytes with a 2-byte key use key indices 0, 1, 0, 1, 0.
        for (int i = 0, j = 0; i < dataLen + AppDownloadTextListener.class.getName().length() - AppDownloadTextListener.class.getName().length(); i++, j++) {
            // A key can only be empty when data is empty too. Otherwise j resets to 0 and key[0]
            // throws ArrayIndexOutOfBoundsException.
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * XOR is its own inverse, so the same key restores the original bytes. The caller's array is
     * overwritten, and every call in this file passes a fresh array literal.
     */
    public static String decodeString(byte[] encryptedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encryptedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Each show helper runs on the UI thread, logs the view, then sets its text. The helpers
     * differ only in the byte arrays they decode.
     */
    private static final void showInstalledText$lambda$1(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showFailedText$lambda$2(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showPausedText$lambda$3(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showStartedText$lambda$4(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showUpdateText$lambda$0(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }

    private static final void showFinishedText$lambda$5(TextView view) {
        AdLogger.log(view, decodeString(new byte[]{}, new byte[]{}));
        view.setText(decodeString(new byte[]{}, new byte[]{}));
    }
}
