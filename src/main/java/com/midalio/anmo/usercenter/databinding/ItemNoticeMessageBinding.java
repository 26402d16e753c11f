/*
 * Wraps the item_notice_message layout, a BLLinearLayout root holding a ChineseSymbolsTextView
 * content and a plain TextView time. inflate loads the layout without attaching it, adds it to the
 * parent when asked, and hands the root to bind. bind finds content, then time, and either builds
 * the binding or throws for the first absent id.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.view.ChineseSymbolsTextView;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ChineseSymbolsTextView content;

  @NonNull
  public final TextView time;

  private ItemNoticeMessageBinding(@NonNull BLLinearLayout rootView,
      @NonNull ChineseSymbolsTextView content, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.item_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * content is looked up first, so when both children are absent the message names content.
   */
  @NonNull
  public static ItemNoticeMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      ChineseSymbolsTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new ItemNoticeMessageBinding((BLLinearLayout) rootView, content, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
