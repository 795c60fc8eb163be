/*
 * Full-screen dialog that shows a live back-camera preview and turns the camera torch on.
 * onCreateView styles the dialog window and inflates the layout. onViewCreated wires the close
 * button and calls initCamera. initCamera requests the CameraX provider, whose completion listener
 * runs bindCamera on the main thread. bindCamera attaches a preview to the PreviewView, binds it
 * to this fragment's lifecycle, stores the resulting CameraControl and enables the torch.
 */
package com.quanonor.sjyjjjzoay.ui.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.quanonor.sjyjjjzoay.R;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;
import org.jetbrains.annotations.Nullable;

/**
 * 闪光灯, 电子手电筒, LED
 *
 */
public final class FlashLightDialog extends DialogFragment {

    /**
     * Null until bindCamera binds the camera. The torch is switched on only through this control.
     */
    @Nullable
    private CameraControl cameraControl;

    //region 生命周期

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AdLogger.checkNotNullParameter(inflater, decodeString(new byte[]{}, new byte[]{}));
        Dialog dialog = getDialog();
        // getDialog may be null, for example when the fragment is not shown as a dialog, so every
        // window step below is guarded.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Replaces the default dialog background with this color resource.
            window.setBackgroundDrawableResource(R.color.mmMmMmMnnmmMmnmm);
        }
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                // Clears the decor view's default padding so the inflated layout can reach the
                // window edges.
                view.setPadding(0, 0, 0, 0);
            }
        }
        // Edits the window's own params object to center the window and size it to match the
        // parent in both directions.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.nmmnnNnnNnnNnnNnN, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        AdLogger.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.l1lLll1ll1lL1lL).setOnClickListener(v -> onCloseClick());
        // Runs after the view exists, because initCamera looks up the PreviewView inside it.
        initCamera(view);
    }

    //endregion

    private void onCloseClick() {
        dismiss();
    }

    private void initCamera(View view) {
        PreviewView previewView = view.findViewById(R.id.nmmnNnNnNmmmmnNm);
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        AdLogger.checkNotNullExpressionValue(cameraProviderFuture, decodeString(new byte[]{}, new byte[]{}));
        // The listener runs on the main executor because CameraX requires bindToLifecycle on the
        // main thread. It fires once the provider future completes.
        cameraProviderFuture.addListener(() -> bindCamera(cameraProviderFuture, FlashLightDialog.this, previewView), ContextCompat.getMainExecutor(getContext()));
    }

    private static void bindCamera(ListenableFuture<ProcessCameraProvider> cameraProviderFuture,
                                   FlashLightDialog instance, PreviewView previewView) {
        try {
            AdLogger.checkNotNullParameter(cameraProviderFuture, decodeString(new byte[]{}, new byte[]{}));
            AdLogger.checkNotNullParameter(instance, decodeString(new byte[]{}, new byte[]{}));
            // get does not block here, since the listener runs only after the future has finished.
            // A failed future throws, and the outer catch handles that.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            AdLogger.checkNotNullExpressionValue(cameraProvider, decodeString(new byte[]{}, new byte[]{}));
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getPreviewSurfaceProvider());
            AdLogger.checkNotNullExpressionValue(preview, decodeString(new byte[]{}, new byte[]{}));
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            AdLogger.checkNotNullExpressionValue(cameraSelector, decodeString(new byte[]{}, new byte[]{}));
            try {
                // unbindAll removes use cases bound earlier, so binding again does not conflict.
                // Using the fragment as the lifecycle owner ties the camera to this dialog's
                // lifecycle.
                cameraProvider.unbindAll();
                Camera camera = cameraProvider.bindToLifecycle(instance, cameraSelector, preview);
                AdLogger.checkNotNullExpressionValue(camera, decodeString(new byte[]{}, new byte[]{}));
                instance.cameraControl = camera.getCameraControl();
                decodeString(new byte[]{}, new byte[]{});
                new StringBuilder().append(decodeString(new byte[]{}, new byte[]{})).append(instance);
                CameraControl cameraControl = instance.cameraControl;
                if (cameraControl != null) {
                    // The torch is requested only when a control was obtained.
                    cameraControl.enableTorch(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Any failure from the provider future or setup escapes unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = FlashLightDialog.class.getName();
        // XORs each data byte in place with the key, restarting the key index when it passes the
        // key's end. For example, 0x41 XOR 0x20 gives 0x61. A non-empty data array needs a
        // non-empty key.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
