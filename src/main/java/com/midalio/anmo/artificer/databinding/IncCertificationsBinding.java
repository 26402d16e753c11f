/*
 * Binds the inc_certifications layout, a ConstraintLayout root holding two image views, two
 * labels, a divider and an included title bar. bind checks the six IDs in order and throws a
 * NullPointerException naming the first one absent. The toolbar ID is not kept as a View; its view
 * is wrapped in an IncludeTitleBinding, so its inner views are reached through that nested
 * binding. The inflate overloads only produce a root and defer to bind.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;

/**
 * A generated class to hold a reference to one of the layout files in your project, for quickly
 * inflating View hierarchies and finding Views that have IDs.
 */
public final class IncCertificationsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageFilterView incCert;

  @NonNull
  public final ImageFilterView incMark;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * A nested binding rather than a view; use its getRoot to reach the included container.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  private IncCertificationsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull ImageFilterView incCert, @NonNull ImageFilterView incMark, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.incCert = incCert;
    this.incMark = incMark;
    this.label1 = label1;
    this.label2 = label2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCertificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCertificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added manually below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.inc_certifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCertificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.incCert;
      ImageFilterView incCert = ViewBindings.findChildViewById(rootView, id);
      if (incCert == null) {
        break missingId;
      }

      id = R.id.incMark;
      ImageFilterView incMark = ViewBindings.findChildViewById(rootView, id);
      if (incMark == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, since it only serves as the root handed to
      // IncludeTitleBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so a missing include is reported under the toolbar ID here
      // rather than inside the nested bind.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new IncCertificationsBinding((ConstraintLayout) rootView, divider1, incCert, incMark,
          label1, label2, binding_toolbar);
    }
    // id still holds the failed lookup, so the message names it, for example "<package>:id/label2"
    // when only the second label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
