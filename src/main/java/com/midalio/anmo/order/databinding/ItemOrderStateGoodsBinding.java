/*
 * Holds typed references to the five child views of the item_order_state_goods layout under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which finds
 * artisan, count, ivCover, time and title by id in that order and throws, naming the first one
 * that is absent.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;

public final class ItemOrderStateGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artisan;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs this, after all five lookups have returned views.
   */
  private ItemOrderStateGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView artisan, @NonNull TextView count, @NonNull ImageView ivCover, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.artisan = artisan;
    this.count = count;
    this.ivCover = ivCover;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root; the addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_state_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still set and skips the rest. If time is
    // missing, artisan, count and ivCover were already found, title is not searched, and the
    // exception names time.
    missingId: {
      id = R.id.artisan;
      TextView artisan = ViewBindings.findChildViewById(rootView, id);
      if (artisan == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // Assumes the layout's top view is a ConstraintLayout; otherwise this cast throws.
      return new ItemOrderStateGoodsBinding((ConstraintLayout) rootView, artisan, count, ivCover, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
