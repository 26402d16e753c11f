/*
 * Binds the item_city_label layout, a single BLTextView that serves as both root and title. Either
 * inflate overload creates the view and routes it through bind, which rejects null and casts. A
 * root of any other type fails with a ClassCastException.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class ItemCityLabelBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView title;

  private ItemCityLabelBinding(@NonNull BLTextView rootView, @NonNull BLTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLabelBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since casting null
    // succeeds in Java; the check makes the failure happen here, with the parameter named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView title = (BLTextView) rootView;

    return new ItemCityLabelBinding((BLTextView) rootView, title);
  }
}
