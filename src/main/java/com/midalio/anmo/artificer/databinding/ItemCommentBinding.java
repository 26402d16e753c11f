/*
 * Binds the item_comment layout, a ConstraintLayout root with six required child views, among them
 * a RecyclerView and an HSRatingBar. inflate creates the tree without attaching it and hands it to
 * bind. bind finds each view by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. The fields are final, so the binding always refers to the
 * tree it was bound to.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.view.HSRatingBar;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final HSRatingBar rbStar;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull AppCompatImageView ivCover, @NonNull RecyclerView labelRecyclerView,
      @NonNull TextView name, @NonNull HSRatingBar rbStar, @NonNull TextView time) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivCover = ivCover;
    this.labelRecyclerView = labelRecyclerView;
    this.name = name;
    this.rbStar = rbStar;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root and not parent;
    // attaching, if asked for, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order comment, ivCover, labelRecyclerView, name, rbStar, time. If ivCover
    // is missing, id is R.id.ivCover at the break and the later four views are not searched.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rbStar;
      HSRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ItemCommentBinding((ConstraintLayout) rootView, comment, ivCover,
          labelRecyclerView, name, rbStar, time);
    }
    // Reached only through a break, so id holds the first missing view, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
