// Stand-in for the image preview library (cc.shinichi.library, not served by any registry) used by the app.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/** Told of a tap on the preview's download button; isInterceptDownload true means the app does the download. */
public abstract class OnDownloadClickListener {

    public abstract void onClick(Activity activity, View view, int position);

    public abstract boolean isInterceptDownload();
}
