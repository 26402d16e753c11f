/*
 * Wraps an inflated activity_order_another layout and gives typed, final references to the 26
 * views it needs, so callers do not look them up by id. Callers either call inflate, which
 * inflates the layout and then delegates to bind, or call bind directly on a view hierarchy that
 * already exists. bind finds each view by id in a fixed order. It builds the instance only when
 * every view is present, and otherwise throws an exception naming the first id it could not find.
 * Nothing is optional: every public field is guaranteed non-null once an instance exists.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * The constructor is private, so bind is the only way to get an instance. After construction the
 * fields never change, so the references stay valid for as long as the inflated hierarchy is in
 * use.
 */
public final class ActivityOrderAnotherBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so the root
   * element of this layout has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attentions;

  @NonNull
  public final HSImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final BLLinearLayout llOrder;

  @NonNull
  public final BLTextView minutes;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final BLTextView pay;

  @NonNull
  public final TextView paySuccess;

  @NonNull
  public final ConstraintLayout pending;

  @NonNull
  public final TextView pendingLabel;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final BLTextView seconds;

  @NonNull
  public final ConstraintLayout success;

  @NonNull
  public final TextView successMoney;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView wechatPayment;

  /**
   * Every argument is positional and many share the type TextView, so the order here must match
   * the argument list in bind exactly. Swapping two same-typed arguments would still compile but
   * would wire the wrong view to a field.
   */
  private ActivityOrderAnotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attentions, @NonNull HSImageView avatar, @NonNull ImageView back,
      @NonNull TextView colon, @NonNull TextView count, @NonNull TextView description,
      @NonNull ImageView ivBg, @NonNull BLLinearLayout llContent, @NonNull BLLinearLayout llOrder,
      @NonNull BLTextView minutes, @NonNull TextView money, @NonNull RecyclerView orderRv,
      @NonNull BLTextView pay, @NonNull TextView paySuccess, @NonNull ConstraintLayout pending,
      @NonNull TextView pendingLabel, @NonNull TextView remaining, @NonNull BLTextView seconds,
      @NonNull ConstraintLayout success, @NonNull TextView successMoney,
      @NonNull RelativeLayout toolBar, @NonNull TextView total, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView wechatPayment) {
    this.rootView = rootView;
    this.attentions = attentions;
    this.avatar = avatar;
    this.back = back;
    this.colon = colon;
    this.count = count;
    this.description = description;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.llOrder = llOrder;
    this.minutes = minutes;
    this.money = money;
    this.orderRv = orderRv;
    this.pay = pay;
    this.paySuccess = paySuccess;
    this.pending = pending;
    this.pendingLabel = pendingLabel;
    this.remaining = remaining;
    this.seconds = seconds;
    this.success = success;
    this.successMoney = successMoney;
    this.toolBar = toolBar;
    this.total = total;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.wechatPayment = wechatPayment;
  }

  /**
   * Returns the same view that was passed to bind on every call, for example for use with
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout params are not
   * resolved against any container and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityOrderAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. That keeps parent available for
    // building layout params while making inflate return the layout's own root, which bind needs
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_order_another, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids. That includes a view inflated elsewhere,
   * as long as it comes from a matching layout.
   */
  @NonNull
  public static ActivityOrderAnotherBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing id.
    // The block ends in a return, so the code after it runs only on a failure. For example, if
    // both avatar and back are missing, the break happens at avatar and only avatar is reported.
    missingId: {
      id = R.id.attentions;
      RecyclerView attentions = ViewBindings.findChildViewById(rootView, id);
      if (attentions == null) {
        break missingId;
      }

      id = R.id.avatar;
      HSImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_order;
      BLLinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.minutes;
      BLTextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.orderRv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.pay;
      BLTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.paySuccess;
      TextView paySuccess = ViewBindings.findChildViewById(rootView, id);
      if (paySuccess == null) {
        break missingId;
      }

      id = R.id.pending;
      ConstraintLayout pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pendingLabel;
      TextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabel == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.seconds;
      BLTextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.success;
      ConstraintLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successMoney;
      TextView successMoney = ViewBindings.findChildViewById(rootView, id);
      if (successMoney == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.wechatPayment;
      TextView wechatPayment = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayment == null) {
        break missingId;
      }

      // The children can all be found and this cast can still fail with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOrderAnotherBinding((ConstraintLayout) rootView, attentions, avatar, back,
          colon, count, description, ivBg, llContent, llOrder, minutes, money, orderRv, pay,
          paySuccess, pending, pendingLabel, remaining, seconds, success, successMoney, toolBar,
          total, tvDiscount, tvDiscountTitle, wechatPayment);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
