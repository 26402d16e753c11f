/*
 * Binds the views of the after-sales details layout, including the included title, to typed
 * fields. inflate creates the view tree from the layout and always hands the new root to bind.
 * bind looks up twenty views in a fixed order and binds the title include through its own binding.
 * It builds the holder only when all views are present; otherwise it throws with the resource name
 * of the first missing id. The returned object keeps no state beyond these view references.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class ActivityAfterSalesDetailsBinding implements ViewBinding {
  /**
   * Root view of the layout; it is a LinearLayout, which bind enforces by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutApproved;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final RecyclerView rvOrderGood;

  /**
   * Nested binding for the included title, giving access to that layout's own views.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvApprovedTime;

  @NonNull
  public final TextView tvCancelRefund;

  @NonNull
  public final TextView tvContactPlatform;

  /**
   * Typed as the library's BLTextView, so callers can use its methods without a cast.
   */
  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvReasonRefund;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final TextView tvRefundInformation;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvSubmissionTime;

  @NonNull
  public final AppCompatTextView tvTotalBill;

  @NonNull
  public final BLTextView tvWechatCopy;

  @NonNull
  public final AppCompatTextView tvWechatOrderCode;

  /**
   * Takes the views in the same order bind finds them; being private, it is called only from bind.
   */
  private ActivityAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutApproved, @NonNull RelativeLayout layoutWechat,
      @NonNull RecyclerView rvOrderGood, @NonNull IncludeTitleBinding titleLayout,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvApprovedTime,
      @NonNull TextView tvCancelRefund, @NonNull TextView tvContactPlatform,
      @NonNull BLTextView tvCopy, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrderCode, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvReasonRefund, @NonNull AppCompatTextView tvRefund,
      @NonNull TextView tvRefundInformation, @NonNull AppCompatTextView tvRefundMoney,
      @NonNull AppCompatTextView tvSubmissionTime, @NonNull AppCompatTextView tvTotalBill,
      @NonNull BLTextView tvWechatCopy, @NonNull AppCompatTextView tvWechatOrderCode) {
    this.rootView = rootView;
    this.layoutApproved = layoutApproved;
    this.layoutWechat = layoutWechat;
    this.rvOrderGood = rvOrderGood;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvApprovedTime = tvApprovedTime;
    this.tvCancelRefund = tvCancelRefund;
    this.tvContactPlatform = tvContactPlatform;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvOrderCode = tvOrderCode;
    this.tvPhone = tvPhone;
    this.tvReasonRefund = tvReasonRefund;
    this.tvRefund = tvRefund;
    this.tvRefundInformation = tvRefundInformation;
    this.tvRefundMoney = tvRefundMoney;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTotalBill = tvTotalBill;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatOrderCode = tvWechatOrderCode;
  }

  /**
   * Returns the layout's root so it can be set as content or added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false: inflating with true would return the parent rather than the
    // new root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.activity_after_sales_details, parent, false);
    // Attaching is done here instead and needs a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow a fixed order from layout_approved to tv_wechat_order_code, writing id before
    // each search. For example, if tv_phone is the only missing view, the first eleven lookups
    // succeed, id holds R.id.tv_phone at the break, and the eight ids after it are never searched.
    missingId: {
      id = R.id.layout_approved;
      // findChildViewById looks only among the children of rootView and yields null when no child
      // view has the id.
      RelativeLayout layoutApproved = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproved == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      RelativeLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.rv_order_good;
      RecyclerView rvOrderGood = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGood == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because only its binding, built next, is stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound before the remaining views are searched, so it is built even if a
      // later lookup fails and the method then throws.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_approved_time;
      AppCompatTextView tvApprovedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      TextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_contact_platform;
      TextView tvContactPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPlatform == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BLTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      AppCompatTextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason_refund;
      AppCompatTextView tvReasonRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_information;
      TextView tvRefundInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInformation == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_submission_time;
      AppCompatTextView tvSubmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionTime == null) {
        break missingId;
      }

      id = R.id.tv_total_bill;
      AppCompatTextView tvTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBill == null) {
        break missingId;
      }

      id = R.id.tv_wechat_copy;
      BLTextView tvWechatCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat_order_code;
      AppCompatTextView tvWechatOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatOrderCode == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAfterSalesDetailsBinding((LinearLayout) rootView, layoutApproved,
          layoutWechat, rvOrderGood, binding_titleLayout, tvAddress, tvApprovedTime,
          tvCancelRefund, tvContactPlatform, tvCopy, tvName, tvOrderCode, tvPhone, tvReasonRefund,
          tvRefund, tvRefundInformation, tvRefundMoney, tvSubmissionTime, tvTotalBill, tvWechatCopy,
          tvWechatOrderCode);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
