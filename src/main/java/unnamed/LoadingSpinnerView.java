/*
 * Spins an inflated image using two ValueAnimator instances that share one rotation angle: an idle
 * rotator that repeats forever and a scan cycle of 3000 ms. Each animator frame adds a fixed step
 * to the rotation field and applies it to the image, so the turning speed follows the frame rate,
 * not the animator duration. startScan runs the scan cycle, which restarts itself at each end
 * while the scanning flag holds. After stopScan, the current cycle finishes, the listener gets
 * onScanFinished and the idle rotator starts again. A repeating-key XOR helper that turns bytes
 * into a UTF-8 string sits alongside.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quanonor.sjyjjjzoay.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingSpinnerView extends FrameLayout {
    /**
     * Told when a scan cycle begins and when the scan ends; it may be null, and each call site
     * checks for null before use.
     */
    @Nullable
    private ScanListener scanListener;
    @NotNull
    private ValueAnimator rotateAnimator;
    @NotNull
    private ValueAnimator scanAnimator;
    /**
     * Set by startScan and cleared by stopScan; it is read at the end of each scan cycle to decide
     * whether to loop again.
     */
    private boolean scanning;
    /**
     * Shared angle in degrees, kept below 360 by the modulo in both update methods.
     */
    private float rotation;
    /**
     * Set by startRotation; only the scan step reads it.
     */
    private boolean fastMode;
    private final View inflatedView;

    public interface ScanListener {
        void onScanStarted();

        void onScanFinished();
    }

    public LoadingSpinnerView(@NotNull Context context) {
        super(context);
        // With attachToRoot true, inflate returns this frame itself, so the lookup below searches
        // the newly attached children.
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.oOOoOoOoOOoOooOoOOo, this, true);

        ImageView imageView = inflatedView.findViewById(R.id.i1ii1i11111iI);

        // The 0 to 1 values are never read; the animator acts only as a per-frame tick, and the
        // duration only bounds each repeat.
        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);

        rotateAnimator.setDuration(6000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> updateRotation(this, 6.0012F, imageView, animation));

        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(3000L);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(animation -> updateScanRotation(this, 6.0012F, imageView, animation));
        // Scan cycles do not repeat on their own. While scanning is still set, this listener
        // restarts the cycle; otherwise it ends the scan and hands control back to the idle
        // rotator.
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (isScanning(LoadingSpinnerView.this)) {
                    scanAnimator.start();
                } else {
                    scanAnimator.cancel();
                    invalidate();
                    ScanListener listener = scanListener;
                    if (listener != null) listener.onScanFinished();
                    rotateAnimator.start();
                }
            }
        });
    }

    /**
     * Same setup as the single-argument constructor, with the XML attributes passed on to
     * FrameLayout.
     */
    public LoadingSpinnerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.oOOoOoOoOOoOooOoOOo, this, true);

        ImageView imageView = inflatedView.findViewById(R.id.i1ii1i11111iI);

        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);

        rotateAnimator.setDuration(6000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> updateRotation(this, 6.0012F, imageView, animation));

        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(3000L);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(animation -> updateScanRotation(this, 6.0012F, imageView, animation));
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (isScanning(LoadingSpinnerView.this)) {
                    scanAnimator.start();
                } else {
                    scanAnimator.cancel();
                    invalidate();
                    ScanListener listener = scanListener;
                    if (listener != null) listener.onScanFinished();
                    rotateAnimator.start();
                }
            }
        });
    }

    /**
     * Same setup again, also passing the default style to FrameLayout.
     */
    public LoadingSpinnerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.oOOoOoOoOOoOooOoOOo, this, true);

        ImageView imageView = inflatedView.findViewById(R.id.i1ii1i11111iI);

        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);

        rotateAnimator.setDuration(6000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> updateRotation(this, 6.0012F, imageView, animation));

        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        scanAnimator.setDuration(3000L);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.addUpdateListener(animation -> updateScanRotation(this, 6.0012F, imageView, animation));
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (isScanning(LoadingSpinnerView.this)) {
                    scanAnimator.start();
                } else {
                    scanAnimator.cancel();
                    invalidate();
                    ScanListener listener = scanListener;
                    if (listener != null) listener.onScanFinished();
                    rotateAnimator.start();
                }
            }
        });
    }

    /**
     * Adds half the step, 3.0006 degrees, on each frame; for example 358.5 becomes 361.5006 and
     * wraps to 1.5006. The null check covers a layout that lacks that image id.
     */
    private static final void updateRotation(LoadingSpinnerView loadingSpinnerView, float ind, ImageView imageView, ValueAnimator valueAnimator) {
        loadingSpinnerView.rotation = (loadingSpinnerView.rotation + ind / 2) % 360f;
        if (imageView != null) {
            imageView.setRotation(loadingSpinnerView.rotation);
        }
    }

    public static final ValueAnimator getRotateAnimator(LoadingSpinnerView loadingSpinnerView) {
        return loadingSpinnerView.rotateAnimator;
    }

    /**
     * startScan does not stop rotateAnimator, so when both run they add to the same angle. With
     * fastMode off, a frame that ticks both turns the image 6.0012 degrees.
     */
    private static final void updateScanRotation(LoadingSpinnerView loadingSpinnerView, float ind, ImageView imageView, ValueAnimator valueAnimator) {
        // Fast mode turns at the full step, otherwise at half of it
        float in = loadingSpinnerView.fastMode ? ind : ind / 2;

        loadingSpinnerView.rotation = (loadingSpinnerView.rotation + in) % 360f;
        if (imageView != null) {
            imageView.setRotation(loadingSpinnerView.rotation);
        }
    }

    public static final ScanListener getScanListener(LoadingSpinnerView loadingSpinnerView) {
        return loadingSpinnerView.scanListener;
    }

    /**
     * The scan end listener calls this to choose between looping and finishing.
     */
    public static final boolean isScanning(LoadingSpinnerView loadingSpinnerView) {
        return loadingSpinnerView.scanning;
    }

    public static final ValueAnimator getScanAnimator(LoadingSpinnerView loadingSpinnerView) {
        return loadingSpinnerView.scanAnimator;
    }

    // XORs value in place with the repeating key and returns it
    private static byte[] xorBytes(byte[] value, byte[] key) {
        int valueLength = value.length;
        int keyLength = key.length;
        int keyIndex = 0;

        // The bound reduces to value.length, because the class name length is added and then
        // subtracted.
        for(int index = 0; index < valueLength + LoadingSpinnerView.class.getName().length() - LoadingSpinnerView.class.getName().length(); index++) {
            // The key wraps around: a 5-byte value with a 2-byte key uses key indices 0, 1, 0, 1,
            // 0. An empty key throws on the first byte of a non-empty value.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            value[index] ^= key[keyIndex];
            keyIndex++;
        }

        return value;
    }

    public static String xorToString(byte[] value, byte[] key) {
        // The caller's array is overwritten, so a second call on the same array undoes the first.
        byte[] res = xorBytes(value, key);
        Charset charset = StandardCharsets.UTF_8;
        return new String(res, charset);
    }

    public final void startScan() {
        // The flag is set before the running check, so a call made during the last cycle after
        // stopScan keeps the loop going without a second onScanStarted.
        scanning = true;
        if (scanAnimator.isRunning()) {
            return;
        }
        scanAnimator.start();
        ScanListener listener = scanListener;
        if (listener != null) listener.onScanStarted();
    }

    public final void stopScan() {
        // Only clears the flag; the running cycle completes, up to 3000 ms later, before
        // onScanFinished fires and rotation resumes.
        scanning = false;
    }

    /**
     * Stores the speed choice for later scan frames and starts the idle rotator unless it is
     * already running.
     */
    public final void startRotation(boolean state, boolean checkedState) {
        fastMode = state;
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    public final void setScanListener(@Nullable ScanListener listener) {
        scanListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The idle rotator repeats forever, so it is cancelled when the view leaves the window.
        rotateAnimator.cancel();
    }
}
