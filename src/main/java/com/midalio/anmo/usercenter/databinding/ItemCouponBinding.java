/*
 * Binds the item_coupon layout under a ConstraintLayout root. bind resolves ten child views by ID
 * in order and takes itemView from the root itself. The first missing child stops bind with a
 * NullPointerException carrying its resource name. When every lookup succeeds, the private
 * constructor stores all twelve references for callers to use through the public fields and
 * getRoot.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView couponBg;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final BLTextView couponCount;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final BLTextView delete;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView passTime;

  @NonNull
  public final TextView services;

  /**
   * Typed as plain View, so any view class that carries this ID is accepted, unlike the typed
   * fields around it.
   */
  @NonNull
  public final View timePassedIcon;

  @NonNull
  public final BLTextView use;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView couponBg,
      @NonNull TextView couponCondition, @NonNull BLTextView couponCount,
      @NonNull TextView couponTitle, @NonNull BLTextView delete,
      @NonNull ConstraintLayout itemView, @NonNull TextView money, @NonNull TextView passTime,
      @NonNull TextView services, @NonNull View timePassedIcon, @NonNull BLTextView use) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.couponCondition = couponCondition;
    this.couponCount = couponCount;
    this.couponTitle = couponTitle;
    this.delete = delete;
    this.itemView = itemView;
    this.money = money;
    this.passTime = passTime;
    this.services = services;
    this.timePassedIcon = timePassedIcon;
    this.use = use;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params; the actual
    // addView is below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with that id. For example,
    // if the first four views are found but delete is not, the exception names R.id.delete.
    missingId: {
      id = R.id.coupon_bg;
      BLImageView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_condition;
      TextView couponCondition = ViewBindings.findChildViewById(rootView, id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      BLTextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      BLTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks out; but a root that is not a
      // ConstraintLayout throws a ClassCastException here, after the first five lookups have
      // already succeeded.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pass_time;
      TextView passTime = ViewBindings.findChildViewById(rootView, id);
      if (passTime == null) {
        break missingId;
      }

      id = R.id.services;
      TextView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      // findChildViewById is generic, so this lookup returns whatever View has the ID without a
      // narrower cast.
      id = R.id.time_passed_icon;
      View timePassedIcon = ViewBindings.findChildViewById(rootView, id);
      if (timePassedIcon == null) {
        break missingId;
      }

      id = R.id.use;
      BLTextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every field of the new
      // binding is set.
      return new ItemCouponBinding((ConstraintLayout) rootView, couponBg, couponCondition,
          couponCount, couponTitle, delete, itemView, money, passTime, services, timePassedIcon,
          use);
    }
    // Resolves the failed numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
