/*
 * Binds the activity_bill layout. inflate creates the view tree, and bind resolves eight ids
 * (back, calendar, charge, recycler_view, score, srl, title, title_bar) under a LinearLayout root
 * into final fields. A missing id stops bind at that lookup and throws a NullPointerException
 * carrying its resource name, so no partly filled binding is returned.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.usercenter.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back and calendar are typed as plain View, so only View methods such as setOnClickListener are
   * available on them without a cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View calendar;

  @NonNull
  public final TextView charge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView score;

  /**
   * The PageRefreshLayout and recycler_view are stored as separate fields. bind does not check
   * that the list sits inside srl.
   */
  @NonNull
  public final PageRefreshLayout srl;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull View calendar, @NonNull TextView charge, @NonNull RecyclerView recyclerView,
      @NonNull TextView score, @NonNull PageRefreshLayout srl, @NonNull TextView title,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.calendar = calendar;
    this.charge = charge;
    this.recyclerView = recyclerView;
    this.score = score;
    this.srl = srl;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root. addView below attaches it only
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.srl;
      PageRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then throws ClassCastException
      // here.
      return new ActivityBillBinding((LinearLayout) rootView, back, calendar, charge, recyclerView,
          score, srl, title, titleBar);
    }
    // For example, if every id through score is found but srl is absent, id still holds R.id.srl
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
