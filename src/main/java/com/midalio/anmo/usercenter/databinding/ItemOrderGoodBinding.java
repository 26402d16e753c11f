/*
 * Wraps the item_order_good layout, a LinearLayout root also exposed as item, holding an
 * AppCompatImageView ivHead and five AppCompatTextView fields. inflate loads the layout without
 * attaching it, adds it to the parent when attachToParent is true, and calls bind. bind casts the
 * root first, then looks up the six children by ids such as R.id.iv_head, each stored in the
 * matching camelCase field, and stops at the first missing one.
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

public final class ItemOrderGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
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

  private ItemOrderGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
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
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the parent only supplies layout parameters; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout item = (LinearLayout) rootView;

      // Ids are checked in the order iv_head, tv_massage_style, tv_money, tv_num, tv_rmb,
      // tv_service_technician; the first absent one ends the search.
      id = R.id.iv_head;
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

      return new ItemOrderGoodBinding((LinearLayout) rootView, item, ivHead, tvMassageStyle,
          tvMoney, tvNum, tvRmb, tvServiceTechnician);
    }
    // id is the last id assigned, for example R.id.tv_num when the three earlier views exist, and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
