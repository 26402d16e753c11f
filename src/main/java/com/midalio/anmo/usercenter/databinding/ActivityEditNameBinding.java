/*
 * Gives typed, non-null access to the four views of the activity_edit_name layout, an EditText and
 * three other views, with no nested binding. inflate builds the view tree and defers to bind, and
 * bind also accepts a tree inflated elsewhere. bind resolves each id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

/**
 * A view binding class for the layout/activity_edit_name.xml file.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clear;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView submit;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull View clear, @NonNull EditText nameInput, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.nameInput = nameInput;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block lands at the throw with id set to the lookup that failed;
    // e.g. with cancel and clear found but name_input absent, the message names name_input.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      View clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is reached only after all four lookups
      // succeed.
      return new ActivityEditNameBinding((LinearLayout) rootView, cancel, clear, nameInput, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
