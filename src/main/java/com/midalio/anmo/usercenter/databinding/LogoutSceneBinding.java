/*
 * Holds the views of the logout_scene layout, including a nested IncludeTitleBinding for an
 * included layout. bind looks up six plain children in a fixed order, binds the include's root
 * through IncludeTitleBinding.bind, and passes everything to the private constructor. The first
 * child not found aborts with a NullPointerException naming its ID. The inflate overloads inflate
 * detached, optionally attach to the parent, and then delegate to bind.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class LogoutSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLTextView logout;

  @NonNull
  public final TextView remark;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View secondary;

  /**
   * Holds the result of IncludeTitleBinding.bind for the view found under R.id.toolbar, not that
   * view itself.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView warning;

  private LogoutSceneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
      @NonNull ImageView icon, @NonNull BLTextView logout, @NonNull TextView remark,
      @NonNull View secondary, @NonNull IncludeTitleBinding toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.details = details;
    this.icon = icon;
    this.logout = logout;
    this.remark = remark;
    this.secondary = secondary;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the new root; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.logout_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutSceneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing ID.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logout;
      BLTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.secondary;
      View secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and handed to IncludeTitleBinding.bind, which runs only after
      // this null check has passed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // id is reassigned only after the nested bind, so a missing warning view is still reported
      // under its own name.
      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new LogoutSceneBinding((ConstraintLayout) rootView, details, icon, logout, remark,
          secondary, binding_toolbar, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
