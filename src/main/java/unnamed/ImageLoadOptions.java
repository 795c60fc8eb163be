package unnamed;

import com.bumptech.glide.request.RequestOptions;
import org.jetbrains.annotations.NotNull;

/** Glide options for the round avatar. */
public final class ImageLoadOptions {
    private ImageLoadOptions() {
    }

    @NotNull
    public static RequestOptions createOptions() {
        // With these options Glide crops each loaded image to a circle.
        return RequestOptions.circleCropTransform();
    }
}
