/*
 * Gives typed access to the four required children of R.layout.activity_prove_adolescent_password:
 * a forgot-password text, an EasyEditText, the title include and a tips text. inflate inflates the
 * layout and passes its root to bind. bind finds each child by id, wraps the include in
 * IncludeTitleBinding, and builds an immutable instance. Binding stops with an exception naming
 * the first missing id, so every field of a returned instance is set.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.base.view.EasyEditText;
import com.midalio.anmo.usercenter.R;

public final class ActivityProveAdolescentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView forgotPassword;

  /**
   * This field uses the project's EasyEditText type. The lookup in bind assigns to that type, so a
   * different widget under this id fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final EasyEditText password;

  /**
   * This is a nested binding, not a view. The title's children are reached through its fields and
   * its root through its getRoot.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  private ActivityProveAdolescentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView forgotPassword, @NonNull EasyEditText password,
      @NonNull IncludeTitleBinding titleLayout, @NonNull AppCompatTextView tvPasswordTips) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.titleLayout = titleLayout;
    this.tvPasswordTips = tvPasswordTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProveAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProveAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prove_adolescent_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProveAdolescentPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.forgot_password;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EasyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound here, before tv_password_tips is looked up, so anything
      // IncludeTitleBinding.bind throws comes ahead of that check.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_password_tips;
      AppCompatTextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      return new ActivityProveAdolescentPasswordBinding((LinearLayout) rootView, forgotPassword,
          password, binding_titleLayout, tvPasswordTips);
    }
    // For example, if the layout lacks tv_password_tips, id still holds R.id.tv_password_tips
    // after the break, and the message ends with "<package>:id/tv_password_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
