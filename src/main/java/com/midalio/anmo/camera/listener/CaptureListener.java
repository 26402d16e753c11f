package com.midalio.anmo.camera.listener;

/**
 * What the capture button asks of the camera: a photo on a tap, a recording on a long press.
 * Times are the recording's length in milliseconds.
 */
public interface CaptureListener {
    void takePictures();

    void recordStart();

    void recordShort(long time);

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
