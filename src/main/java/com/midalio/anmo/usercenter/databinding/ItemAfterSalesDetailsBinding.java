/*
 * Inflates or wraps the after-sales details item layout and binds its head image and five text
 * views. The LinearLayout root is also exposed as item. Both inflate overloads delegate to bind.
 * bind casts the root first, then finds each child by ID in a fixed order and throws on the first
 * one missing, naming it by resource.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ItemAfterSalesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout object as the private root, filled by casting rootView and not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvMassageStyle;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRmb;

  @NonNull
  public final AppCompatTextView tvServiceTechnician;

  private ItemAfterSalesDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatTextView tvMassageStyle,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvRmb, @NonNull AppCompatTextView tvServiceTechnician) {
    this.rootView = rootView;
    this.item = item;
    this.ivHead = ivHead;
    this.tvMassageStyle = tvMassageStyle;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvRmb = tvRmb;
    this.tvServiceTechnician = tvServiceTechnician;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. Attaching is done separately, so
    // the returned view is always the item root.
    View root = inflater.inflate(R.layout.item_after_sales_details, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing child can be reported.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_head;
      // A view with this ID whose class is not AppCompatImageView throws ClassCastException at
      // this assignment and does not break out.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_massage_style;
      AppCompatTextView tvMassageStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMassageStyle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      AppCompatTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_service_technician;
      AppCompatTextView tvServiceTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTechnician == null) {
        break missingId;
      }

      // Both the root field and item get this same cast root.
      return new ItemAfterSalesDetailsBinding((LinearLayout) rootView, item, ivHead, tvMassageStyle,
          tvMoney, tvNum, tvRmb, tvServiceTechnician);
    }
    // id names the first missing view. For example, if tv_num is absent, the exception names
    // tv_num, and tv_rmb and tv_service_technician are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
