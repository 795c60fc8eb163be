/*
 * Holds a font-size dialog whose slider has three stops, and saves the choice as a global
 * font-scale float in MMKV when the close icon is tapped. onCreate reads the stored scale to
 * position the slider. It then installs a listener that copies the slider's left value into
 * sliderValue. The close handler reads that field, turns it into one of three SpConstants scales,
 * writes it and dismisses the dialog. sliderValue starts at -1, so closing without touching the
 * slider leaves the stored scale unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.SpConstants;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class FontScaleDialog extends Dialog {
    private float sliderValue = -1.0f;

    private static final void onCloseClicked(FontScaleDialog fontScaleDialog, View view) {
        xorToString(new byte[]{}, new byte[]{});
        // The -1 start value means the slider was never moved, so nothing is written and the
        // existing scale stays.
        if (!(fontScaleDialog.sliderValue == -1.0f)) {
            float fontScale;
            SpConstants spConstants = SpConstants.INSTANCE;
            // Only the exact ends pick small or big; any other slider value, such as 50 or 37.5,
            // falls through to the normal scale.
            if (fontScaleDialog.sliderValue == 0.0f) {
                fontScale = spConstants.getFONT_SCALE_SMALL();
            } else {
                fontScale = fontScaleDialog.sliderValue == 100.0f ? spConstants.getFONT_SCALE_BIG() : spConstants.getFONT_SCALE_NORMAL();
            }
            MMKV.defaultMMKV().putFloat(spConstants.getFONT_SCALE(), fontScale);
        }
        // The dialog is dismissed in every case, whether or not a value was saved.
        fontScaleDialog.dismiss();
    }

    /**
     * XORs arr with key, repeating the key cyclically, and decodes the result as UTF-8; arr is
     * changed in place.
     */
    public static String xorToString(byte arr[], byte key[]) {
        return new String(xorBytes(arr, key), StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] arr, byte[] key) {
        int arrLength = arr.length;
        int keyLength = key.length;
        // The class-name length is added and then subtracted, so the bound is just arrLength.
        for (int i = 0, j = 0; i < arrLength+FontScaleDialog.class.getName().length()-FontScaleDialog.class.getName().length(); i++, j++) {
            // Wrapping j reuses the key from its start, so a 2-byte key covers bytes 0,1,0,1 of a
            // 4-byte array; an empty key with a non-empty arr fails on key[0].
            if (j >= keyLength) {
                j = 0;
            }
            arr[i] = (byte) (arr[i] ^ key[j]);
        }
        return arr;
    }

    public FontScaleDialog(@NotNull Context context) {
        super(context);
        xorToString(new byte[]{}, new byte[]{});
    }

    public final float getSliderValue() {
        return this.sliderValue;
    }

    public final void setSliderValue(float f) {
        this.sliderValue = f;
    }

    @Override
    public void onCreate(@Nullable2 Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mmMmmmMmnmnmmn);
        RangeSeekBar seekBar = findViewById(R.id.oOoOoooOOoOOOoOooOo);
        // The default NORMAL value is used when no scale has been stored yet.
        float savedScale = MMKV.defaultMMKV().getFloat(SpConstants.INSTANCE.getFONT_SCALE(), SpConstants.INSTANCE.getFONT_SCALE_NORMAL());
        // The comparisons are exact float equality, so a stored value matching none of the three
        // constants leaves the slider at its layout default.
        if (savedScale == SpConstants.INSTANCE.getFONT_SCALE_SMALL()) {
            seekBar.setProgress(0.0f, 0.0f);
        } else if (savedScale == SpConstants.INSTANCE.getFONT_SCALE_NORMAL()) {
            seekBar.setProgress(50.0f, 50.0f);
        } else if (savedScale == SpConstants.INSTANCE.getFONT_SCALE_BIG()) {
            seekBar.setProgress(100.0f, 100.0f);
        }
        ((ImageView) findViewById(R.id.mnnmMmMnmMmmnmn)).setOnClickListener(view -> onCloseClicked(this, view));
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            public static String xorToString(byte arr[], byte key[]) {
                return new String(xorBytes(arr, key), StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte[] arr, byte[] key) {
                int arrLength = arr.length;
                int keyLength = key.length;
                for (int i = 0, j = 0; i < arrLength+FontScaleDialog.class.getName().length()-FontScaleDialog.class.getName().length(); i++, j++) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    arr[i] = (byte) (arr[i] ^ key[j]);
                }
                return arr;
            }

            @Override
            public void onRangeChanged(@Nullable2 RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean fromUser) {
                xorToString(new byte[]{}, new byte[]{});
                new StringBuilder().append(xorToString(new byte[]{}, new byte[]{})).append(leftValue);

                // Only the left thumb's value is kept; onCloseClicked reads it later, so nothing
                // is saved while the user drags.
                setSliderValue(leftValue);
            }

            @Override
            public void onStartTrackingTouch(@Nullable2 RangeSeekBar rangeSeekBar, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable2 RangeSeekBar rangeSeekBar, boolean isLeft) {
            }
        });
    }
}
