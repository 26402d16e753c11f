/*
 * Holds typed references to the twelve child views of the item_goods layout, under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a binding that holds all
 * of them or throws, naming the first id it could not find. Callers fill the views through the
 * public fields and place getRoot() wherever the item is shown.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;

public final class ItemGoodsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned, so a binding stays
   * tied to the views it was built from.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView artisan;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout layoutRefundNum;

  @NonNull
  public final TextView refundQty;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRefundNum;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private ItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull TextView artisan, @NonNull BLCheckBox checkbox, @NonNull TextView count, @NonNull ImageView ivAdd, @NonNull ImageView ivCover, @NonNull ImageView ivMinus, @NonNull LinearLayout layoutRefundNum, @NonNull TextView refundQty, @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvRefundNum) {
    this.rootView = rootView;
    this.amount = amount;
    this.artisan = artisan;
    this.checkbox = checkbox;
    this.count = count;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivMinus = ivMinus;
    this.layoutRefundNum = layoutRefundNum;
    this.refundQty = refundQty;
    this.time = time;
    this.title = title;
    this.tvRefundNum = tvRefundNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, so its size depends on
    // the container that later adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so bind receives the layout's
    // own root rather than the parent; the root is then added by hand.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below, with id
    // still holding the id that failed; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type, so a view of another class at this id throws ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.artisan;
      TextView artisan = ViewBindings.findChildViewById(rootView, id);
      if (artisan == null) {
        break missingId;
      }

      id = R.id.checkbox;
      BLCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.layoutRefundNum;
      LinearLayout layoutRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundNum == null) {
        break missingId;
      }

      id = R.id.refundQty;
      TextView refundQty = ViewBindings.findChildViewById(rootView, id);
      if (refundQty == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRefundNum;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      // The root cast assumes item_goods has a ConstraintLayout at its top; a different root type
      // throws ClassCastException here.
      return new ItemGoodsBinding((ConstraintLayout) rootView, amount, artisan, checkbox, count, ivAdd, ivCover, ivMinus, layoutRefundNum, refundQty, time, title, tvRefundNum);
    }
    // getResourceName turns the failing id into its full resource name; if ivMinus were absent,
    // the message would end in id/ivMinus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
