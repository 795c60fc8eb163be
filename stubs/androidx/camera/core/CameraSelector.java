package androidx.camera.core;

/** Stand-in for CameraX's CameraSelector (not served by a registry): names a lens. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
