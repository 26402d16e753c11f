/*
 * Holds typed references to the views of the activity_check_sms_code layout, so callers need not
 * look each one up by id. Callers either inflate the layout through inflate, which delegates to
 * bind, or pass an already inflated root to bind directly. bind resolves every required id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding never holds a null view. The title area is exposed as a nested
 * IncludeTitleBinding rather than a raw view.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout/activity_check_sms_code.xml file.
 */
public final class ActivityCheckSmsCodeBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind casts the root it is given to
   * LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final TextView cutDown;

  @NonNull
  public final TextView login;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final BLTextView requestCode;

  /**
   * Nested binding for the included title section, built by IncludeTitleBinding.bind from the view
   * found under title_layout.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  private ActivityCheckSmsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText codeInput, @NonNull TextView cutDown, @NonNull TextView login,
      @NonNull AppCompatEditText phoneInput, @NonNull BLTextView requestCode,
      @NonNull IncludeTitleBinding titleLayout) {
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
  public static ActivityCheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attachment
    // stays false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_check_sms_code, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view; e.g. if code_input is found but cut_down is not, id is still R.id.cut_down when
    // control leaves the block.
    missingId: {
      id = R.id.code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.request_code;
      BLTextView requestCode = ViewBindings.findChildViewById(rootView, id);
      if (requestCode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCheckSmsCodeBinding((LinearLayout) rootView, codeInput, cutDown, login,
          phoneInput, requestCode, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
