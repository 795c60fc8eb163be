package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Lays out a self-rendered native ad: its call-to-action text in the given container. */
public final class NativeAdRenderer {
    private NativeAdRenderer() {
    }

    public static void render(@NotNull Activity activity, @Nullable IATThirdPartyMaterial material,
            @Nullable View container, @NotNull ATNativePrepareInfo prepareInfo) {
        // With no material, or a container that can't hold children, the container is left
        // untouched.
        if (material == null || !(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        // Cleared first, so repeated renders leave a single text view.
        group.removeAllViews();
        TextView cta = new TextView(activity);
        cta.setText(material.getCallToActionText());
        group.addView(cta);
        // Registers the text as the call-to-action view in the prepare info.
        prepareInfo.setCtaView(cta);
    }
}
