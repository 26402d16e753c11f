/*
 * Wraps the item_city layout, whose root is the single bound BLTextView. inflate builds the view
 * and passes it to bind, which checks it for null and casts it. No child lookup happens, so title
 * and getRoot return the same view.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView title;

  private ItemCityBinding(@NonNull BLTextView rootView, @NonNull BLTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false gives the root the parent's layout params without
    // attaching it; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView title = (BLTextView) rootView;

    return new ItemCityBinding((BLTextView) rootView, title);
  }
}
