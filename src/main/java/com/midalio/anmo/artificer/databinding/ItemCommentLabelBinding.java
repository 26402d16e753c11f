/*
 * Binds the item_comment_label layout, which is a single BLTextView: the root itself serves as the
 * title field, so there are no child lookups and no missing-view case.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.artificer.R;
import com.noober.background.view.BLTextView;

public final class ItemCommentLabelBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView title;

  private ItemCommentLabelBinding(@NonNull BLTextView rootView, @NonNull BLTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLabelBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would yield a binding
    // whose fields are null; this fails fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BLTextView.
    BLTextView title = (BLTextView) rootView;

    return new ItemCommentLabelBinding((BLTextView) rootView, title);
  }
}
