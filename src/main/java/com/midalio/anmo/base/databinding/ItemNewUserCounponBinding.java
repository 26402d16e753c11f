/*
 * Binds the item_new_user_counpon layout: a LinearLayout holding the TextViews tvDes, tvMoney and
 * tvTitle. inflate creates the views. bind resolves tv_des, tv_money and tv_title in that order
 * and either returns all three or throws, naming the first missing id.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;

/**
 * A view binding class for the layout/item_new_user_counpon.xml file.
 */
public final class ItemNewUserCounponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemNewUserCounponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserCounponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserCounponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row shown in a RecyclerView, pass false for attachToParent, because the RecyclerView
    // adds item views itself. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_new_user_counpon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserCounponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // include_title also uses R.id.tv_title. This lookup searches only under this row's
      // rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ItemNewUserCounponBinding((LinearLayout) rootView, tvDes, tvMoney, tvTitle);
    }
    // For example, a row missing tv_money throws after tvDes was found, and the message names
    // tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
