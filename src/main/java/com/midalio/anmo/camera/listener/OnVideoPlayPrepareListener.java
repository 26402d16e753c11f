/*
 * Declares a single no-argument callback method, onPrepared, for implementers to supply.
 */
package com.midalio.anmo.camera.listener;

public interface OnVideoPlayPrepareListener {
    void onPrepared();
}
