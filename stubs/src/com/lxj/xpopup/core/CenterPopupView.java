// Stand-in for XPopup (com.lxj.xpopup, not served by any registry) used by the app.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup whose content sits in the middle of the window. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /** Largest width of the content in pixels; 0 or less means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Fixed width of the content in pixels; 0 or less means it wraps its layout. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    final FrameLayout.LayoutParams contentLayoutParams() {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    @Override
    final int contentMaxWidth() {
        return getMaxWidth();
    }
}
