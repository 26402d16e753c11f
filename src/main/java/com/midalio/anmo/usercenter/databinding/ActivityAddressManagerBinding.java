/*
 * Binds the address list screen layout to typed fields: its empty-state layout and text, the list,
 * the add-address text and the included title. inflate creates the view tree and passes it to
 * bind. bind finds each child by id in a fixed order and, at the first one that is missing, throws
 * an exception naming that id.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the included title view, not the view itself.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull IncludeTitleBinding titleLayout, @NonNull TextView tvAddAddress,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by addView instead, because inflating
    // with true would return the parent, and bind needs the new root itself.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run layout_empty, recyclerView, title_layout, tv_add_address, tv_data_empty. If
    // recyclerView is missing, id still holds R.id.recyclerView at the break, and the three later
    // ids are never searched.
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityAddressManagerBinding((ConstraintLayout) rootView, layoutEmpty,
          recyclerView, binding_titleLayout, tvAddAddress, tvDataEmpty);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
