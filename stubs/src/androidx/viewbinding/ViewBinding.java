// Stand-in for androidx.viewbinding (not served by any registry) used by the app's committed *Binding classes.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: holds a layout's views and hands out its root. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
