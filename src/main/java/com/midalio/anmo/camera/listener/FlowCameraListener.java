package com.midalio.anmo.camera.listener;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraException;

import java.io.File;

/**
 * Results of HSCameraView: the saved photo, the recorded video, or a camera error.
 */
public interface FlowCameraListener {
    void captureSuccess(@NonNull File file);

    void recordSuccess(@NonNull File file);

    void onError(@NonNull CameraException cause);
}
