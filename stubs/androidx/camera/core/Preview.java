package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview (not served by a registry): keeps the surface provider it is given;
 * with no camera device, no frames reach it.
 */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /**
     * The provider has no methods here, unlike CameraX's, which is asked through
     * onSurfaceRequested.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview's frames go. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
