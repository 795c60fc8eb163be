package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

/**
 * Applies a plain animation setup to a {@link LottieAnimationView}.
 */
final class PlainAnimationSetup extends AnimationSetupBase implements Function1 {
    
    public static final PlainAnimationSetup INSTANCE = new PlainAnimationSetup();

    public PlainAnimationSetup() {
        super(1);
    }

    private static byte[] xorDecode(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // the class-name lengths cancel out, so every byte of data is visited
        for (int i = 0, j = 0; i < PlainAnimationSetup.class.getName().length() + dataLength - PlainAnimationSetup.class.getName().length(); i++, j++) {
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
     * Configures the plain animation for the given view.
     *
     * @param plainAnimationView The view to configure
     */
    public final void configurePlainAnimation(@NotNull LottieAnimationView plainAnimationView) {
        String LOG_TAG = decodeString(new byte[]{}, new byte[]{});
        
        AdLogger.log(plainAnimationView, LOG_TAG);
        
        String PLAIN_ANIMATION_JSON_FILE_NAME = decodeString(new byte[]{}, new byte[]{});
        
        plainAnimationView.setAnimation(PLAIN_ANIMATION_JSON_FILE_NAME);
        
        String IMAGES_DIR = decodeString(new byte[]{},
                new byte[]{});
        
        plainAnimationView.setImageAssetsFolder(IMAGES_DIR);
        
        // restart mode, repeating indefinitely
        plainAnimationView.setRepeatMode(1);
        plainAnimationView.setRepeatCount(-1);
        
        plainAnimationView.setScaleX(1.0f);
        plainAnimationView.setScaleY(1.0f);
    }

    @Override
    public Object invoke(Object o) {
        configurePlainAnimation((LottieAnimationView) o);
        return Unit.INSTANCE;
    }
}
