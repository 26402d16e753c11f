/*
 * Holds typed references into the feedback_list_scene layout. inflate builds the tree and hands it
 * to bind, which finds refresh, rv and toolbar by id, wraps toolbar in IncludeTitleBinding and
 * passes all three to the private constructor. A missing view aborts binding with an exception
 * naming its id.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

/**
 * A view binding class for the layout file 'R.layout.feedback_list_scene'.
 */
public final class FeedbackListSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as IncludeTitleBinding, built in bind from the view found at R.id.toolbar, rather than
   * holding that view itself.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  private FeedbackListSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feedback_list_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to IncludeTitleBinding.bind next instead of
      // being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      return new FeedbackListSceneBinding((ConstraintLayout) rootView, refresh, rv,
          binding_toolbar);
    }
    // Resolves the id of the failed lookup into its resource name for the exception message. For
    // example, it reports R.id.rv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
