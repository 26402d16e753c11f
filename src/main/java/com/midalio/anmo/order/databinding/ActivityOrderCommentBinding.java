/*
 * Gives typed access to the views of the activity_order_comment layout, including a nested binding
 * for an included title layout. inflate inflates the layout and hands the root to bind. bind
 * resolves every required id in order and throws on the first one that is missing. The inflate and
 * attach rules are the same as in the other binding class: the parent is used for layout params
 * and is attached manually.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.base.view.HSRatingBar;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Only bind can create an instance, because the constructor is private. Every field is final and
 * non-null once built.
 */
public final class ActivityOrderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final HSRatingBar rbAll;

  @NonNull
  public final RecyclerView ryOrder;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * This field holds a binding object, not a view. Its own views are resolved by
   * IncludeTitleBinding.bind on the included root.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BLTextView tvSel;

  private ActivityOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull HSRatingBar rbAll, @NonNull RecyclerView ryOrder,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull IncludeTitleBinding titleLayout,
      @NonNull TextView tvAll, @NonNull TextView tvHint, @NonNull BLTextView tvSel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rbAll = rbAll;
    this.ryOrder = ryOrder;
    this.tagFlowLayout = tagFlowLayout;
    this.titleLayout = titleLayout;
    this.tvAll = tvAll;
    this.tvHint = tvHint;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually below means the layout's own root is returned and
    // bound, not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // A null lookup breaks out with id set to the missing view's id. Success always leaves the
    // block through the return, so falling through means a failure.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rb_all;
      HSRatingBar rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.ry_order;
      RecyclerView ryOrder = ViewBindings.findChildViewById(rootView, id);
      if (ryOrder == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its children are typed, and that happens through
      // the nested binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_all, tv_hint and tv_sel are checked. Any problem inside the
      // included layout therefore surfaces here, ahead of those later lookups.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      BLTextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when every child was found.
      return new ActivityOrderCommentBinding((LinearLayout) rootView, etContent, rbAll, ryOrder,
          tagFlowLayout, binding_titleLayout, tvAll, tvHint, tvSel);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
