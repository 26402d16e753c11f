// Stand-in for XPopup (com.lxj.xpopup, not served by any registry) used by the app.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A popup shown as a full-window view laid over the activity's decor view: a dimmed (or clear)
 * backdrop holding the subclass's layout (getImplLayoutId) in a content box. The layout is
 * inflated and onCreate runs on the first show; onDestroy runs on destroy(), on dismiss when the
 * builder asked for isDestroyOnDismiss, or when the activity is destroyed.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean destroyOnDismiss = false;
    private boolean hasShadowBg = true;
    private boolean lightStatusBar = false;

    private final FrameLayout contentBox;
    private View implView;
    private boolean created;
    private boolean showing;
    private Boolean statusBarBefore;
    private OnBackPressedCallback backCallback;
    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentBox = new ContentBox(context);
        // A clickable box takes the touches that land on the content, so only taps around it
        // reach this view's onTouchEvent.
        contentBox.setClickable(true);
        setClickable(true);
        setFocusable(true);
    }

    /** The layout inflated into the content box on the first show. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the layout is inflated, before the popup first appears. */
    protected void onCreate() {
    }

    /** Runs each time the popup appears. */
    protected void onShow() {
    }

    /** Runs each time the popup is taken off the screen. */
    protected void onDismiss() {
    }

    /** Runs when the popup is destroyed. */
    protected void onDestroy() {
    }

    /** Where the content box sits in the window and how wide it is. */
    abstract FrameLayout.LayoutParams contentLayoutParams();

    /** Largest width of the content box in pixels; 0 or less means no limit. */
    int contentMaxWidth() {
        return 0;
    }

    /** The root view of the inflated layout; null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    /** The activity the popup's context belongs to, or null. */
    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Called by XPopup.Builder.asCustom. */
    public final void applyOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
            boolean destroyOnDismiss, boolean hasShadowBg, boolean lightStatusBar) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.destroyOnDismiss = destroyOnDismiss;
        this.hasShadowBg = hasShadowBg;
        this.lightStatusBar = lightStatusBar;
    }

    /** Lays the popup over the activity's window. Does nothing without a live activity. */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        Window window = activity.getWindow();
        ViewGroup decor = (ViewGroup) window.getDecorView();
        if (!created) {
            create();
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (lightStatusBar) {
            WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(window, decor);
            if (bars != null) {
                statusBarBefore = bars.isAppearanceLightStatusBars();
                bars.setAppearanceLightStatusBars(true);
            }
        }
        if (activity instanceof ComponentActivity) {
            ComponentActivity owner = (ComponentActivity) activity;
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            owner.getOnBackPressedDispatcher().addCallback(backCallback);
            if (observedLifecycle == null) {
                observedLifecycle = owner.getLifecycle();
                observedLifecycle.addObserver(lifecycleObserver);
            }
        }
        onShow();
        return this;
    }

    /** Takes the popup off the screen; destroys it too when built with isDestroyOnDismiss. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        Activity activity = getActivity();
        if (statusBarBefore != null && activity != null) {
            Window window = activity.getWindow();
            WindowInsetsControllerCompat bars =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            if (bars != null) {
                bars.setAppearanceLightStatusBars(statusBarBefore);
            }
            statusBarBefore = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (destroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses; subclasses call it when their own buttons close the popup. */
    protected void doAfterDismiss() {
        dismiss();
    }

    /** Dismisses if showing, then runs onDestroy and drops the inflated layout. */
    public void destroy() {
        if (showing) {
            boolean destroyAfter = destroyOnDismiss;
            destroyOnDismiss = false;
            dismiss();
            destroyOnDismiss = destroyAfter;
        }
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleObserver);
            observedLifecycle = null;
        }
        if (created) {
            created = false;
            onDestroy();
            contentBox.removeAllViews();
            removeView(contentBox);
            implView = null;
        }
    }

    private void create() {
        int layout = getImplLayoutId();
        if (layout != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layout, contentBox, false);
            contentBox.addView(implView);
        }
        addView(contentBox, contentLayoutParams());
        created = true;
        onCreate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach here fell outside the content: they never pass to the activity.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (showing && dismissOnTouchOutside) {
            dismiss();
        }
        return handled;
    }

    /** The box holding the inflated layout; it honours contentMaxWidth. */
    private final class ContentBox extends FrameLayout {
        ContentBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = contentMaxWidth();
            if (max > 0) {
                int size = MeasureSpec.getSize(widthMeasureSpec);
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    int newMode = mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, newMode);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
