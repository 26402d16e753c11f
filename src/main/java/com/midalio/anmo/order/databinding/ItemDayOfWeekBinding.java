/*
 * Binds the item_day_of_week layout, whose root is itself a BLCheckBox with no children to find.
 * bind does no lookups: it casts the root and stores it as both rootView and checkbox, so the two
 * fields are the same object.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;

public final class ItemDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final BLCheckBox rootView;

  @NonNull
  public final BLCheckBox checkbox;

  private ItemDayOfWeekBinding(@NonNull BLCheckBox rootView, @NonNull BLCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public BLCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOfWeekBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failure reported by name is a null root. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    BLCheckBox checkbox = (BLCheckBox) rootView;

    return new ItemDayOfWeekBinding((BLCheckBox) rootView, checkbox);
  }
}
