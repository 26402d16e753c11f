/*
 * Binds the adolescent-mode screen layout to typed fields: the tips image, a change-password row,
 * a status group, the included title and two texts. Callers get a binding either by inflating the
 * layout through inflate or by passing an existing root to bind. bind resolves every child before
 * constructing the holder, so a returned binding holds every looked-up view. The first absent view
 * ends the search with an exception.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

public final class ActivityAdolescentModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adolescentTips;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final LinearLayoutCompat status;

  /**
   * Wraps the included title view in its own binding.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTips;

  private ActivityAdolescentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adolescentTips, @NonNull RelativeLayout changePassword,
      @NonNull LinearLayoutCompat status, @NonNull IncludeTitleBinding titleLayout,
      @NonNull TextView tvOpen, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.adolescentTips = adolescentTips;
    this.changePassword = changePassword;
    this.status = status;
    this.titleLayout = titleLayout;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach, because inflate with
    // true would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_adolescent_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id first and then searches. If status is missing, id equals R.id.status at
    // the break, so the message names status even though adolescent_tips and change_password were
    // found.
    missingId: {
      id = R.id.adolescent_tips;
      AppCompatImageView adolescentTips = ViewBindings.findChildViewById(rootView, id);
      if (adolescentTips == null) {
        break missingId;
      }

      id = R.id.change_password;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayoutCompat status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, before the remaining texts are looked
      // up.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAdolescentModeBinding((ConstraintLayout) rootView, adolescentTips,
          changePassword, status, binding_titleLayout, tvOpen, tvTips);
    }
    // Only reached after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
