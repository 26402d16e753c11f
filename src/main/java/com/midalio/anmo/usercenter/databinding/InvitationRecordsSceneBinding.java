/*
 * Binds the invitation_records_scene layout, whose ConstraintLayout root contains a plain View, a
 * PageRefreshLayout, a RecyclerView and an included title bar. inflate passes the new tree to
 * bind. bind finds the four children by id and wraps the title bar view in its own
 * IncludeTitleBinding before building the instance, so a caller reaches the title bar's children
 * through toolbar.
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

public final class InvitationRecordsSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View calendar;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; it was built by IncludeTitleBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  private InvitationRecordsSceneBinding(@NonNull ConstraintLayout rootView, @NonNull View calendar,
      @NonNull PageRefreshLayout pager, @NonNull RecyclerView recyclerView,
      @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationRecordsSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationRecordsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the view is attached only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.invitation_records_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationRecordsSceneBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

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
      // Held as a plain View because the included layout is bound separately below; if it is
      // absent, the block breaks out like any other child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist; any exception thrown by this nested
      // bind propagates, so a toolbar that is present but incomplete still stops this binding from
      // being built.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      return new InvitationRecordsSceneBinding((ConstraintLayout) rootView, calendar, pager,
          recyclerView, binding_toolbar);
    }
    // Example: if pager is absent, the block breaks at R.id.pager and the message names that id;
    // recyclerView and toolbar are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
