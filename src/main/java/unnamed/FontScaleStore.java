package unnamed;

import android.content.Context;

import com.quanonor.sjyjjjzoay.entity.SpConstants;
import com.tencent.mmkv.MMKV;

/** The app's font scale, kept in MMKV under SpConstants' key, where FontScaleDialog saves it. */
public final class FontScaleStore {
    private FontScaleStore() {
    }

    public static float getScale(Context context) {
        // Gives SpConstants' normal scale before any save. MMKV must be initialised before either
        // call.
        return MMKV.defaultMMKV().getFloat(SpConstants.INSTANCE.getFONT_SCALE(), SpConstants.INSTANCE.getFONT_SCALE_NORMAL());
    }

    public static void saveScale(Context context, float scale) {
        MMKV.defaultMMKV().putFloat(SpConstants.INSTANCE.getFONT_SCALE(), scale);
    }
}
