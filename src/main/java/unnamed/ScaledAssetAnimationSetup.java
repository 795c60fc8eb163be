package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

/**
 * Applies a scaled asset animation setup to a {@link LottieAnimationView}.
 */
final class ScaledAssetAnimationSetup extends AnimationSetupBase implements Function1 {
    
    public static final ScaledAssetAnimationSetup INSTANCE = new ScaledAssetAnimationSetup();

    public ScaledAssetAnimationSetup() {
        super(1);
    }

    private static byte[] xorDecode(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // the class-name lengths cancel out, so every byte of data is visited
        for (int i = 0, j = 0; i < ScaledAssetAnimationSetup.class.getName().length() + dataLength - ScaledAssetAnimationSetup.class.getName().length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * Decodes a byte array in place using a repeating-key XOR cipher and converts it to a String.
     *
     * @param data The data to decode
     * @param key  The key to use
     * @return The decoded String
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorDecode(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Configures the scaled asset animation for the given view.
     *
     * @param view The view to configure
     */
    public final void configureScaledAssetAnimation(@NotNull LottieAnimationView view) {
        String LOG_TAG = decodeString(new byte[]{}, new byte[]{});
        
        AdLogger.log(view, LOG_TAG);
        
        String ASSET_JSON_FILE_NAME = decodeString(new byte[]{},
                new byte[]{});
        
        view.setAnimation(ASSET_JSON_FILE_NAME);
        
        String IMAGES_DIR = decodeString(new byte[]{},
                new byte[]{});
        
        view.setImageAssetsFolder(IMAGES_DIR);
        
        // restart mode, repeating indefinitely
        view.setRepeatMode(1);
        view.setRepeatCount(-1);
        
        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
    }

    @Override
    public Object invoke(Object o) {
        configureScaledAssetAnimation((LottieAnimationView) o);
        return Unit.INSTANCE;
    }
}
