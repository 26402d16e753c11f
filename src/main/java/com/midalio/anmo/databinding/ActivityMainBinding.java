/*
 * Inflates activity_main and holds typed references to its root LinearLayout and seven child
 * views, so callers reach them without their own lookups. bind checks each required id in turn and
 * stops at the first one that is absent, naming it in the exception. Both inflate overloads end in
 * bind.
 */
package com.midalio.anmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.R;

/**
 * A view binding class for the layout/activity_main.xml file.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artificer;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView me;

  @NonNull
  public final TextView order;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView artificer, @NonNull View bg, @NonNull LinearLayout bottomLayout, @NonNull FrameLayout container, @NonNull TextView home, @NonNull TextView me, @NonNull TextView order) {
    this.rootView = rootView;
    this.artificer = artificer;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.home = home;
    this.me = me;
    this.order = order;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below, so bind always
    // receives the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the resource that was not found. Only a full set of views reaches the return.
    missingId: {
      id = R.id.artificer;
      TextView artificer = ViewBindings.findChildViewById(rootView, id);
      if (artificer == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.me;
      TextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, artificer, bg, bottomLayout, container, home, me, order);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
