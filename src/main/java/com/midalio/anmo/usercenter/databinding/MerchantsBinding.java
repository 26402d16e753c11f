/*
 * Binds the merchants layout: a LinearLayoutCompat root with required children that include a back
 * view, a title, a toolbar container, three EditText fields and a submit BLTextView. Both inflate
 * overloads lead to bind. bind checks the seven IDs in the order back, city, phone, submit, title,
 * toolbar, wechat and throws a NullPointerException for the first one that is absent. Because the
 * constructor is private, a binding exists only when all seven children were found.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class MerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available without a
   * cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText phone;

  @NonNull
  public final BLTextView submit;

  @NonNull
  public final TextView title;

  /**
   * A FrameLayout found under R.id.toolbar, bound as a simple container with no nested binding.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final EditText wechat;

  private MerchantsBinding(@NonNull LinearLayoutCompat rootView, @NonNull View back,
      @NonNull EditText city, @NonNull EditText phone, @NonNull BLTextView submit,
      @NonNull TextView title, @NonNull FrameLayout toolbar, @NonNull EditText wechat) {
    this.rootView = rootView;
    this.back = back;
    this.city = city;
    this.phone = phone;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the returned root is the new layout; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing ID.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      // findChildViewById returns the requested type through a generic cast. An ID that names a
      // view that is not an EditText therefore throws ClassCastException here rather than breaking
      // out.
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      BLTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wechat;
      EditText wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MerchantsBinding((LinearLayoutCompat) rootView, back, city, phone, submit, title,
          toolbar, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
