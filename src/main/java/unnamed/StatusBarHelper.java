package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import org.jetbrains.annotations.NotNull;

/** Makes an activity's status bar transparent, its content drawn beneath it. */
public final class StatusBarHelper {
    /**
     * Shared by all callers, so one with()...apply() chain must finish before the next begins.
     */
    @NotNull
    public static final StatusBarConfig INSTANCE = new StatusBarConfig();

    private StatusBarHelper() {
    }

    public static final class StatusBarConfig {
        private Activity activity;
        private boolean transparent;
        private boolean translucentEnabled;

        private StatusBarConfig() {
        }

        public final StatusBarConfig with(@NotNull Activity activity) {
            this.activity = activity;
            // Each with() turns transparency off, so every chain must set it again.
            this.transparent = false;
            return this;
        }

        public final StatusBarConfig setTransparent() {
            this.transparent = true;
            return this;
        }

        public final void apply() {
            if (transparent) {
                Window window = activity.getWindow();
                // setStatusBarColor takes effect only with this flag set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            translucentEnabled = transparent;
            // Dropped so the config does not hold the activity. A later apply() without with()
            // throws if transparency is still set.
            activity = null;
        }

        /** Whether the last apply() drew the content beneath the status bar. */
        public final boolean isTranslucentEnabled() {
            return translucentEnabled;
        }

        public final int getStatusBarHeight() {
            Resources resources = Resources.getSystem();
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            // Reads system resources, not the activity's, and gives 0 when the dimension is
            // missing.
            return id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }
    }
}
