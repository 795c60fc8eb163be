package androidx.camera.core;

/** Stand-in for CameraX's UseCase (not served by a registry): what a camera is bound for. */
public abstract class UseCase {
}
