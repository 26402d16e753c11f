/*
 * Binds the item_comment layout: a ConstraintLayout root with six children, including a
 * RecyclerView for labels and an HSRatingBar. bind looks up each child in the order of the fields.
 * The first child it cannot find aborts with a NullPointerException carrying that child's resource
 * name. Otherwise the private constructor stores all seven views.
 */
package com.midalio.anmo.usercenter.databinding;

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

import com.midalio.anmo.base.view.HSRatingBar;
import com.midalio.anmo.usercenter.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; that is left to the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView name;

  /**
   * The lookup assigns straight to HSRatingBar, so the view with R.id.rbStar must be that class or
   * a subclass.
   */
  @NonNull
  public final HSRatingBar rbStar;

  @NonNull
  public final TextView time;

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
    // The parent supplies layout params only; the attach flag is false here, and adding happens in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to the missing view's
    // ID. For example, if name is absent, comment, ivCover and labelRecyclerView are found first,
    // and the exception then names name's ID.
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

      // The root is cast to ConstraintLayout only after all six lookups succeed; a root of a
      // different class throws a ClassCastException here.
      return new ItemCommentBinding((ConstraintLayout) rootView, comment, ivCover,
          labelRecyclerView, name, rbStar, time);
    }
    // The numeric ID is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
