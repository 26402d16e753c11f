/*
 * Wraps the item_location_history layout, whose root is a BLTextView exposed as tvTitle. inflate
 * loads the layout detached and adds it when attachToParent is true. bind casts the root and uses
 * it as both the root and tvTitle.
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

public final class ItemLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvTitle;

  private ItemLocationHistoryBinding(@NonNull BLTextView rootView, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing null with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View rootView) {
    // Only null is checked; a root of another type fails at the cast with ClassCastException
    // rather than with a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView view = (BLTextView) rootView;

    return new ItemLocationHistoryBinding((BLTextView) rootView, view);
  }
}
