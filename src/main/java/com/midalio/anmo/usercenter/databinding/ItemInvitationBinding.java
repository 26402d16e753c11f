/*
 * Wraps the item_invitation layout, whose LinearLayout root holds an ImageFilterView avatar and
 * two texts, content and value. inflate loads the layout, optionally attaches it, then calls bind.
 * bind looks up avatar, content and value under the root and builds the binding, with the root
 * also stored as item.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView content;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView value;

  private ItemInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView avatar, @NonNull TextView content, @NonNull LinearLayout item,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.item = item;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means bind always gets the LinearLayout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast sits between lookups: with avatar and content present, a root of the wrong type
      // throws ClassCastException before value is checked, but a missing avatar raises the
      // NullPointerException first.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemInvitationBinding((LinearLayout) rootView, avatar, content, item, value);
    }
    // If value is the missing child, id was set to R.id.value just before its lookup, so the
    // message names value, not content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
