/*
 * Gives typed access to the views of the item_artificer_list layout, whose root is a
 * BLConstraintLayout. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up twenty-two required child views by id and passes them, with the root, to the private
 * constructor. A caller that already has an inflated view can call bind directly. Every field is
 * final and set once, so a binding always refers to the tree it was built from and keeps no other
 * state.
 */
package com.midalio.anmo.artificer.databinding;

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

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.view.HSImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemArtificerListBinding implements ViewBinding {
  /**
   * The same object that bind received; it is private and exposed through getRoot with its
   * concrete layout type.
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

  @NonNull
  public final TextView inc;

  @NonNull
  public final ImageView incIcon;

  /**
   * Not a child: bind casts the root itself into this field, so itemView and getRoot() return the
   * same instance.
   */
  @NonNull
  public final BLConstraintLayout itemView;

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
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null when it runs; it does no checks of its own.
   */
  private ItemArtificerListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull AppCompatImageView crown,
      @NonNull ImageView favorite, @NonNull ImageView iconRelation, @NonNull TextView inc,
      @NonNull ImageView incIcon, @NonNull BLConstraintLayout itemView,
      @NonNull HSImageView ivHead, @NonNull AppCompatImageView ivRahmen,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatImageView ivTitle,
      @NonNull LinearLayout like, @NonNull TextView tvBrowse, @NonNull TextView tvCollect,
      @NonNull BLTextView tvFistTime, @NonNull TextView tvLabel, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvRelation,
      @NonNull TextView tvScore, @NonNull BLTextView tvState, @NonNull BLTextView tvSubscribe) {
    this.rootView = rootView;
    this.content = content;
    this.crown = crown;
    this.favorite = favorite;
    this.iconRelation = iconRelation;
    this.inc = inc;
    this.incIcon = incIcon;
    this.itemView = itemView;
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

  /**
   * Returns the root as BLConstraintLayout rather than View, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the layout_ attributes on the
   * root get no LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static ItemArtificerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtificerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so bind receives this
    // layout's own root rather than the parent; passing parent still lets the inflater build
    // LayoutParams that fit it.
    View root = inflater.inflate(R.layout.item_artificer_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first one that is missing; the
   * root must also be a BLConstraintLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ItemArtificerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so when a break jumps past the block it still holds the
    // id that failed. For example, if every view through tv_location is found but tv_name is not,
    // id is R.id.tv_name at the break, and the views after it are never looked up.
    missingId: {
      id = R.id.content;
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

      id = R.id.inc;
      TextView inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }

      id = R.id.incIcon;
      ImageView incIcon = ViewBindings.findChildViewById(rootView, id);
      if (incIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is set and this step can never cause a
      // missing-view break; the cast throws ClassCastException if the layout root is another type.
      BLConstraintLayout itemView = (BLConstraintLayout) rootView;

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

      // Reached only when all twenty-two lookups returned non-null; the root is cast again for the
      // rootView parameter, so the same object fills both rootView and itemView.
      return new ItemArtificerListBinding((BLConstraintLayout) rootView, content, crown, favorite,
          iconRelation, inc, incIcon, itemView, ivHead, ivRahmen, ivTag, ivTitle, like, tvBrowse,
          tvCollect, tvFistTime, tvLabel, tvLocation, tvName, tvOrderNum, tvRelation, tvScore,
          tvState, tvSubscribe);
    }
    // Turns the integer id into its full resource name, in package:type/entry form, so the message
    // names the view that is missing; in the example above it ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks one of these ids fails at bind time
    // rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
