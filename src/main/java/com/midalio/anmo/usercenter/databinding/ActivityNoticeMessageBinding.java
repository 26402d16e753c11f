/*
 * Gives typed access to the five required children of R.layout.activity_notice_message. inflate
 * inflates the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * up the back view, list, paging refresh layout, title text and title bar by id and stores them in
 * an immutable instance. A missing view ends binding with an exception naming its id, and a root
 * that is not a LinearLayout fails the cast in bind.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.usercenter.R;

public final class ActivityNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the paging refresh layout imported from the BRV library. The binding only stores the
   * reference and sets up neither refresh nor paging.
   */
  @NonNull
  public final PageRefreshLayout srl;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout srl, @NonNull TextView title,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout's own root. It is attached below
    // only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The XML ids recycler_view and title_bar differ from the camel-case field names. Any error
      // message shows the XML spelling.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      PageRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityNoticeMessageBinding((LinearLayout) rootView, back, recyclerView, srl,
          title, titleBar);
    }
    // After a break, id holds the first missing id in lookup order. For example, a layout without
    // srl gives "Missing required view with ID: <package>:id/srl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
