/*
 * Binds the item_order_service layout: a LinearLayout root with one ImageView and five TextViews.
 * inflate creates the hierarchy and hands it to bind. bind resolves the six ids in field order and
 * either builds the binding with all of them or throws for the first absent one. Nothing here sets
 * text or images; the fields only give callers typed access to the views.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;

/**
 * A view binding class for the layout/item_order_service.xml file.
 */
public final class ItemOrderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView sold;

  @NonNull
  public final TextView time;

  /**
   * Takes the views in the same order bind finds them. Because the constructor is private, only
   * bind can supply them.
   */
  private ItemOrderServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView money, @NonNull TextView name, @NonNull TextView originalPrice, @NonNull TextView sold, @NonNull TextView time) {
    this.rootView = rootView;
    this.cover = cover;
    this.money = money;
    this.name = name;
    this.originalPrice = originalPrice;
    this.sold = sold;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not resolved into LayoutParams
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this row's root. Attachment, if
    // asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.item_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id keeps camel case in the layout too, unlike the tv_-style ids in other layouts.
      // R.id.originalPrice must match the layout exactly.
      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.sold;
      TextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOrderServiceBinding((LinearLayout) rootView, cover, money, name, originalPrice, sold, time);
    }
    // For example, if sold is missing, cover, money, name and originalPrice have already been
    // found, yet the method throws naming sold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
