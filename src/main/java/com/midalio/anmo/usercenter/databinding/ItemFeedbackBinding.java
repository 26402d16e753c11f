/*
 * Wraps the item_feedback layout so callers reach its nine named child views as typed fields
 * instead of repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind finds each child by id in a fixed order, then passes them and the root, cast to
 * BLConstraintLayout, to the private constructor. The instance only holds references fixed at
 * construction, so one binding stays tied to one inflated tree.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every public field is a descendant
   * found under it.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView doneDatetime;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView feedbackResult;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ConstraintLayout response;

  @NonNull
  public final TextView status;

  private ItemFeedbackBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView datetime, @NonNull TextView doneDatetime, @NonNull ImageView doneImage,
      @NonNull ImageView dot, @NonNull TextView feedbackResult, @NonNull RecyclerView images,
      @NonNull ConstraintLayout response, @NonNull TextView status) {
    this.rootView = rootView;
    this.content = content;
    this.datetime = datetime;
    this.doneDatetime = doneDatetime;
    this.doneImage = doneImage;
    this.dot = dot;
    this.feedbackResult = feedbackResult;
    this.images = images;
    this.response = response;
    this.status = status;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the layout's root and bind would search the wrong view; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from content to status, searching only views under rootView.
   */
  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.doneDatetime;
      TextView doneDatetime = ViewBindings.findChildViewById(rootView, id);
      if (doneDatetime == null) {
        break missingId;
      }

      id = R.id.doneImage;
      ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
      if (doneImage == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.feedbackResult;
      TextView feedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResult == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.response;
      ConstraintLayout response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all nine ids are found; if the root is some other type, this cast
      // throws ClassCastException rather than the missing-view error.
      return new ItemFeedbackBinding((BLConstraintLayout) rootView, content, datetime, doneDatetime,
          doneImage, dot, feedbackResult, images, response, status);
    }
    // id still holds the id that failed. For example, if content and datetime exist but
    // doneDatetime does not, the message names the doneDatetime resource, resolved through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
