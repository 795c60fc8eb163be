package androidx.camera.core;

/** Stand-in for CameraX's Camera (not served by a registry): a camera bound to a lifecycle, with its control. */
public final class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
