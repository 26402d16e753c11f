/*
 * Inflates activity_login and exposes its two EditTexts, the cutDown and login TextViews, the
 * requestCode BLTextView and the included title bar as typed fields. bind looks up the six ids in
 * a fixed order and fails on the first missing one. The title bar is wrapped in its own
 * IncludeTitleBinding, so its children are reached through titleLayout.
 */
package com.midalio.anmo.login.databinding;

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

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.login.R;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout/activity_login.xml file.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView cutDown;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final BLTextView requestCode;

  @NonNull
  public final IncludeTitleBinding titleLayout;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull TextView cutDown, @NonNull TextView login, @NonNull EditText phoneInput,
      @NonNull BLTextView requestCode, @NonNull IncludeTitleBinding titleLayout) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.cutDown = cutDown;
    this.login = login;
    this.phoneInput = phoneInput;
    this.requestCode = requestCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The optional add below keeps the returned root as the
    // layout's own root view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw with id left at the failing resource. For example, if
    // cut_down is absent, that id is reported and no later id is checked.
    missingId: {
      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.cut_down;
      TextView cutDown = ViewBindings.findChildViewById(rootView, id);
      if (cutDown == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.request_code;
      BLTextView requestCode = ViewBindings.findChildViewById(rootView, id);
      if (requestCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is an included layout. IncludeTitleBinding.bind then
      // resolves that layout's own children.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, codeInput, cutDown, login,
          phoneInput, requestCode, binding_titleLayout);
    }
    // The message carries the resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
