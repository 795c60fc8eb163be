package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.quanonor.sjyjjjzoay.ui.main.dialog.FlashLightDialog;
import org.jetbrains.annotations.NotNull;

/** Opens the app's panels over an activity. */
public final class Navigator {
    @NotNull
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    /** Shows the flashlight panel. */
    public final void openPanel(@NotNull FragmentActivity activity) {
        // Tagged with the dialog's class name. Each call shows a new dialog, even if one is
        // already showing.
        new FlashLightDialog().show(activity.getSupportFragmentManager(), FlashLightDialog.class.getSimpleName());
    }
}
