/*
 * Wraps the item_menu layout: a ConstraintLayout root, also exposed as itemView, holding a chevron
 * image, a BLView dot, a SwitchButton switcher, and title and value texts. inflate loads the
 * layout detached, attaches it only when asked, and passes the root to bind. bind searches for
 * chevron, dot, switcher, title and value in that order. It either returns a binding holding all
 * of them or throws for the first one absent.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLView;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final BLView dot;

  /**
   * Same object as the private root, public so callers can use the root by name.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final SwitchButton switcher;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull BLView dot, @NonNull ConstraintLayout itemView, @NonNull SwitchButton switcher,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dot = dot;
    this.itemView = itemView;
    this.switcher = switcher;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the five children must exist under the root; a layout that leaves out the switcher
   * makes bind throw naming switcher, even though chevron and dot were already found.
   */
  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dot;
      BLView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // The root cast happens after chevron and dot are found, so a wrong root type surfaces as
      // ClassCastException only when those two exist.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.switcher;
      SwitchButton switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, chevron, dot, itemView, switcher,
          title, value);
    }
    // id names the lookup that failed, and the message is built from that id's resource name
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
