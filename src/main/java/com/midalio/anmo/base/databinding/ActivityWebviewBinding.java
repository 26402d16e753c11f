/*
 * Binds activity_webview: a FrameLayout root holding the ImageView ivBack and the HSWebView
 * webView. bind resolves iv_back before web_view and builds the binding only when both exist.
 * Otherwise it throws, naming whichever view was missed first. Use inflate when the views do not
 * exist yet, and bind when they were inflated elsewhere.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;
import com.midalio.anmo.base.view.HSWebView;

/**
 * A view binding class for the layout/activity_webview.xml file.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HSWebView webView;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull HSWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached. The caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The addView below attaches the root, so
    // root stays this FrameLayout.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores (iv_back, web_view) while the fields use camel case. The
      // lookups must match the layout's ids exactly.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      HSWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ActivityWebviewBinding((FrameLayout) rootView, ivBack, webView);
    }
    // If iv_back is missing, the web view is never looked up and the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
