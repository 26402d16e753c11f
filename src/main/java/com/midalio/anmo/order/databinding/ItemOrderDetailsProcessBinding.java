/*
 * Holds typed references to the nine child views of the item_order_details_process layout. inflate
 * builds the layout and passes its root to bind. bind finds each child by id, from circle through
 * tvTitle, and either returns them together or throws a NullPointerException naming the first id
 * it did not find. Callers set the row's text, images and visibility through the public fields and
 * show getRoot().
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;

public final class ItemOrderDetailsProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circle and line are declared as plain View, so only View methods reach them without a further
   * cast.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final View line;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView picture;

  /**
   * space is a Space, which takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemOrderDetailsProcessBinding(@NonNull ConstraintLayout rootView, @NonNull View circle, @NonNull ImageView iconLocation, @NonNull View line, @NonNull TextView location, @NonNull ImageView picture, @NonNull Space space, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.iconLocation = iconLocation;
    this.line = line;
    this.location = location;
    this.picture = picture;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes stay unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the root is added to parent by hand, so bind sees
    // the layout root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_details_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsProcessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null jumps past the return to the throw, with id
    // naming that view; a layout missing both picture and tvDesc reports only picture.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderDetailsProcessBinding((ConstraintLayout) rootView, circle, iconLocation, line, location, picture, space, tvDesc, tvTime, tvTitle);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
