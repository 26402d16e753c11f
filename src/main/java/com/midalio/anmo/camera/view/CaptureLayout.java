/*
 * Builds the camera's bottom bar in code and turns touches on its round button into
 * CaptureListener calls: a tap becomes takePictures, and a hold past LONG_PRESS_MS becomes
 * recordStart followed by recordShort or recordEnd. The host answers through the public methods.
 * onRecordStart hides the side controls, startTypeBtnAnimator swaps in cancel and confirm, which
 * report to the TypeListener, and resetCaptureLayout brings the capture controls back. The inner
 * CaptureButton reads the enclosing duration, buttonFeatures and captureListener directly, so a
 * change to them applies to the next press. Timing runs on the view's message queue using
 * SystemClock.uptimeMillis.
 */
package com.midalio.anmo.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.midalio.anmo.camera.HSCameraView;
import com.midalio.anmo.camera.R;
import com.midalio.anmo.camera.listener.CaptureListener;
import com.midalio.anmo.camera.listener.ClickListener;
import com.midalio.anmo.camera.listener.TypeListener;

/**
 * The bottom bar of the camera: a tip line, the capture button in the middle (tap for a photo,
 * hold for a video up to the set duration), a left button, and, after a capture, a cancel and a
 * confirm button in place of the capture button.
 */
public class CaptureLayout extends FrameLayout {
    /** How long a press must last before it starts a recording. */
    static final long LONG_PRESS_MS = 500;
    /** Recordings shorter than this are reported as too short. */
    static final long MIN_RECORD_MS = 1500;
    /**
     * How long a message from setTextWithAnimation stays before restoreTip puts the default tip
     * back.
     */
    private static final long TIP_MS = 2500;

    private final TextView tip;
    private final CaptureButton captureButton;
    private final ImageView leftButton;
    private final ImageView rightButton;
    private final ImageView cancelButton;
    private final ImageView confirmButton;

    private CaptureListener captureListener;
    private TypeListener typeListener;
    private ClickListener leftClickListener;

    /**
     * Defaults to 10 s. CaptureButton's tick reads this field on every run, so a change takes
     * effect even during a recording.
     */
    private int duration = 10 * 1000;
    /**
     * Decides both the default tip text and which gestures CaptureButton accepts.
     */
    private int buttonFeatures = HSCameraView.BUTTON_STATE_BOTH;

    /**
     * Posted by setTextWithAnimation. It only resets the text, so the tip keeps whatever
     * visibility it has when this runs.
     */
    private final Runnable restoreTip = new Runnable() {
        @Override
        public void run() {
            tip.setText(defaultTip());
        }
    };

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tip.setText(defaultTip());
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        // Sizes are in pixels, and dp truncates: at a density of 2.75 the 76 dp button is 209 px
        // and the 48 dp side buttons are 132 px.
        int big = dp(76);
        int small = dp(56);
        int side = dp(48);
        captureButton = new CaptureButton(context);
        addView(captureButton, new LayoutParams(big, big, Gravity.CENTER));

        // The left button starts visible with a default icon, and its click is forwarded only when
        // a ClickListener has been set.
        leftButton = addButton(R.drawable.ic_camera_down_back, side, Gravity.START, dp(48), VISIBLE, () -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        leftButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Image 0 leaves the right button empty and hidden until setIconSrc gives it an icon. It
        // has no click handler.
        rightButton = addButton(0, side, Gravity.END, dp(48), GONE, null);
        rightButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Cancel and confirm start hidden and appear only through startTypeBtnAnimator. Their 56
        // dp margins set them further from the edges than the 48 dp side buttons.
        cancelButton = addButton(R.drawable.image_btn_cancel, small, Gravity.START, dp(56), GONE, () -> {
            if (typeListener != null) {
                typeListener.cancel();
            }
        });
        confirmButton = addButton(R.drawable.image_btn_ok, small, Gravity.END, dp(56), GONE, () -> {
            if (typeListener != null) {
                typeListener.confirm();
            }
        });
    }

    /** A square button centred vertically at the bar's start or end, the margin on that side. */
    private ImageView addButton(int image, int size, int gravity, int margin, int visibility, @Nullable Runnable click) {
        ImageView button = new ImageView(getContext());
        if (image != 0) {
            button.setImageResource(image);
        }
        button.setVisibility(visibility);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_VERTICAL | gravity);
        // Only Gravity.START gets a left margin; every other gravity, END included, gets a right
        // margin.
        if (gravity == Gravity.START) {
            params.leftMargin = margin;
        } else {
            params.rightMargin = margin;
        }
        addView(button, params);
        // A null click leaves the view without a listener, so it is not made clickable.
        if (click != null) {
            button.setOnClickListener(v -> click.run());
        }
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private String defaultTip() {
        // BUTTON_STATE_BOTH and any unknown value fall through to the general tip.
        switch (buttonFeatures) {
            case HSCameraView.BUTTON_STATE_ONLY_CAPTURE:
                return getResources().getString(R.string.shooting_tips_camera);
            case HSCameraView.BUTTON_STATE_ONLY_RECORDER:
                return getResources().getString(R.string.shooting_tips_take_photos);
            default:
                return getResources().getString(R.string.shooting_tips);
        }
    }

