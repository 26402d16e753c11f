/*
 * Binds the pop_del_order layout, a LinearLayout root holding a cover image and three text views.
 * bind fetches the four children by id in field order and builds the instance only when all are
 * present; the first one missing ends in a NullPointerException naming its resource. Both inflate
 * overloads load the layout and pass its root through bind.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.order.R;

/**
 * View Binding 类用于 pop_del_order.xml.
 * <p>
 * 使用以下方式获取 LayoutInflater、ViewGroup 和 View：
 * - LayoutInflater: inflate(LayoutInflater) 或 inflate(LayoutInflater, ViewGroup, boolean)
 * - ViewGroup: 传递给 inflate(LayoutInflater, ViewGroup, boolean) 的父 ViewGroup
 * - View: 传递给 bind(android.view.View) 的根 View
 */
public final class PopDelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView ivCover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Called only from bind after every lookup succeeds, so no field is null.
   */
  private PopDelOrderBinding(@NonNull LinearLayout rootView, @NonNull HSImageView ivCover,
      @NonNull TextView tvCancel, @NonNull TextView tvDel, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView after
    // inflating.
    View root = inflater.inflate(R.layout.pop_del_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDelOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Resource ids here use underscores while fields use camelCase, so the error message shows
      // names like iv_cover, not ivCover.
      id = R.id.iv_cover;
      // The generic lookup assigns without a type check, so a view of another class under iv_cover
      // throws ClassCastException here instead of breaking out.
      HSImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other ViewGroup holding all four children throws
      // ClassCastException at this cast.
      return new PopDelOrderBinding((LinearLayout) rootView, ivCover, tvCancel, tvDel,
          tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
