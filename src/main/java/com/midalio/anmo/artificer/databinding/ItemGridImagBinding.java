/*
 * Binds the item_grid_imag layout: a ConstraintLayout root, exposed both through getRoot and as
 * imgItem, plus one required child image view, iv_cover. inflate creates the tree and passes it to
 * bind. bind throws, naming iv_cover, if that child is absent.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;

public final class ItemGridImagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout imgItem;

  @NonNull
  public final ImageView ivCover;

  private ItemGridImagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgItem, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with attachToRoot false so the returned view is this layout's root. parent, when
    // given, only shapes the LayoutParams until the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_grid_imag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.iv_cover.
    missingId: {
      ConstraintLayout imgItem = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new ItemGridImagBinding((ConstraintLayout) rootView, imgItem, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
