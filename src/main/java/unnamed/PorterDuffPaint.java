/*
 * A Paint whose constructors can install a PorterDuff transfer mode, and which ignores text locale
 * changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class PorterDuffPaint extends Paint {
    public PorterDuffPaint() {
        super();
    }

    public PorterDuffPaint(int flags) {
        super(flags);
    }

    /**
     * Wraps the given mode in a PorterDuffXfermode, so drawing with this paint blends by that
     * mode.
     */
    public PorterDuffPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterDuffPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }


    /**
     * Left empty, so the locales this paint already holds stay in effect.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
