/*
 * Binds the order_pay_select_type_scene layout, which has a goods RecyclerView, several check
 * boxes, text views and a submit view under a ConstraintLayout root. bind fetches fifteen children
 * by id in a fixed order and wraps the toolbar view in its own IncludeTitleBinding. Only then does
 * it build the instance, so every public field is set together. Any absent child stops the
 * sequence and raises a NullPointerException naming that child's resource; the inflate overloads
 * load the layout and route through the same bind.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * View Binding 类用于 order_pay_select_type_scene.xml.
 * <p>
 * 使用以下方式获取 LayoutInflater、ViewGroup 和 View：
 * - LayoutInflater: inflate(LayoutInflater) 或 inflate(LayoutInflater, ViewGroup, boolean)
 * - ViewGroup: 传递给 inflate(LayoutInflater, ViewGroup, boolean) 的父 ViewGroup
 * - View: 传递给 bind(android.view.View) 的根 View
 */
public final class OrderPaySelectTypeSceneBinding implements ViewBinding {
  /**
   * Typed as plain ConstraintLayout, so any ConstraintLayout subclass at the root passes the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final BLCheckBox aliPayCheck;

  @NonNull
  public final TextView balance;

  @NonNull
  public final BLCheckBox balanceCheck;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final BLConstraintLayout layoutGoods;

  @NonNull
  public final BLLinearLayout layoutPayment;

  @NonNull
  public final BLTextView submit;

  /**
   * Holds a nested binding for the included title layout rather than the raw view.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvMutDiscount;

  @NonNull
  public final TextView tvMutPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final BLCheckBox wechatCheck;

  /**
   * Reached only from bind after all fifteen lookups succeed, so none of the fields is null.
   */
  private OrderPaySelectTypeSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPay, @NonNull BLCheckBox aliPayCheck, @NonNull TextView balance,
      @NonNull BLCheckBox balanceCheck, @NonNull LinearLayout balanceContainer,
      @NonNull RecyclerView goodsRecyclerView, @NonNull BLConstraintLayout layoutGoods,
      @NonNull BLLinearLayout layoutPayment, @NonNull BLTextView submit,
      @NonNull IncludeTitleBinding toolbar, @NonNull TextView tvMutDiscount,
      @NonNull TextView tvMutPrice, @NonNull TextView tvPayType, @NonNull LinearLayout wechat,
      @NonNull BLCheckBox wechatCheck) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.balance = balance;
    this.balanceCheck = balanceCheck;
    this.balanceContainer = balanceContainer;
    this.goodsRecyclerView = goodsRecyclerView;
    this.layoutGoods = layoutGoods;
    this.layoutPayment = layoutPayment;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvMutDiscount = tvMutDiscount;
    this.tvMutPrice = tvMutPrice;
    this.tvPayType = tvPayType;
    this.wechat = wechat;
    this.wechatCheck = wechatCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaySelectTypeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-made layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaySelectTypeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root instead of the
    // parent, which bind would otherwise receive; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_pay_select_type_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPaySelectTypeSceneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order, and id always holds the one just tried, so the error names the
      // first absent view: with aliPay present and aliPayCheck missing, the message names
      // aliPayCheck.
      id = R.id.aliPay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.aliPayCheck;
      // The generic lookup assigns without a type check, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      BLCheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceCheck;
      BLCheckBox balanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheck == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      BLConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      BLLinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.submit;
      BLTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the include is wrapped below rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound before the later lookups, so this call runs on the toolbar view even
      // if a later child then turns out to be missing.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      id = R.id.tvMutDiscount;
      TextView tvMutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMutDiscount == null) {
        break missingId;
      }

      id = R.id.tvMutPrice;
      TextView tvMutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMutPrice == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechatCheck;
      BLCheckBox wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type that holds every child fails with
      // ClassCastException instead of the missing-view message.
      return new OrderPaySelectTypeSceneBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          balance, balanceCheck, balanceContainer, goodsRecyclerView, layoutGoods, layoutPayment,
          submit, binding_toolbar, tvMutDiscount, tvMutPrice, tvPayType, wechat, wechatCheck);
    }
    // getResourceName gives the package:id/name form of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
