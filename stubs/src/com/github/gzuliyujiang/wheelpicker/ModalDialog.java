// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served) used by the app.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom dialog: a header with cancel and ok, a line under it, then the body. Cancel closes
 * it; ok reports the choice ({@link #onOk()}) and closes it.
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final LinearLayout contentView;
    private final LinearLayout headerView;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;
    private final FrameLayout bodyView;

    protected ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        headerView = new LinearLayout(activity);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setGravity(Gravity.END);
        // The header in this stub holds only cancel and ok, unlike the library's ModalDialog,
        // which also puts a title view between them.
        headerView.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        headerView.addView(okView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        bodyView = new FrameLayout(activity);
        contentView.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Puts the wheels into the body. */
    protected void setBody(View body) {
        bodyView.removeAllViews();
        bodyView.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract void onOk();

    public View getHeaderView() { return headerView; }
    public TextView getCancelView() { return cancelView; }
    public TextView getOkView() { return okView; }
    public View getTopLineView() { return topLineView; }
    public View getBodyView() { return bodyView; }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }
}
