/*
 * Static helpers for bitmap byte sizes, null-tolerant equality, 17/31-style hash combining, hex
 * encoding and main-thread handling. The hash helpers all feed hashCombine, so a chained hash is
 * seed*31+value at each step. The thread checks build on isMainThread, which compares the current
 * Looper with the main one. postToMainThread and removeFromMainThread share one lazily created
 * main-looper Handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class ObjectHelper {

  /**
   * Start value for the hash helpers; with HASH_MULTIPLIER, hashInt(5) gives 17*31+5 = 532.
   */
  public static final int HASH_SEED = 17;
  public static final int HASH_MULTIPLIER = 31;

  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  // Guarded by itself: synchronize on it whenever it is used.
  public static final char[] hexBuffer = new char[64];

  /**
   * Volatile so that the double-checked creation in getMainHandler publishes a fully built Handler
   * to other threads.
   */
  @Nullable public static volatile Handler mainHandler;

  /**
   * Throws for a recycled bitmap; otherwise it uses getAllocationByteCount, and if that throws
   * NullPointerException it uses height times row bytes, such as 50 rows of 400 bytes giving
   * 20000.
   */
  @TargetApi(19)
  public static int getBitmapSize(@NonNull Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      throw new IllegalStateException(
          "Cannot obtain size for recycled Bitmap: "
              + bitmap
              + "["
              + bitmap.getWidth()
              + ""
              + bitmap.getHeight()
              + "] "
              + bitmap.getConfig());
    }

    int result;
    try {
      result = bitmap.getAllocationByteCount();
    } catch (NullPointerException e) {
      // Fall back to the row-based size when the allocation size is unavailable.
      result = bitmap.getHeight() * bitmap.getRowBytes();
    }
    return result;
  }

  @Deprecated
  public static int getBitmapSizeLegacy(@NonNull Bitmap bitmap) {
    return getBitmapSize(bitmap);
  }

  /**
   * Computed from dimensions and config alone, such as 100x50 in RGB_565 giving 100*50*2 = 10000;
   * large sizes can overflow int.
   */
  public static int getBitmapByteCount(int width, int height, @Nullable Bitmap.Config config) {
    return width * height * getBytesPerPixel(config);
  }

  public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
    // A missing config is treated as ARGB_8888.
    if (config == null) {
      config = Bitmap.Config.ARGB_8888;
    }

    // RGB_565 has no return and falls through to ARGB_4444's 2 bytes; ARGB_8888 and any config not
    // listed fall through to default's 4.
    switch (config) {
      case ALPHA_8:
        return 1;
      case RGB_565:

      case ARGB_4444:
        return 2;
      case RGBA_F16:
        return 8;
      case ARGB_8888:

      default:
        return 4;
    }
  }

    public static boolean safeEquals(@Nullable Object lhs, @Nullable Object rhs) {
        if (lhs == null) {
            return rhs == null;
        }

        // A left operand implementing Equalable decides equality through isEqualTo rather than
        // equals.
        if (lhs instanceof Equalable) {
            return ((Equalable) lhs).isEqualTo(rhs);
        }

        return lhs.equals(rhs);
    }



  public static boolean keyedEquals(@Nullable KeyedValue<?> lhs, @Nullable KeyedValue<?> rhs) {
    if (lhs == null) {
      return rhs == null;
    }
    // A null lhs is equal only to a null rhs; otherwise the comparison is left to lhs.keyEquals.
    return lhs.keyEquals(rhs);
  }

  public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
    return a == null ? b == null : a.equals(b);
  }



  public static int hashInt(int value) {
    return hashCombine(value, HASH_SEED);
  }


  public static boolean isNotMainThread() {
    return !isMainThread();
  }

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  @NonNull
  public static <T> List<T> copyNonNull(@NonNull Collection<T> collection) {
    List<T> result = new ArrayList<>(collection.size());
    for (T object : collection) {
      if (object != null) {
        result.add(object);
      }
    }
    return result;
  }

  @NonNull
  public static <T> Queue<T> newQueue(int size) {
    return new ArrayDeque<>(size);
  }

  @NonNull
  public static String toHexString(@NonNull byte[] bytes) {
    String result;
    synchronized (hexBuffer) {
      // The shared 64-char buffer fits exactly 32 input bytes; any other length gets a new array,
      // and the lock keeps two threads from writing the shared buffer at once.
      result = encodeHex(bytes, bytes.length * 2 == hexBuffer.length ? hexBuffer : new char[bytes.length * 2]);
    }
    return result;
  }

  @NonNull
  public static String encodeHex(@NonNull byte[] byteArray, @NonNull char[] resultBuffer) {
    for (int i = 0; i < byteArray.length; i++) {
      // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and encodes as "ff" instead
      // of indexing out of range.
      int byteVal = byteArray[i] & 0xFF;
      resultBuffer[i * 2] = HEX_DIGITS[byteVal >>> 4];
      resultBuffer[i * 2 + 1] = HEX_DIGITS[byteVal & 0x0F];
    }

    // The whole buffer becomes the string, so it must be exactly twice the input length or extra
    // chars are included.
    return new String(resultBuffer);
  }

  public static int hashObject(@Nullable Object object, int seed) {
    // A null object hashes as 0, so hashObject(null, 17) is 527.
    return hashCombine(object == null ? 0 : object.hashCode(), seed);
  }

  public static int hashCombine(int value, int seed) {
    // Overflow wraps silently, as is usual for Java int hash arithmetic.
    return seed * HASH_MULTIPLIER + value;
  }

  public static boolean isPositiveOrMinValue(int value) {
    // Integer.MIN_VALUE counts as true along with positives, so -1 and 0 return false while
    // MIN_VALUE returns true.
    return value > 0 || value == Integer.MIN_VALUE;
  }

  public static boolean bothPositiveOrMin(int first, int second) {
    return isPositiveOrMinValue(first) && isPositiveOrMinValue(second);
  }



  public static int hashBoolean(boolean value) {
    return hashBooleanInto(value, HASH_SEED);
  }

  public static int hashBooleanInto(boolean value, int seed) {
    return hashCombine(value ? 1 : 0, seed);
  }



  public static int hashFloat(float value) {
    return hashFloatInto(value, HASH_SEED);
  }

  public static int hashFloatInto(float value, int seed) {
    // Raw bit patterns are hashed, so 0.0f and -0.0f give different hashes.
    return hashCombine(Float.floatToIntBits(value), seed);
  }



  public static void postToMainThread(Runnable runnable) {
    getMainHandler().post(runnable);
  }

  public static void removeFromMainThread(Runnable runnable) {
    getMainHandler().removeCallbacks(runnable);
  }

  public static Handler getMainHandler() {
    // Double-checked: the lock is taken only while no Handler exists, and the second check stops a
    // racing thread from creating another.
    if (mainHandler == null) {
      synchronized (ObjectHelper.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    return mainHandler;
  }

  /**
   * Checks that the caller is on the main thread and throws an exception if not.
   *
   * @throws IllegalArgumentException if the caller is not on the main thread.
   */
  public static void checkMainThread() {
    // An IllegalArgumentException is thrown, not an IllegalStateException.
    if (!isMainThread()) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  /**
   * Checks that the caller is not on the main thread and throws an exception if not.
   *
   * @throws IllegalArgumentException if the caller is on the main thread.
   */
  public static void checkBackgroundThread() {
    if (!isNotMainThread()) {
      throw new IllegalArgumentException("You must call this method on a background thread");
    }
  }
}
