/*
 * Converts drawables to bitmaps, scales bitmaps, reads display density and width, and builds a
 * Path from a tokenized text description. The bitmap conversion entry points all lead to
 * drawToBitmap. It returns a BitmapDrawable's existing bitmap, or paints the drawable onto a new
 * canvas and refuses oversized ones. Density and screen width are read once from the system
 * resources and kept in static fields. Messages and the split pattern are produced at run time by
 * decryptString, which XORs a byte array with a repeating key and decodes it as UTF-8.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import kotlin.text.Regex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableBitmaps {
    @NotNull
    public static final DrawableBitmaps instance = new DrawableBitmaps();
    /**
     * -1 marks a value not yet read; getDensity replaces it on the first call, and
     * cachedScreenWidth uses the same sentinel for screenWidth.
     */
    private static float cachedDensity = -1.0F;
    private static int cachedScreenWidth = -1;

    private DrawableBitmaps() {
    }

    /**
     * Converts with the size limit enabled, so a drawable above the pixel threshold raises
     * OutOfMemoryError instead of allocating.
     */
    @JvmStatic
    @Nullable
    public static final Bitmap toBitmap(@NotNull Drawable drawable, @NotNull Bitmap.Config config) {
        AdLogger.checkParameter(drawable,
                decryptString(new byte[]{},
                new byte[]{}));
        AdLogger.checkParameter(config,
                decryptString(new byte[]{},
                new byte[]{}));
        return drawToBitmap(drawable, config, true);
    }

    @NotNull
    public final Bitmap scaleBitmap(@NotNull Bitmap src, int targetWidth, int targetHeight) {
        AdLogger.checkParameter(src,
                decryptString(new byte[]{}, new byte[]{}));
        // Zero or negative dimensions are raised to 1 so the scale divisions below never divide by
        // zero.
        int width = src.getWidth();
        if (width <= 0) {
            width = 1;
        }
        int height = src.getHeight();
        if (height <= 0) {
            height = 1;
        }
        Matrix matrix = new Matrix();
        // Scale factors map the source size onto the target, e.g. 200x100 to 100x100 gives 0.5
        // horizontally and 1.0 vertically.
        matrix.postScale((float) targetWidth / width, (float) targetHeight / height);
        // The full source rectangle is resampled through the matrix into a new bitmap, with
        // filtering enabled by the last argument.
        Bitmap scaled = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        AdLogger.checkExpression(scaled,
                decryptString(new byte[]{}, new byte[]{}));
        return scaled;
    }

    /**
     * Multiplies by the cached density, e.g. 8 dp at density 2.0 gives 16 px.
     */
    public final float dpToPx(float dp) {
        return dp * this.getDensity();
    }

    /**
     * The system density is read on the first call only, so later changes to the display metrics
     * are not picked up.
     */
    public final float getDensity() {
        if (cachedDensity == -1.0F) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }

        return cachedDensity;
    }

    public final int screenWidth() {
        if (cachedScreenWidth == -1) {
            cachedScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        return cachedScreenWidth;
    }

    /**
     * Splits pathData into tokens, then reads each command followed by the fixed number of
     * coordinate tokens it needs, appending the matching segment to path and jumping the index
     * past those tokens.
     */
    public final void appendPathData(@NotNull String pathData, @NotNull Path path) {
        AdLogger.checkParameter(pathData,
                decryptString(new byte[]{},
                new byte[]{}));
        AdLogger.checkParameter(path,
                decryptString(new byte[]{}, new byte[]{}));

        try {
            Object[] tokenArray = ((Collection) new Regex(decryptString(new byte[]{},
                    new byte[]{}))
                    .split(pathData, 0)).toArray(new String[0]);
            AdLogger.checkNotNull(tokenArray,
                    decryptString(new byte[]{},
                    new byte[]{}));
            String[] tokens = (String[]) tokenArray;
            int i = 0;
            while (i < tokens.length) {
                int next = i + 1;
                String command = tokens[i];
                // Dispatches on the token's hash code first and confirms with equals, so a token
                // that only shares a hash ends at the error below.
                switch (command.hashCode()) {
                case 67:
                    if (command.equals(decryptString(new byte[]{},
                            new byte[]{}))) {
                        // The cubic branch reads six numbers, two control points and an end point,
                        // so seven tokens are consumed in all; an unparsable number throws
                        // NumberFormatException, which the catch below does not handle.
                        float x1 = Float.parseFloat(tokens[next]);
                        float y1 = Float.parseFloat(tokens[next + 1]);
                        float x2 = Float.parseFloat(tokens[next + 2]);
                        float y2 = Float.parseFloat(tokens[next + 3]);
                        path.cubicTo(x1, y1, x2, y2, Float.parseFloat(tokens[next + 4]),
                                Float.parseFloat(tokens[next + 5]));
                        i = next + 6;
                        continue;
                    }
                    break;
                case 76:
                    if (command.equals(decryptString(new byte[]{},
                            new byte[]{}))) {
                        float x = Float.parseFloat(tokens[next]);
                        path.lineTo(x, Float.parseFloat(tokens[next + 1]));
                        // For example tokens [command, 3, 4] start at i = 0 and leave i = 3, the
                        // next command.
                        i = next + 2;
                        continue;
                    }
                    break;
                case 77:
                    if (command.equals(decryptString(new byte[]{},
                            new byte[]{}))) {
                        float x = Float.parseFloat(tokens[next]);
                        path.moveTo(x, Float.parseFloat(tokens[next + 1]));
                        i = next + 2;
                        continue;
                    }
                    break;
                case 90:
                    if (command.equals(decryptString(new byte[]{},
                            new byte[]{}))) {
                        path.close();
                        i = next;
                        continue;
                    }
                }

                // Reached by an unrecognised command or a failed equals check; the message ends
                // with the offending token followed by ']'.
                throw new RuntimeException(decryptString(new byte[]{},
                        new byte[]{}) + tokens[i] + "]");
            }
        } catch (IndexOutOfBoundsException e) {
            // A command with too few numbers after it indexes past the array end; that error is
            // rethrown with the cause kept.
            throw new RuntimeException(decryptString(new byte[]{},
                    new byte[]{}), e);
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap as is, ignoring config; otherwise it renders the
     * drawable at its intrinsic size into a new bitmap of that config. toBitmap passes true for
     * enforceLimit.
     */
    @JvmStatic
    private static final Bitmap drawToBitmap(Drawable drawable, Bitmap.Config config, boolean enforceLimit) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Intrinsic sizes can be -1 when the drawable has none; -1 × -1 = 1 passes the limit check
        // and both sides are clamped to 1 below, giving a 1x1 bitmap.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Refuse oversized drawables when the size limit is requested
        if (enforceLimit && width * height > 1587600) {
            throw new OutOfMemoryError(decryptString(new byte[]{},
                    new byte[]{}));
        }
        Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width,
                height <= 0 ? 1 : height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas before drawing, or the drawable paints at whatever bounds
        // it last had.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Inflation failures and a null drawable both give null; the size limit's OutOfMemoryError is
     * an Error, so the catch does not stop it.
     */
    @JvmStatic
    @Nullable
    public static final Bitmap vectorToBitmap(@NotNull Context context, int resId) {
        AdLogger.checkParameter(context,
                decryptString(new byte[]{},
                new byte[]{}));

        VectorDrawableCompat drawable;
        try {
            drawable = VectorDrawableCompat.create(context.getResources(), resId, null);
        } catch (Exception e) {
            return null;
        }

        return drawable != null ? toBitmap(drawable, Bitmap.Config.ARGB_8888) : null;
    }

    @Nullable
    public final Bitmap drawableToBitmap(@NotNull Drawable drawable) {
        AdLogger.checkParameter(drawable,
                decryptString(new byte[]{},
                new byte[]{}));
        return toBitmap(drawable, Bitmap.Config.ARGB_8888);
    }

    /**
     * The data array is overwritten by the XOR, so a caller cannot reuse it expecting the original
     * bytes.
     */
    public static String decryptString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The two class-name length terms cancel, so the loop visits each index of data exactly
        // once while k wraps so the key repeats.
        while (i < DrawableBitmaps.class.getName().length() + dataLength - DrawableBitmaps.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }
}
