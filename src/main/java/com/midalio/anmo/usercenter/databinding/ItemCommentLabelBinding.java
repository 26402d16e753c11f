/*
 * Binds the item_comment_label layout, whose only view is a BLTextView that is both root and
 * title. inflate creates the view and passes it to bind. bind throws on a null root and otherwise
 * casts it twice into the same object.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.usercenter.R;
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
    // Casting null would succeed in Java, so this check is what stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView title = (BLTextView) rootView;

    return new ItemCommentLabelBinding((BLTextView) rootView, title);
  }
}
