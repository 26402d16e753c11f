/*
 * Binds item_artificer_common, a ConstraintLayout root holding an avatar, a name row, a rating
 * bar, a tag flow layout and two text views. Calling code either inflates through the overloads or
 * passes an existing root to bind. bind looks up the six views in a fixed order and builds the
 * instance only when all are present. A missing one throws a NullPointerException naming its
 * resource.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.base.view.HSRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A generated class to hold a reference to one of the layout files in your project, for quickly
 * inflating View hierarchies and finding Views that have IDs.
 */
public final class ItemArtificerCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type must match the layout root, because bind casts to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView icAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final HSRatingBar rbStar;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemArtificerCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView icAvatar, @NonNull LinearLayout llName, @NonNull HSRatingBar rbStar,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.llName = llName;
    this.rbStar = rbStar;
    this.tagFlowLayout = tagFlowLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtificerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent is false and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtificerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root, and the parent only shapes its
    // layout params; an attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_artificer_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtificerCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The labelled block lets any failed lookup break past the constructor call straight to the
    // exception, with id naming the view that failed.
    missingId: {
      id = R.id.ic_avatar;
      // Each lookup searches the root's descendants and casts to the declared type, so an ID
      // reused on a different widget class fails with a ClassCastException.
      HSImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rb_star;
      HSRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root other than ConstraintLayout fails the
      // cast.
      return new ItemArtificerCommonBinding((ConstraintLayout) rootView, icAvatar, llName, rbStar,
          tagFlowLayout, tvContent, tvName);
    }
    // Reports only the first absent ID in check order; for example, with ll_name and tv_name both
    // missing, the message names ll_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
