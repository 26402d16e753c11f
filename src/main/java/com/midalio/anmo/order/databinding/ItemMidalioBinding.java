/*
 * Holds typed references to the four child views of the item_midalio layout. inflate builds the
 * layout and hands its root to bind, which finds count, fee, image and service in that order and
 * throws, naming the first one that is absent. Callers set the item's content through the public
 * fields and show getRoot().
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

public final class ItemMidalioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView service;

  /**
   * Only bind calls this, and only after each view has been found non-null.
   */
  private ItemMidalioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count, @NonNull TextView fee, @NonNull ImageView image, @NonNull TextView service) {
    this.rootView = rootView;
    this.count = count;
    this.fee = fee;
    this.image = image;
    this.service = service;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMidalioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMidalioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_midalio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMidalioBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding the failed id; if fee is missing, for
    // example, id is R.id.fee and image and service are never searched.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout.
      return new ItemMidalioBinding((ConstraintLayout) rootView, count, fee, image, service);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