    /** Longest recording, in milliseconds; a recording ends by itself when it is reached. */
    public void setDuration(int duration) {
        // There is no range check here. With zero or a negative value, tick finishes a recording
        // on its first run and reports that value as the length.
        this.duration = duration;
    }

    /** Icons of the left and right buttons; 0 keeps the default left icon and hides the right one. */
    public void setIconSrc(int iconLeft, int iconRight) {
        if (iconLeft != 0) {
            leftButton.setImageResource(iconLeft);
        }
        if (iconRight != 0) {
            rightButton.setImageResource(iconRight);
            rightButton.setVisibility(VISIBLE);
        } else {
            rightButton.setImageDrawable(null);
            rightButton.setVisibility(GONE);
        }
    }

    /** One of HSCameraView.BUTTON_STATE_*: photos only, videos only, or both. */
    public void setButtonFeatures(int state) {
        buttonFeatures = state;
        tip.setText(defaultTip());
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setTypeLisenter(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    /** The camera has begun recording: the tip and side buttons give way to the progress ring. */
    public void onRecordStart() {
        // Uses INVISIBLE rather than GONE. The capture button is left alone because it draws its
        // own recording state.
        tip.setVisibility(INVISIBLE);
        leftButton.setVisibility(INVISIBLE);
        rightButton.setVisibility(INVISIBLE);
    }

    /** A capture is ready: the capture button gives way to cancel and confirm, which slide apart. */
    public void startTypeBtnAnimator() {
        // reset first removes any pending long press or tick, so no recording callback can fire
        // while the button is hidden.
        captureButton.reset();
        captureButton.setVisibility(GONE);
        leftButton.setVisibility(GONE);
        rightButton.setVisibility(GONE);
        tip.setVisibility(INVISIBLE);
        // In a left-to-right layout, each type button starts 48 dp toward the centre (cancel
        // shifted right, confirm left). Both then slide out to their own places over 200 ms.
        int shift = dp(48);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        cancelButton.setTranslationX(shift);
        confirmButton.setTranslationX(-shift);
        cancelButton.animate().translationX(0).setDuration(200).start();
        confirmButton.animate().translationX(0).setDuration(200).start();
    }

    /** Back to taking: the capture button, the left button and the tip return. */
    public void resetCaptureLayout() {
        captureButton.reset();
        captureButton.setVisibility(VISIBLE);
        // Stops an unfinished slide. The next startTypeBtnAnimator sets the start offset again, so
        // any leftover translation is overwritten.
        cancelButton.animate().cancel();
        confirmButton.animate().cancel();
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        leftButton.setVisibility(VISIBLE);
        // The right button comes back only if setIconSrc gave it a drawable.
        if (rightButton.getDrawable() != null) {
            rightButton.setVisibility(VISIBLE);
        }
        tip.setVisibility(VISIBLE);
    }

    /** Shows a message in the tip line for a moment, then the usual tip again. */
    public void setTextWithAnimation(String text) {
        // Removing the pending restore first gives each new message its full TIP_MS. For example,
        // two calls 1 s apart revert 2.5 s after the second call.
        removeCallbacks(restoreTip);
        tip.setText(text);
        tip.setVisibility(VISIBLE);
        // Fades in from transparent over 300 ms. The tip is made visible first because
        // onRecordStart or startTypeBtnAnimator may have hidden it.
        tip.setAlpha(0f);
        tip.animate().alpha(1f).setDuration(300).start();
        postDelayed(restoreTip, TIP_MS);
    }

    /**
     * The round button: a tap takes a photo; holding it past LONG_PRESS_MS records until it is
     * released or the duration runs out, drawing the elapsed part as a ring.
     */
    private final class CaptureButton extends View {
        private final Paint outer = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF arc = new RectF();
        /**
         * True from the moment the long press fires until finishRecording or reset runs. Both
         * onDraw and ACTION_UP branch on it.
         */
        private boolean recording;
        /**
         * Holds the uptime when the long press fired, not the touch-down time. ACTION_UP compares
         * it with the event's down time to tell whether this press already recorded.
         */
        private long recordStartedAt;
        /**
         * The share of duration that has elapsed, from 0 to 1, which becomes the ring's sweep
         * angle.
         */
        private float fraction;

        /**
         * Runs LONG_PRESS_MS after touch-down unless ACTION_UP or ACTION_CANCEL removes it first.
         */
        private final Runnable longPress = new Runnable() {
            @Override
            public void run() {
                recording = true;
                recordStartedAt = SystemClock.uptimeMillis();
                fraction = 0f;
                if (captureListener != null) {
                    captureListener.recordStart();
                }
                post(tick);
            }
        };

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!recording) {
                    return;
                }
                // Example: with duration 10000 and 2500 ms elapsed, fraction is 0.25 and the ring
                // spans 90°. A non-positive duration fills the ring at once.
                long elapsed = SystemClock.uptimeMillis() - recordStartedAt;
                fraction = duration > 0 ? Math.min(1f, elapsed / (float) duration) : 1f;
                invalidate();
                // When the cap is reached, the reported length is duration itself rather than the
                // measured elapsed time, which can be slightly larger.
                if (elapsed >= duration) {
                    finishRecording(duration);
                } else {
                    // Redraws about every 50 ms and stops rescheduling once recording is false.
                    postDelayed(this, 50);
                }
            }
        };

