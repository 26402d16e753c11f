/*
 * Binds the layout_edit layout: a BLLinearLayout root with one required LinearLayoutCompat child.
 * inflate builds the view tree and delegates to bind, which either returns the binding or throws a
 * NullPointerException naming editAddress.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLLinearLayout;

public final class LayoutEditBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat editAddress;

  private LayoutEditBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayoutCompat editAddress) {
    this.rootView = rootView;
    this.editAddress = editAddress;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is left unattached and, with no parent, its
    // layout_ attributes give no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing ID.
    int id;
    missingId: {
      id = R.id.editAddress;
      LinearLayoutCompat editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      // The root passed to bind must be a BLLinearLayout; otherwise a ClassCastException is thrown
      // after the child lookup has already succeeded.
      return new LayoutEditBinding((BLLinearLayout) rootView, editAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
