package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide font scaling utility.
 * <p>
 * Call {@link #init(Application)} before {@link #setFontScale(Context, float)}.
 */
public final class LocaleHelper {
    private static float baseScaledDensity = 0f;
    public static float fontScale;
    private static FontScaleCallbacks callbacks;

    /**
     * Initialize font scaling for the entire app.
     *
     * @param app the app instance
     */
    public static void init(Application app) {
        initWithListener(app, null);
    }

    /**
     * Initialize font scaling with a view filter handed to each activity's scaler.
     *
     * @param app the app instance
     * @param filter filter passed to each activity's {@link FontScaler}, may be null
     */
    public static void initWithListener(Application app, FontScaler.ViewFilter filter) {
        callbacks = new FontScaleCallbacks(filter);
        app.registerActivityLifecycleCallbacks(callbacks);
        baseScaledDensity = app.getResources().getDisplayMetrics().scaledDensity;

        fontScale = FontScaleStore.getScale(app);
        if (Math.abs(fontScale - baseScaledDensity) > 0.01) {
            applyFontScale(app, fontScale);
        }
    }

    /**
     * Set font scale for the entire app.
     *
     * @param context context whose resources are updated
     * @param scale font scale factor (0.1 to 8.0)
     * @throws IllegalArgumentException if scale is out of range
     * @throws IllegalStateException if init() was not called
     */
    public static void setFontScale(Context context, float scale) {
        if (scale < 0.1 || scale > 8.0f) {
            throw new IllegalArgumentException(decodeString(new byte[]{},
                    new byte[]{}) + scale);
        }
        if (baseScaledDensity == 0f) {
            throw new IllegalStateException(decodeString(new byte[]{},
                    new byte[]{}));
        }
        if (fontScale == scale) return; // no change

        // Decoded text is built and discarded.
        decodeString(new byte[]{},
                new byte[]{});
        new StringBuilder()
                .append(decodeString(new byte[]{},
                new byte[]{})).append(scale);
        fontScale = scale;
        applyFontScale(context, scale);
        callbacks.onFontScaleChanged(scale);

        FontScaleStore.saveScale(context, scale);
    }

    // Repeating-key XOR, decoded in place.
    private static byte[] xorDecode(byte[] enc, byte[] key) {
        int eLen = enc.length;
        int kLen = key.length;
        int i = 0;
        int j = 0;
        while (i < LocaleHelper.class.getName().length() + eLen - LocaleHelper.class.getName().length()) {
            if (j >= kLen) {
                j = 0;
            }
            enc[i] ^= key[j];
            i++;
            j++;
        }
        return enc;
    }

    private static void applyFontScale(Context context, float scale) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = scale;
        DisplayMetrics dm = res.getDisplayMetrics();
        dm.scaledDensity = baseScaledDensity * scale;
        res.updateConfiguration(config, dm);
    }

    public static String decodeString(byte[] enc, byte[] key) {
        byte[] decoded = xorDecode(enc, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }


    public static class FontScaleCallbacks implements Application.ActivityLifecycleCallbacks {
        private final Map<Activity, FontScaler> activityHelpers = new HashMap<>();
        private final FontScaler.ViewFilter listener;

        private FontScaleCallbacks(FontScaler.ViewFilter filter) {
            listener = filter;
        }

        public void onFontScaleChanged(float scale) {
            for (FontScaler helper : activityHelpers.values()) {
                helper.setScale(scale);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (!activityHelpers.containsKey(activity)) {
                activityHelpers.put(activity, new FontScaler(activity, listener));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityHelpers.remove(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            FontScaler helper = activityHelpers.get(activity);
            if (helper != null) {
                helper.installLayoutListener();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

    }
}
