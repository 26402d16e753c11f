// Stand-in for androidx.viewbinding (not served by any registry) used by the app's committed *Binding classes.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookup helper the bindings use to find a layout's views by id. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The first view with {@code id} below {@code rootView} (the root itself is not matched), or
     * null when rootView is not a ViewGroup or no child holds that id.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
