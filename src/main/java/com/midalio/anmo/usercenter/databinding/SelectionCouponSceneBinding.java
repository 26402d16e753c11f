/*
 * Binds the coupon picker's LinearLayout root, its coupon list and the included title bar. inflate
 * passes the new root to bind. bind either returns a holder with every view present or throws
 * NullPointerException naming the missing id. The title bar is held as an IncludeTitleBinding, so
 * its own children are reached through that object.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

/**
 * Binds selection_coupon_scene: the included title bar and the coupon list.
 */
public final class SelectionCouponSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTitleBinding toolbar;

  private SelectionCouponSceneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionCouponSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionCouponSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, the root is added to
    // a parent that must then be non-null.
    View root = inflater.inflate(R.layout.selection_coupon_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionCouponSceneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv first, then toolbar. A null result breaks to the throw, with id still holding
    // the one that failed.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View, and its root is then handed to
      // IncludeTitleBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // The root must be this layout's LinearLayout, or the cast fails.
      return new SelectionCouponSceneBinding((LinearLayout) rootView, rv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
