/*
 * Binds the order_refund_scene layout, which has two RecyclerViews, a reason edit field, a
 * select-all check box and several text views under a ConstraintLayout root. bind walks eighteen
 * child ids in field order and wraps the toolbar view in an IncludeTitleBinding. It builds the
 * instance only after every lookup has succeeded. The first absent child ends the walk with a
 * NullPointerException naming its resource; both inflate overloads load the layout and defer to
 * bind.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * View Binding 类用于 order_refund_scene.xml.
 * <p>
 * 使用以下方式获取 LayoutInflater、ViewGroup 和 View：
 * - LayoutInflater: inflate(LayoutInflater) 或 inflate(LayoutInflater, ViewGroup, boolean)
 * - ViewGroup: 传递给 inflate(LayoutInflater, ViewGroup, boolean) 的父 ViewGroup
 * - View: 传递给 bind(android.view.View) 的根 View
 */
public final class OrderRefundSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox cbAll;

  @NonNull
  public final BLEditText etRefundReason;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final BLConstraintLayout layoutGoods;

  @NonNull
  public final BLConstraintLayout layoutPicture;

  @NonNull
  public final BLConstraintLayout layoutReason;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  /**
   * A nested binding for the included title layout, not the view itself.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvOrderSN;

  @NonNull
  public final BLTextView tvPrimaryButton;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvServiceProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadPic;

  /**
   * Private and called only from bind once all eighteen children are found, so every field is
   * non-null.
   */
  private OrderRefundSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLCheckBox cbAll, @NonNull BLEditText etRefundReason,
      @NonNull RecyclerView goodsRecyclerView, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull BLConstraintLayout layoutGoods, @NonNull BLConstraintLayout layoutPicture,
      @NonNull BLConstraintLayout layoutReason, @NonNull View line,
      @NonNull RecyclerView pictureRecyclerView, @NonNull IncludeTitleBinding toolbar,
      @NonNull TextView tvAllCheck, @NonNull TextView tvOrderSN,
      @NonNull BLTextView tvPrimaryButton, @NonNull TextView tvReasonCount,
      @NonNull TextView tvSelectCount, @NonNull TextView tvServiceProject,
      @NonNull TextView tvStatus, @NonNull TextView tvUploadPic) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.etRefundReason = etRefundReason;
    this.goodsRecyclerView = goodsRecyclerView;
    this.layoutBottom = layoutBottom;
    this.layoutGoods = layoutGoods;
    this.layoutPicture = layoutPicture;
    this.layoutReason = layoutReason;
    this.line = line;
    this.pictureRecyclerView = pictureRecyclerView;
    this.toolbar = toolbar;
    this.tvAllCheck = tvAllCheck;
    this.tvOrderSN = tvOrderSN;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvReasonCount = tvReasonCount;
    this.tvSelectCount = tvSelectCount;
    this.tvServiceProject = tvServiceProject;
    this.tvStatus = tvStatus;
    this.tvUploadPic = tvUploadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefundSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent layout params for the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRefundSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root rather than the parent, and
    // still lets a non-null parent supply its layout params; attaching is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_refund_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRefundSceneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the first missing view in
      // this order; with cbAll and line both missing, the message names cbAll.
      id = R.id.cbAll;
      BLCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.etRefundReason;
      // Each typed lookup relies on an unchecked generic return, so a view of another class under
      // the id throws ClassCastException on assignment rather than breaking out.
      BLEditText etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutGoods;
      BLConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      BLConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      BLConstraintLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pictureRecyclerView;
      RecyclerView pictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped below, because the field stores a binding rather than
      // the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so this runs even when a later child
      // such as tvAllCheck is missing.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      id = R.id.tvAllCheck;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tvOrderSN;
      TextView tvOrderSN = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSN == null) {
        break missingId;
      }

      id = R.id.tvPrimaryButton;
      BLTextView tvPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryButton == null) {
        break missingId;
      }

      id = R.id.tvReasonCount;
      TextView tvReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvServiceProject;
      TextView tvServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProject == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUploadPic;
      TextView tvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPic == null) {
        break missingId;
      }

      // The cast of the root comes after all lookups, so a root of the wrong type that holds every
      // child throws ClassCastException, not the missing-view error.
      return new OrderRefundSceneBinding((ConstraintLayout) rootView, cbAll, etRefundReason,
          goodsRecyclerView, layoutBottom, layoutGoods, layoutPicture, layoutReason, line,
          pictureRecyclerView, binding_toolbar, tvAllCheck, tvOrderSN, tvPrimaryButton,
          tvReasonCount, tvSelectCount, tvServiceProject, tvStatus, tvUploadPic);
    }
    // getResourceName expands the saved id into package:id/name form for the message, so the error
    // shows the id as named in the layout, such as tvOrderSN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
