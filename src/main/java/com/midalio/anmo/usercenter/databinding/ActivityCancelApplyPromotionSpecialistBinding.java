/*
 * Binds activity_cancel_apply_promotion_specialist to five fields under a LinearLayout root: the
 * input_cause edit text, the rv_reason_cancellation list, the included title wrapped as an
 * IncludeTitleBinding, and two text views. Both inflate overloads go through bind. bind checks the
 * ids in declaration order and throws a NullPointerException naming the first missing one instead
 * of returning a partial binding.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

public final class ActivityCancelApplyPromotionSpecialistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputCause;

  @NonNull
  public final RecyclerView rvReasonCancellation;

  /**
   * This is a nested binding, not a view. bind looks up title_layout as a plain View and passes it
   * to IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvConfirmApplication;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityCancelApplyPromotionSpecialistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputCause, @NonNull RecyclerView rvReasonCancellation,
      @NonNull IncludeTitleBinding titleLayout, @NonNull AppCompatTextView tvConfirmApplication,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.inputCause = inputCause;
    this.rvReasonCancellation = rvReasonCancellation;
    this.titleLayout = titleLayout;
    this.tvConfirmApplication = tvConfirmApplication;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelApplyPromotionSpecialistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelApplyPromotionSpecialistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own view. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_cancel_apply_promotion_specialist, parent, false)
;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelApplyPromotionSpecialistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input_cause;
      AppCompatEditText inputCause = ViewBindings.findChildViewById(rootView, id);
      if (inputCause == null) {
        break missingId;
      }

      id = R.id.rv_reason_cancellation;
      RecyclerView rvReasonCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonCancellation == null) {
        break missingId;
      }

      // Example: with input_cause and rv_reason_cancellation present but title_layout absent, the
      // break leaves id at R.id.title_layout, and neither the nested binding nor the later lookups
      // run.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_confirm_application;
      AppCompatTextView tvConfirmApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmApplication == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type, even after all lookups succeed.
      return new ActivityCancelApplyPromotionSpecialistBinding((LinearLayout) rootView, inputCause,
          rvReasonCancellation, binding_titleLayout, tvConfirmApplication, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
