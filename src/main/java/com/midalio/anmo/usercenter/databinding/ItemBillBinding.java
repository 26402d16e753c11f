/*
 * Inflates or wraps the bill list item layout and binds a BLTextView, three text views, a
 * separator view and a LinearLayout. Both inflate overloads delegate to bind. bind finds each
 * child by ID in a fixed order and throws on the first missing one, naming it by resource. The
 * ConstraintLayout root is reachable only through getRoot.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView bill;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView time;

  private ItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView bill,
      @NonNull TextView count, @NonNull TextView desc, @NonNull View line,
      @NonNull LinearLayout listItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.bill = bill;
    this.count = count;
    this.desc = desc;
    this.line = line;
    this.listItem = listItem;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root. Attaching is done below, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bill;
      // A view with this ID that is not a BLTextView throws ClassCastException at this assignment
      // and does not report a missing ID.
      BLTextView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new ItemBillBinding((ConstraintLayout) rootView, bill, count, desc, line, listItem,
          time);
    }
    // id names the first missing view. For example, if desc is missing, the message names desc,
    // and line, list_item and time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
