/*
 * Binds the therapist_comment_scene layout: a LinearLayout root holding a PageRefreshLayout, a
 * RecyclerView and an included title bar. inflate creates the views, and bind resolves pager,
 * recyclerView and toolbar in that order. It wraps the toolbar in IncludeTitleBinding before
 * calling the private constructor. A missing id stops bind with an exception, so no binding is
 * built with absent views.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;

public final class TherapistCommentSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding toolbar;

  private TherapistCommentSceneBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout pager, @NonNull RecyclerView recyclerView, @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistCommentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistCommentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. Attaching is left to the addView below, so root
    // stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.therapist_comment_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistCommentSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pager and recyclerView are each found separately under the root. Nothing here checks
      // whether the list sits inside the refresh layout.
      id = R.id.pager;
      PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. An incomplete title bar inside it still fails,
      // with an exception from the nested bind.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TherapistCommentSceneBinding((LinearLayout) rootView, pager, recyclerView, binding_toolbar);
    }
    // id still holds the failed lookup, for example R.id.recyclerView when the pager was found but
    // the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
