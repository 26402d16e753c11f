/*
 * Wraps the item_function layout, exposing a BLView dot, an image, a name text and the root itself
 * under the extra name viewRoot. inflate loads the layout without attaching it, optionally adds it
 * to the parent, then calls bind. bind finds dot, image and name in that order and stops at the
 * first missing one with a NullPointerException naming its id.
 */
package com.midalio.anmo.usercenter.databinding;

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

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLView;

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView dot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Same object as the private root returned by getRoot, kept public so callers can address the
   * root by name.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull BLView dot,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.dot = dot;
    this.image = image;
    this.name = name;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's own root rather than the parent,
    // which the casts in bind rely on.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dot;
      BLView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all three children are found; if the root is not a ConstraintLayout
      // this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemFunctionBinding((ConstraintLayout) rootView, dot, image, name, viewRoot);
    }
    // id holds the id the lookup failed on, for example R.id.name when dot and image exist, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
