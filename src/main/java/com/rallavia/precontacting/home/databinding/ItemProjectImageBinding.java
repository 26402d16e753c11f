/*
 * Binds item_project_image, a layout made of one ImageView, exposing that same view both as the
 * root and as image.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallavia.precontacting.home.R;

public final class ItemProjectImageBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView image;

    private ItemProjectImageBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that bind runs on the root either way, and attachToParent set
        // to true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_project_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectImageBinding bind(@NonNull View rootView) {
        // This is a runtime guard for a null root, because @NonNull is only an annotation and does
        // not stop null from being passed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is cast, so any root that is not an ImageView throws ClassCastException,
        // and nothing else is looked up.
        ImageView image = (ImageView) rootView;
        return new ItemProjectImageBinding((ImageView) rootView, image);
    }
}
