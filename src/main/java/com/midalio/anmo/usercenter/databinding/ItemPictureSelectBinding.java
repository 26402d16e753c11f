/*
 * Holds typed references to the views of the item_picture_select layout, so callers reach them
 * without repeated findViewById calls. Both inflate overloads end in bind. bind looks up each
 * child by resource ID, stops at the first one that is absent and throws naming it, and otherwise
 * passes all the views to the private constructor. Because the constructor is private, every
 * instance comes from bind and holds non-null references for all its views. The root layout is
 * reachable twice: through getRoot and through the item field.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

public final class ItemPictureSelectBinding implements ViewBinding {
  /**
   * Private, but returned by getRoot, whose return type narrows View to BLConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupDefault;

  @NonNull
  public final Group groupPicture;

  @NonNull
  public final BLConstraintLayout item;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final BLImageView ivDelete;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  private ItemPictureSelectBinding(@NonNull BLConstraintLayout rootView,
      @NonNull Group groupDefault, @NonNull Group groupPicture, @NonNull BLConstraintLayout item,
      @NonNull ImageView ivDefault, @NonNull BLImageView ivDelete, @NonNull ImageView ivPicture,
      @NonNull TextView tvCount, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.groupDefault = groupDefault;
    this.groupPicture = groupPicture;
    this.item = item;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the new root rather than the
    // parent. Attaching happens afterwards by hand, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing ID.
    int id;
    missingId: {
      id = R.id.groupDefault;
      Group groupDefault = ViewBindings.findChildViewById(rootView, id);
      if (groupDefault == null) {
        break missingId;
      }

      id = R.id.groupPicture;
      Group groupPicture = ViewBindings.findChildViewById(rootView, id);
      if (groupPicture == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so item is
      // taken by casting rootView; item and getRoot() are one object.
      BLConstraintLayout item = (BLConstraintLayout) rootView;

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      BLImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemPictureSelectBinding((BLConstraintLayout) rootView, groupDefault, groupPicture,
          item, ivDefault, ivDelete, ivPicture, tvCount, tvDesc);
    }
    // id still holds the ID whose lookup failed, so a layout without tvCount yields a message
    // ending in a name of the form package:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
