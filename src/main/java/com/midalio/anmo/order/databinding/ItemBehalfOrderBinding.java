/*
 * Binds the item_behalf_order layout: a ConstraintLayout root with TextViews count, name,
 * therapist and time and an HSImageView cover. bind looks up those five children by id and throws
 * NullPointerException naming the first one that is missing. The item field is not looked up but
 * taken from the root itself. Because of this, item and getRoot return the same object.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.order.R;

public final class ItemBehalfOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final HSImageView cover;

  /**
   * Holds the same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView therapist;

  @NonNull
  public final TextView time;

  private ItemBehalfOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull HSImageView cover, @NonNull ConstraintLayout item, @NonNull TextView name,
      @NonNull TextView therapist, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.cover = cover;
    this.item = item;
    this.name = name;
    this.therapist = therapist;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBehalfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBehalfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps the returned view as the item root. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_behalf_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBehalfOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error below.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      HSImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only below rootView, so it cannot return the
      // root itself, and the root is taken directly. This step can fail only with
      // ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.therapist;
      TextView therapist = ViewBindings.findChildViewById(rootView, id);
      if (therapist == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast once more and passed both as rootView and as item.
      return new ItemBehalfOrderBinding((ConstraintLayout) rootView, count, cover, item, name,
          therapist, time);
    }
    // With cover missing, for example, id holds R.id.cover at this point, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
