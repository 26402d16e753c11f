/*
 * Declares a single no-argument callback; CaptureLayout uses it for its left button.
 */
package com.midalio.anmo.camera.listener;

public interface ClickListener {
    void onClick();
}
