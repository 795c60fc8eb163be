package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import org.jetbrains.annotations.Nullable;

/** The battery level the system reports, in percent. */
public final class BatteryUtils {
    private BatteryUtils() {
    }

    /**
     * The capacity that {@link BatteryManager} reports; where it reports none, the level of the last battery
     * broadcast (level out of scale); else 0.
     */
    public static int getBatteryLevel(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int capacity = manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        if (capacity >= 0) {
            return capacity;
        }
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status != null) {
            int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                return level * 100 / scale;
            }
        }
        return 0;
    }
}