        CaptureButton(Context context) {
            super(context);
            outer.setColor(0xCCFFFFFF);
            inner.setColor(Color.WHITE);
            progress.setColor(0xFF2AB59F);
            progress.setStyle(Paint.Style.STROKE);
            setClickable(true);
        }

        void reset() {
            // The enclosing layout also calls this before hiding or showing the button. Unlike
            // finishRecording, it reports nothing to the listener.
            removeCallbacks(longPress);
            removeCallbacks(tick);
            recording = false;
            fraction = 0f;
            invalidate();
        }

        private void finishRecording(long time) {
            // State is cleared before the listener is called, so a listener that calls reset or
            // resetCaptureLayout sees an idle button.
            recording = false;
            removeCallbacks(tick);
            fraction = 0f;
            invalidate();
            if (captureListener == null) {
                return;
            }
            // Example: a release 1200 ms after the recording began gives recordShort(1200), and
            // 1500 ms or more gives recordEnd. Without a listener, nothing is reported.
            if (time < MIN_RECORD_MS) {
                captureListener.recordShort(time);
            } else {
                captureListener.recordEnd(time);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // In photo-only mode no long press is scheduled, so each release takes a
                    // photo. Returning true claims the gesture so that UP and CANCEL arrive here.
                    if (buttonFeatures != HSCameraView.BUTTON_STATE_ONLY_CAPTURE) {
                        postDelayed(longPress, LONG_PRESS_MS);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(longPress);
                    // A release during a recording ends it with the measured length. Otherwise a
                    // photo is taken only if no recording began during this press, since longPress
                    // sets recordStartedAt after the down time. Example: down at 10000, recording
                    // starts at 10500 and ends itself at 20500. A release at 21000 finds 10500 not
                    // below 10000, so no photo is taken. The initial value of 0 lets the first tap
                    // through.
                    if (recording) {
                        finishRecording(SystemClock.uptimeMillis() - recordStartedAt);
                    } else if (recordStartedAt < event.getDownTime()
                            && buttonFeatures != HSCameraView.BUTTON_STATE_ONLY_RECORDER) {
                        performClick();
                        if (captureListener != null) {
                            captureListener.takePictures();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture ends a running recording just like a release, but never
                    // takes a photo.
                    removeCallbacks(longPress);
                    if (recording) {
                        finishRecording(SystemClock.uptimeMillis() - recordStartedAt);
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The radius fits the smaller side and the stroke is 12% of it. A 76 dp button gives a
            // 38 dp radius and a stroke of about 4.6 dp.
            float radius = Math.min(cx, cy);
            float stroke = radius * 0.12f;
            // While recording, the outer disc grows to the full radius and the inner disc shrinks
            // from 0.7 to 0.5 of it.
            canvas.drawCircle(cx, cy, recording ? radius : radius * 0.9f, outer);
            canvas.drawCircle(cx, cy, recording ? radius * 0.5f : radius * 0.7f, inner);
            if (recording && fraction > 0f) {
                progress.setStrokeWidth(stroke);
                // The arc is inset by half the stroke so the ring's outer edge stays inside the
                // view. It starts at -90° (the top) and sweeps clockwise by 360° × fraction.
                arc.set(cx - radius + stroke / 2, cy - radius + stroke / 2,
                        cx + radius - stroke / 2, cy + radius - stroke / 2);
                canvas.drawArc(arc, -90f, 360f * fraction, false, progress);
            }
        }
    }
}
