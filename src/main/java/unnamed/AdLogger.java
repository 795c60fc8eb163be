package unnamed;

import android.util.Log;

/** The app's null checks (they throw as Kotlin's do) and its log, which goes to logcat only. */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void log(Object value, String message) {
        Log.d(TAG, message + ": " + value);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void logUninitialized(String property) {
        Log.e(TAG, "not initialised: " + property);
    }
}
