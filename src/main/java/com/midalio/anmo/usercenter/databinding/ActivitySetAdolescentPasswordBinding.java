/*
 * Gives typed access to the three required children of R.layout.activity_set_adolescent_password:
 * an EasyEditText, the title include and a tips text. These match
 * ActivityProveAdolescentPasswordBinding without the forgot-password view. inflate inflates the
 * layout and hands its root to bind. bind finds each child by id, wraps the include in
 * IncludeTitleBinding, and throws naming the first missing id.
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

public final class ActivitySetAdolescentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyEditText password;

  /**
   * This is a nested binding for the included title layout, not a view itself.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvPasswordTips;

  private ActivitySetAdolescentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EasyEditText password, @NonNull IncludeTitleBinding titleLayout,
      @NonNull AppCompatTextView tvPasswordTips) {
    this.rootView = rootView;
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
  public static ActivitySetAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdolescentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that bind receives the layout's own root rather than the parent. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_adolescent_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdolescentPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.password;
      // Assigning to EasyEditText means a plain widget under the password id fails with
      // ClassCastException instead of the missing-id error.
      EasyEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This call runs before the tv_password_tips lookup, so any failure it raises comes first.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_password_tips;
      AppCompatTextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      return new ActivitySetAdolescentPasswordBinding((LinearLayout) rootView, password,
          binding_titleLayout, tvPasswordTips);
    }
    // For example, a layout missing title_layout leaves id at R.id.title_layout, giving "Missing
    // required view with ID: <package>:id/title_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
