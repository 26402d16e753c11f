// Stand-in for XPopup (com.lxj.xpopup, not served by any registry) used by the app.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Entry point: a Builder collects a popup's options and applies them in asCustom. */
public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean destroyOnDismiss = false;
        private boolean hasShadowBg = true;
        private boolean lightStatusBar = false;
        private boolean enableDrag = true;
        private boolean moveUpToKeyboard = true;
        private boolean viewMode = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether Back closes the popup; when false, Back is swallowed while it shows. */
        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        /** Whether a tap on the dimmed area around the content closes the popup. */
        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /** Whether dismiss also destroys the popup (onDestroy runs, its content is dropped). */
        public Builder isDestroyOnDismiss(boolean value) {
            destroyOnDismiss = value;
            return this;
        }

        /** Whether the area around the content is dimmed. */
        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        /** Whether the status bar shows dark icons while the popup is up. */
        public Builder isLightStatusBar(boolean value) {
            lightStatusBar = value;
            return this;
        }

        /** Kept for the callers; this stand-in has no drag gesture. */
        public Builder enableDrag(boolean value) {
            enableDrag = value;
            return this;
        }

        /** Kept for the callers; this stand-in never moves content for the keyboard. */
        public Builder moveUpToKeyboard(boolean value) {
            moveUpToKeyboard = value;
            return this;
        }

        /** Kept for the callers; this stand-in always shows popups as views in the activity. */
        public Builder isViewMode(boolean value) {
            viewMode = value;
            return this;
        }

        /** Applies the options to {@code popup} and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(dismissOnBackPressed, dismissOnTouchOutside, destroyOnDismiss,
                    hasShadowBg, lightStatusBar);
            return popup;
        }
    }
}
