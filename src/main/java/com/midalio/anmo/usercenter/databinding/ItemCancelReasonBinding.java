/*
 * Inflates or wraps the cancel-reason list item layout and binds two text views under a
 * LinearLayout root. Both inflate overloads end in bind. bind casts the root, then finds tv_reason
 * and tv_reason_select in that order, and throws on the first one missing, naming it by resource.
 * The private root field backs getRoot, and the public rootView field is the same object.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same LinearLayout as the private root. bind passes one cast object for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonSelect;

  private ItemCancelReasonBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReasonSelect) {
    this.root = root;
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvReasonSelect = tvReasonSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done below, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException first. The trailing
      // underscore keeps this local apart from the rootView parameter.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_select;
      AppCompatTextView tvReasonSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonSelect == null) {
        break missingId;
      }

      // The one cast root fills both root and rootView.
      return new ItemCancelReasonBinding(rootView_, rootView_, tvReason, tvReasonSelect);
    }
    // id holds the first missing ID. For example, if tv_reason is absent, tv_reason_select is
    // never looked up and the message names tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
