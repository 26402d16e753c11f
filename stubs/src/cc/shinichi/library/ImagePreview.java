// Stand-in for the image preview library (cc.shinichi.library, not served by any registry) used by the app.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnDownloadClickListener;

/**
 * Shows a list of images full screen from an index. Here start() shows the image at the index in a plain
 * full-screen dialog (a tap closes it); paging, dragging and downloading are not offered.
 */
public class ImagePreview {

    public static final ImagePreview instance = new ImagePreview();

    public static ImagePreview getInstance() {
        return instance;
    }

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    /**
     * The setters store these flags and the listener, but start never reads them and reset clears
     * them, so they change nothing shown; in the library they turn on its extra menu, its download
     * button and closing by dragging.
     */
    private boolean showMore;
    private boolean showDownButton;
    private boolean enableDragClose;
    private boolean enableUpDragClose;
    private OnDownloadClickListener downloadClickListener;

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setImage(String image) {
        imageList = new ArrayList<>();
        imageList.add(image);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setShowMore(boolean showMore) {
        this.showMore = showMore;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    public ImagePreview setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
        return this;
    }

    /** Shows the image at the index; without an activity context or an image it shows nothing. */
    public void start() {
        Activity activity = findActivity(context);
        String image = index >= 0 && index < imageList.size() ? imageList.get(index) : null;
        reset();
        if (activity == null || activity.isFinishing() || image == null) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(image).into(imageView);
        dialog.show();
    }

    private void reset() {
        context = null;
        imageList = new ArrayList<>();
        index = 0;
        showMore = false;
        showDownButton = false;
        enableDragClose = false;
        enableUpDragClose = false;
        downloadClickListener = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
