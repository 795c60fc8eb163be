/*
 * Shows one image in an ImageView, chosen by an integer type stored in the fragment's arguments.
 * Companion.newInstance writes that integer into a Bundle, and getImageResource reads it back
 * under the same key. It maps type 1 to one drawable and every other value to another. setupViews
 * then loads the chosen drawable with Glide, center-cropped with rounded corners. String keys and
 * messages come from decodeString, which XORs a byte array with a repeating key and reads the
 * result as UTF-8.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quanonor.sjyjjjzoay.R;

import java.nio.charset.StandardCharsets;

import unnamed.AdLogger;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import org.jetbrains.annotations.NotNull;

public final class PictureFragment
        extends BaseFragment {
    /**
     * Single shared instance, so callers reach newInstance and the type getters through
     * PictureFragment.Companion.
     */
    @NotNull
    public static final Companion Companion =
            new Companion(null);
    /**
     * Type values understood by getImageResource; WatchFragment's page positions 0 and 1 line up
     * with this and alternateType.
     */
    private static final int defaultType =
            0;
    private static final int alternateType =
            1;

    public PictureFragment() {
        // Hands this fragment's layout resource to BaseFragment.
        super(R.layout.oOOoOoOoOOoOoOoooOoOOo);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes5(byte[] data, byte[] key) {
        int dataLength = data.length, keyLength = key.length;
        // The added and subtracted class-name lengths cancel, so the loop runs data.length times.
        // j wraps to 0 at the key's end: 5 data bytes with a 2-byte key use key indices 0,1,0,1,0.
        // The key must be non-empty whenever data is, because key[0] is read.
        for (int i = 0, j = 0; i < dataLength + PictureFragment.class.getName().length() - PictureFragment.class.getName().length(); i++, j++) {
            if (j >= keyLength) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        // The caller's encoded array is overwritten with the decoded bytes before they become a
        // String.
        byte[] decoded = xorBytes5(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // XORs data in place with the repeating key
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length, keyLength = key.length;
            for (int i = 0, j = 0; i < dataLength + Companion.class.getName().length() - Companion.class.getName().length(); i++, j++) {
                if (j >= keyLength) j = 0;
                data[i] ^= key[j];
            }
            return data;
        }

        public static String decodeString(byte[] encoded, byte[] key) {
            byte[] decoded = xorBytes(encoded, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        public final int getDefaultType() {
            // Returns the same constant as the static getter, so both access paths agree.
            return PictureFragment.getDefaultType();
        }

        public final int getAlternateType() {
            return PictureFragment.getAlternateType();
        }

        @NotNull
        public final PictureFragment newInstance(int pictureId) {
            PictureFragment pictureFragment =
                    new PictureFragment();
            Bundle bundle = new Bundle();
            // The key comes from the same decodeString call with the same arguments that
            // getImageResource uses, so the stored id is found when it is read back.
            bundle.putInt(
                    decodeString(
                            new byte[]{},
                            new byte[]{}
                    ),
                    pictureId
            );
            pictureFragment.setArguments(bundle);
            return pictureFragment;
        }
    }

    public static final int getDefaultType() {
        return PictureFragment.defaultType;
    }

    public static final int getAlternateType() {
        return PictureFragment.alternateType;
    }

    private final int getImageResource() {
        Bundle arguments = this.getArguments();
        // Null only when no arguments were set. With arguments but no stored value, Bundle.getInt
        // returns 0, which selects the default type.
        Integer type =
                arguments != null ?
                        arguments.getInt(
                                PictureFragment.decodeString(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        ) :
                        null;
        int defaultType =
                PictureFragment.defaultType;
        // Traced: type 1 yields l1ll1lL1llllLlLl, while type 0, null, or any other value such as 2
        // yields oOOOOoOooOoooOoOOoo.
        if (type == null || type != defaultType)
            if (type == null || type != PictureFragment.alternateType)
                return R.drawable.oOOOOoOooOoooOoOOoo;
            else
                return R.drawable.l1ll1lL1llllLlLl;
        else
            return R.drawable.oOOOOoOooOoooOoOOoo;
    }

    @Override
    public void setupViews(@NotNull View view) {
        AdLogger.checkParameterNotNull(
                view,
                PictureFragment.decodeString(
                        new byte[]{},
                        new byte[]{}
                )
        );
        ImageView imageView =
                view.findViewById(R.id.nmnnNnnNmm);
        ((RequestBuilder<?>) com.bumptech.glide.Glide
                .with(this.requireActivity())
                .load(
                        this.getImageResource()
                )
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(
                                DisplayUtils.dpToPx(16.0F)
                        )
                )).
                into(imageView);
    }
}
