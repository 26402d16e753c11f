/*
 * Binds the pop_new_user_coupon layout: a LinearLayout root with an ImageView, a RecyclerView and
 * a TextView, found under iv_close, ry_coupon and tv_get. bind resolves them in that order. A
 * complete set yields a binding, and a gap throws naming the first missing id.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;

/**
 * A view binding class for the layout/pop_new_user_coupon.xml file.
 */
public final class PopNewUserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView ryCoupon;

  @NonNull
  public final TextView tvGet;

  private PopNewUserCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView ryCoupon, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ryCoupon = ryCoupon;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. Showing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this LinearLayout. When attachToParent is true, the
    // addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_new_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewUserCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ry_coupon;
      // Only the RecyclerView itself is bound. Its rows are not reachable through this binding and
      // need a binding of their own each.
      RecyclerView ryCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ryCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PopNewUserCouponBinding((LinearLayout) rootView, ivClose, ryCoupon, tvGet);
    }
    // For example, a missing ry_coupon gives a resource name ending in id/ry_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
