/*
 * Inflates or wraps the invitation share popup layout and exposes its close button, three icons
 * and five text views as typed, non-null fields. Both inflate overloads create the view tree and
 * then hand it to bind. bind looks up each child by ID under the root in a fixed order, stops at
 * the first one that is missing and reports it by resource name, so a constructed instance holds
 * no null view. The root must be a BLConstraintLayout, since bind casts it to that type.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;

public final class InvitationShareBottomPopupBinding implements ViewBinding {
  /**
   * Private, and callers reach it only through getRoot, which returns the same layout that was
   * passed to bind.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageFilterView icon1;

  @NonNull
  public final ImageFilterView icon2;

  @NonNull
  public final ImageFilterView icon4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title4;

  /**
   * Private, so instances come only from bind, which has already checked that all nine child views
   * were found.
   */
  private InvitationShareBottomPopupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageFilterView icon1, @NonNull ImageFilterView icon2,
      @NonNull ImageFilterView icon4, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title4) {
    this.rootView = rootView;
    this.close = close;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon4 = icon4;
    this.subtitle = subtitle;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams,
    // so a caller that adds the view later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by addView below, so that bind receives the inflated layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.invitation_share_bottom_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationShareBottomPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // The generic lookup casts to the declared type on assignment, so a view with this ID but a
      // different class throws ClassCastException instead of breaking out.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageFilterView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageFilterView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageFilterView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // BLConstraintLayout fails here with ClassCastException.
      return new InvitationShareBottomPopupBinding((BLConstraintLayout) rootView, close, icon1,
          icon2, icon4, subtitle, title, title1, title2, title4);
    }
    // Reached only through a break, so id still holds the last ID assigned. For example, if icon2
    // is missing, the message names icon2, and icon4 and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
