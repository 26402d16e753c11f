/*
 * Holds the nine required child views of the pop_artificer_common layout under a LinearLayout
 * root, among them a PageRefreshLayout and a RecyclerView, so callers can reach them without
 * findViewById. The inflate overloads produce the view tree and delegate to bind. bind resolves
 * each ID in alphabetical field order, stops at the first one missing and throws a
 * NullPointerException naming it. A binding is constructed only after all nine lookups succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.usercenter.R;

public final class PopArtificerCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llName;

  /**
   * PageRefreshLayout from the BRV library; it is found by ID like any other child, and no setup
   * is done here.
   */
  @NonNull
  public final PageRefreshLayout pager;

  /**
   * pager and recyclerView are each looked up from the root on their own, so the binding keeps no
   * record of whether the list sits inside the refresh layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkYear;

  private PopArtificerCommonBinding(@NonNull LinearLayout rootView, @NonNull HSImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llName, @NonNull PageRefreshLayout pager,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llName = llName;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArtificerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArtificerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the return value is the new root, not the parent; true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_artificer_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArtificerCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      HSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource ID ll_name is exposed as the camel-case field llName.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById searches all descendants of the root, so views nested inside pager or
      // llName are also found from the root.
      PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWorkYear;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new PopArtificerCommonBinding((LinearLayout) rootView, ivAvatar, ivClose, llName, pager,
          recyclerView, tvDesc, tvMore, tvName, tvWorkYear);
    }
    // For example, if tvMore is absent, the six earlier lookups succeed, id holds R.id.tvMore, and
    // the message ends with a name of the form package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
