package com.midalio.anmo.camera.listener;

/**
 * The two buttons shown after a capture: discard it, or keep it.
 */
public interface TypeListener {
    void cancel();

    void confirm();
}
