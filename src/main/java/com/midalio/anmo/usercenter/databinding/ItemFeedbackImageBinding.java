/*
 * Wraps the item_feedback_image layout, whose root is itself the single ImageView exposed as
 * image. inflate loads the layout and passes the root to bind, which casts it and stores the same
 * object as both the root and image.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.usercenter.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemFeedbackImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ImageView itself; attaching,
    // when asked, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // No child is searched, so an explicit null check stands in for the id lookups; a view that is
    // not an ImageView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;

    return new ItemFeedbackImageBinding((ImageView) rootView, view);
  }
}
