/*
 * Holds the views of time_selection_scene: the confirm BLTextView, the dayRv and periodsRv lists,
 * and the included title bar kept as its own IncludeTitleBinding. inflate passes the new root to
 * bind. bind looks up each required view in turn and returns a holder only if all of them are
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLTextView;

public final class TimeSelectionSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView confirm;

  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final RecyclerView periodsRv;

  @NonNull
  public final IncludeTitleBinding toolbar;

  private TimeSelectionSceneBinding(@NonNull LinearLayout rootView, @NonNull BLTextView confirm, @NonNull RecyclerView dayRv, @NonNull RecyclerView periodsRv, @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dayRv = dayRv;
    this.periodsRv = periodsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectionSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectionSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root joins it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.time_selection_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectionSceneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirm, dayRv, periodsRv, toolbar, and id is set again before each
    // one. If periodsRv is absent, for example, the break leaves id at R.id.periodsRv, the message
    // names that id, and toolbar is never looked up.
    missingId: {
      id = R.id.confirm;
      BLTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayRv;
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.periodsRv;
      RecyclerView periodsRv = ViewBindings.findChildViewById(rootView, id);
      if (periodsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is fetched as a plain View and then wrapped by
      // IncludeTitleBinding.bind; the holder keeps that binding rather than the raw view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      return new TimeSelectionSceneBinding((LinearLayout) rootView, confirm, dayRv, periodsRv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
