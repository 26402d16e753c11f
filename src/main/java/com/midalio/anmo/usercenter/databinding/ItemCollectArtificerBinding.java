/*
 * Holds references to the twenty child views of the item_collect_artificer layout, under a
 * BLConstraintLayout root. inflate creates the layout, and bind resolves each child by ID in a
 * fixed order. bind stops at the first child it cannot find and throws a NullPointerException
 * naming it. The binding is built only when all twenty are found, and callers then reach the views
 * through public final fields that do not change after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.view.HSImageView;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemCollectArtificerBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns it already typed as
   * BLConstraintLayout so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView iconRelation;

  /**
   * The lookup result is typed by inference from this field's type, so a view with this ID of an
   * unrelated class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final HSImageView ivHead;

  @NonNull
  public final AppCompatImageView ivRahmen;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollect;

  /**
   * Typed as BLTextView, so the layout's view with this ID must be that class or a subclass; the
   * same holds for tvState and tvSubscribe.
   */
  @NonNull
  public final BLTextView tvFistTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final BLTextView tvState;

  @NonNull
  public final BLTextView tvSubscribe;

  /**
   * The constructor is private, so only bind creates instances, and every instance has passed all
   * twenty lookups with non-null results.
   */
  private ItemCollectArtificerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull AppCompatImageView crown,
      @NonNull ImageView favorite, @NonNull ImageView iconRelation, @NonNull HSImageView ivHead,
      @NonNull AppCompatImageView ivRahmen, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayout like, @NonNull TextView tvBrowse,
      @NonNull TextView tvCollect, @NonNull BLTextView tvFistTime, @NonNull TextView tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRelation, @NonNull TextView tvScore, @NonNull BLTextView tvState,
      @NonNull BLTextView tvSubscribe) {
    this.rootView = rootView;
    this.content = content;
    this.crown = crown;
    this.favorite = favorite;
    this.iconRelation = iconRelation;
    this.ivHead = ivHead;
    this.ivRahmen = ivRahmen;
    this.ivTag = ivTag;
    this.ivTitle = ivTitle;
    this.like = like;
    this.tvBrowse = tvBrowse;
    this.tvCollect = tvCollect;
    this.tvFistTime = tvFistTime;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvRelation = tvRelation;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectArtificerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectArtificerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params, but attaching is left to the explicit addView
    // below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_artificer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectArtificerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value is still in scope after a
    // break and can be turned into a resource name below.
    int id;
    // The labeled block is the single failure exit. For example, if content and crown are found
    // but favorite is missing, control breaks with id equal to R.id.favorite, and that is the name
    // the exception reports.
    missingId: {
      id = R.id.content;
      // A null result means no view with this ID was found, which triggers the break; the checks
      // below repeat this pattern for each field.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.iconRelation;
      ImageView iconRelation = ViewBindings.findChildViewById(rootView, id);
      if (iconRelation == null) {
        break missingId;
      }

      id = R.id.iv_head;
      HSImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rahmen;
      AppCompatImageView ivRahmen = ViewBindings.findChildViewById(rootView, id);
      if (ivRahmen == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_fist_time;
      BLTextView tvFistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFistTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      BLTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BLTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type would be.
      return new ItemCollectArtificerBinding((BLConstraintLayout) rootView, content, crown,
          favorite, iconRelation, ivHead, ivRahmen, ivTag, ivTitle, like, tvBrowse, tvCollect,
          tvFistTime, tvLabel, tvLocation, tvName, tvOrderNum, tvRelation, tvScore, tvState,
          tvSubscribe);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
