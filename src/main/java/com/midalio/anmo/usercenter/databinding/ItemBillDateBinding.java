/*
 * Wraps a layout whose root is itself the only bound view, a TextView exposed both through getRoot
 * and as date, so bind does no child lookups and has no missing-ID path.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.usercenter.R;

public final class ItemBillDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView date;

  private ItemBillDateBinding(@NonNull TextView rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDateBinding bind(@NonNull View rootView) {
    // Stands in for the missing-view path the other bindings use, since there are no children to
    // check. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. date and the root field then hold
    // the same object.
    TextView date = (TextView) rootView;

    return new ItemBillDateBinding((TextView) rootView, date);
  }
}
