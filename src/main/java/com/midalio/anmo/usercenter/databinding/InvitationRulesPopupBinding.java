/*
 * Binds the invitation_rules_popup layout: a BLConstraintLayout root with two ImageFilterView
 * children and a RecyclerView. inflate creates the tree. bind finds close, logo and rv in that
 * order and throws on the first one that is absent, and the private constructor stores them.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;

public final class InvitationRulesPopupBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageFilterView close;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final RecyclerView rv;

  private InvitationRulesPopupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageFilterView close, @NonNull ImageFilterView logo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.close = close;
    this.logo = logo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationRulesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationRulesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, attachToParent set to true requires a non-null parent, since
    // addView is called on it; passing false to inflate keeps the inflater from attaching the view
    // as well.
    View root = inflater.inflate(R.layout.invitation_rules_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationRulesPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageFilterView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // R.id.rv is also used by the invitation_scene layout, but the lookup is limited to the
      // subtree under this rootView, so a view from the other layout is never returned.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root itself must be a BLConstraintLayout; any other class throws ClassCastException
      // here even though all three children were found.
      return new InvitationRulesPopupBinding((BLConstraintLayout) rootView, close, logo, rv);
    }
    // Reached only through a break, so id holds the child that was absent, for example R.id.rv
    // when close and logo exist but rv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
