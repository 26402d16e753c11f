/*
 * Binds the item_picture_select layout: bind looks up seven child views by id in a fixed order
 * and, once all are found, builds an instance holding them plus the root, which is also exposed as
 * item. A missing child stops the lookup at the first gap and ends in a NullPointerException that
 * names that view's resource. The inflate methods load the layout and then call bind, so both
 * paths share the same checks.
 */
package com.midalio.anmo.order.databinding;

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

import com.midalio.anmo.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

/**
 * View Binding 类用于 item_picture_select.xml.
 * <p>
 * 使用以下方式获取 LayoutInflater、ViewGroup 和 View：
 * - LayoutInflater: inflate(LayoutInflater) 或 inflate(LayoutInflater, ViewGroup, boolean)
 * - ViewGroup: 传递给 inflate(LayoutInflater, ViewGroup, boolean) 的父 ViewGroup
 * - View: 传递给 bind(android.view.View) 的根 View
 */
public final class ItemPictureSelectBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final Group groupDefault;

  @NonNull
  public final Group groupPicture;

  /**
   * Same object as rootView, cast from the root in bind.
   */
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

  /**
   * Private and called only from bind after every lookup succeeds, so no field is null.
   */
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
    // With no parent, the inflater creates no parent layout params for the root and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root while still
    // returning the root itself; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one: with both groups missing it names groupDefault.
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

      // Cast after the two group lookups, so a root that is not a BLConstraintLayout but holds
      // both groups fails with ClassCastException rather than the missing-view message.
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
    // Here id holds the last id tried; getResourceName expands it to the package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
