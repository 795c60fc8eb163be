package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraControl (not served by a registry): there is no camera device here, so it
 * only records whether the torch is on.
 */
public final class CameraControl {
    private boolean torchOn;

    /**
     * This returns nothing here, unlike CameraX, whose enableTorch returns a ListenableFuture.
     */
    public void enableTorch(boolean torch) {
        torchOn = torch;
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
