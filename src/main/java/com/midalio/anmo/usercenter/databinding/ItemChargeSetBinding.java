/*
 * Holds typed references to the views of the item_charge_set layout, whose root is a ShadowLayout.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up each
 * required child by ID and throws if one is absent. The finished binding keeps the root and its
 * children, and callers read them through the public fields and getRoot.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.midalio.anmo.usercenter.R;

public final class ItemChargeSetBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the same object as the private root, because bind fills it by casting the root itself
   * rather than by searching for a child.
   */
  @NonNull
  public final ShadowLayout listItem;

  @NonNull
  public final TextView send;

  private ItemChargeSetBinding(@NonNull ShadowLayout rootView, @NonNull TextView coin,
      @NonNull LinearLayout contentLayout, @NonNull ShadowLayout listItem, @NonNull TextView send) {
    this.rootView = rootView;
    this.coin = coin;
    this.contentLayout = contentLayout;
    this.listItem = listItem;
    this.send = send;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the root gets the parent's layout params
    // without being added to it; adding is done below only when asked, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_charge_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeSetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if coin is found but content_layout is not, id holds
    // R.id.content_layout.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast is not a lookup and cannot break out of the block; a root that is not a
      // ShadowLayout fails here with a ClassCastException instead.
      ShadowLayout listItem = (ShadowLayout) rootView;

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ItemChargeSetBinding((ShadowLayout) rootView, coin, contentLayout, listItem,
          send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
