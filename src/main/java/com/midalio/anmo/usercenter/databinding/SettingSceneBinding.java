/*
 * Binds the settings screen's LinearLayout root, its account header views, the menu list, the
 * sign-out text and the included title bar. inflate passes the root to bind. bind looks up each
 * required view and returns a holder only when all of them are present. Otherwise it throws
 * NullPointerException naming the first id that was missing.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

/**
 * Binds setting_scene: title bar, account header (avatar, phone), the menu list and sign-out.
 */
public final class SettingSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final IncludeTitleBinding titleLayout;

  private SettingSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView phone, @NonNull RecyclerView rv, @NonNull TextView signOut,
      @NonNull IncludeTitleBinding titleLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.phone = phone;
    this.rv = rv;
    this.signOut = signOut;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.setting_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSceneBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order avatar, phone, rv, signOut, title_layout. If several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      // The layout id is title_layout while the field is titleLayout; the include's root is then
      // wrapped by IncludeTitleBinding.bind.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      // bind expects this layout's LinearLayout root; any other root type fails this cast.
      return new SettingSceneBinding((LinearLayout) rootView, avatar, phone, rv, signOut,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
