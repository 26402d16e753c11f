/*
 * Binds popup_artisan: a LinearLayout root holding the RecyclerView rv and the TextViews tvMoney
 * and tvPay. inflate creates the views. bind looks up rv, tv_money and tv_pay in turn and builds
 * the binding only when all three are present; otherwise it throws, naming the first missing id.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;

/**
 * A view binding class for the layout/popup_artisan.xml file.
 */
public final class PopupArtisanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  private PopupArtisanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which callers must place into a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below does any attaching, so root
    // stays this popup's LinearLayout.
    View root = inflater.inflate(R.layout.popup_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArtisanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.rv, and the layout must use exactly that name.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PopupArtisanBinding((LinearLayout) rootView, rv, tvMoney, tvPay);
    }
    // Reached only by a break. For example, if tv_pay alone is missing, rv and tvMoney were found
    // and the message names tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
