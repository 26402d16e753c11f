/*
 * Inflates or wraps the address list item layout and binds its divider, icon and five text views,
 * plus the root itself as itemView. The inflate overloads only build the view tree, and bind does
 * the work. bind resolves children in a fixed order and throws on the first missing one, naming it
 * by resource. getRoot and itemView refer to the same ConstraintLayout instance, so either can be
 * used for clicks or layout on the whole row.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Not found by ID: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.itemView = itemView;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens below, so bind always
    // gets the item's root and not the parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed only as View, so any view class with this ID is accepted here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no ID lookup and cannot take the missing-view path. If it is not a
      // ConstraintLayout, this cast throws ClassCastException, after divider and icon have already
      // been found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Both casts yield the same
      // object, so the root field and itemView are identical.
      return new ItemAddressBinding((ConstraintLayout) rootView, divider, icon, itemView, tvAddress,
          tvDelete, tvEdit, tvName, tvPhone);
    }
    // id holds the last assigned ID. For example, if tv_edit is absent, tv_name and tv_phone are
    // never looked up and the message names tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
