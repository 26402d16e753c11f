/*
 * Binds the item_comment_empty layout, a LinearLayout root holding an image and a tip text. bind
 * casts the root to fill emptyView, then finds the two children by ID. Either missing child ends
 * bind with a NullPointerException naming it; otherwise the binding stores root, emptyView,
 * ivEmpty and tvTip.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ItemCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so emptyView and getRoot refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView tvTip;

  private ItemCommentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull AppCompatImageView ivEmpty,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when both children exist.
      LinearLayout emptyView = (LinearLayout) rootView;

      // From here on a null lookup breaks out with id set, for example R.id.tv_tip when only the
      // image is found.
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemCommentEmptyBinding((LinearLayout) rootView, emptyView, ivEmpty, tvTip);
    }
    // Reached only through a break, so id always holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
