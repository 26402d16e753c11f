/*
 * Inflates or wraps the after-sales list item layout and binds a refund container, a goods
 * RecyclerView and eleven text views. Both inflate overloads end in bind. bind finds each child by
 * ID in a fixed order and throws on the first missing one with its resource name. The private root
 * field backs getRoot, and the public rootView field is the same BLLinearLayout object, filled
 * from the cast in bind, so the two can be used interchangeably.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemAftermaarkListBinding implements ViewBinding {
  /**
   * Named root, not rootView, because the public field rootView takes that name. The constructor
   * fills it from the cast parameter.
   */
  @NonNull
  private final BLLinearLayout root;

  @NonNull
  public final ConstraintLayout layoutRefund;

  /**
   * Not found by ID: it is the item's root cast to BLLinearLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final BLLinearLayout rootView;

  /**
   * bind only locates this list. Its adapter and layout manager are not set here and must be set
   * by the caller before items show.
   */
  @NonNull
  public final RecyclerView rvOrderGood;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountMoney;

  @NonNull
  public final AppCompatTextView tvAmountRmb;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvContactPlatform;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundProgress;

  @NonNull
  public final AppCompatTextView tvRefundRmb;

  /**
   * The first two BLLinearLayout arguments receive the same object from bind, in the order private
   * root, then public rootView.
   */
  private ItemAftermaarkListBinding(@NonNull BLLinearLayout root,
      @NonNull ConstraintLayout layoutRefund, @NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rvOrderGood, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAmountMoney, @NonNull AppCompatTextView tvAmountRmb,
      @NonNull TextView tvCancelRefund, @NonNull TextView tvContactPlatform,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvRefund,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundProgress,
      @NonNull AppCompatTextView tvRefundRmb) {
    this.root = root;
    this.layoutRefund = layoutRefund;
    this.rootView = rootView;
    this.rvOrderGood = rvOrderGood;
    this.tvAmount = tvAmount;
    this.tvAmountMoney = tvAmountMoney;
    this.tvAmountRmb = tvAmountRmb;
    this.tvCancelRefund = tvCancelRefund;
    this.tvContactPlatform = tvContactPlatform;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRefund = tvRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundProgress = tvRefundProgress;
    this.tvRefundRmb = tvRefundRmb;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAftermaarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftermaarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the inflated root. Attaching is done below, so
    // bind always gets the item root.
    View root = inflater.inflate(R.layout.item_aftermaark_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftermaarkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_refund;
      // The cast to ConstraintLayout happens on assignment, so a view with this ID but another
      // class throws ClassCastException instead of reporting a missing ID.
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      // Cast after the layout_refund lookup, so a missing layout_refund is reported before a wrong
      // root type is. This local later becomes the public rootView field.
      BLLinearLayout root = (BLLinearLayout) rootView;

      id = R.id.rv_order_good;
      RecyclerView rvOrderGood = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGood == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_money;
      AppCompatTextView tvAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMoney == null) {
        break missingId;
      }

      id = R.id.tv_amount_rmb;
      AppCompatTextView tvAmountRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRmb == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      // Typed as plain TextView, so any TextView subclass with this ID is accepted, unlike the
      // AppCompatTextView lookups around it.
      TextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_contact_platform;
      TextView tvContactPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPlatform == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_progress;
      AppCompatTextView tvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProgress == null) {
        break missingId;
      }

      id = R.id.tv_refund_rmb;
      AppCompatTextView tvRefundRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRmb == null) {
        break missingId;
      }

      // The first argument fills the private root, and the local root fills the public rootView
      // field. Both are the same cast object.
      return new ItemAftermaarkListBinding((BLLinearLayout) rootView, layoutRefund, root,
          rvOrderGood, tvAmount, tvAmountMoney, tvAmountRmb, tvCancelRefund, tvContactPlatform,
          tvOrderNumber, tvRefund, tvRefundMoney, tvRefundProgress, tvRefundRmb);
    }
    // id holds the last assigned ID. For example, if tv_refund is absent, the message names
    // tv_refund, and the three refund lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
