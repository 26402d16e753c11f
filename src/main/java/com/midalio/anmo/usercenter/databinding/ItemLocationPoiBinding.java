/*
 * Wraps the item_location_poi layout: a BLConstraintLayout root, also exposed as itemView, holding
 * a selection image and title, description and distance texts. inflate loads the layout without
 * attaching it so that bind receives the layout's root, and adds it to the parent on request. bind
 * collects the four children under the root before calling the private constructor.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemLocationPoiBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final BLConstraintLayout itemView;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private ItemLocationPoiBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout itemView, @NonNull ImageView selection,
      @NonNull TextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.selection = selection;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationPoiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException at
      // once, even when every child id is present.
      BLConstraintLayout itemView = (BLConstraintLayout) rootView;

      // Children are checked in the order selection, tvDesc, tvDistance, tvTitle; only the first
      // absent one is reported.
      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLocationPoiBinding((BLConstraintLayout) rootView, itemView, selection, tvDesc,
          tvDistance, tvTitle);
    }
    // For example, if selection and tvDesc exist but tvDistance does not, id is R.id.tvDistance
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
