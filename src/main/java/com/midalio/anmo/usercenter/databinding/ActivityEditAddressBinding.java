/*
 * Gives typed, non-null access to the sixteen views of the activity_edit_address layout, plus a
 * nested binding for its included title section. inflate builds the view tree from the layout and
 * passes it to bind, which may also be called on a tree inflated elsewhere. bind looks up each id
 * in a fixed order and wraps the view under title_layout in an IncludeTitleBinding. It calls the
 * private constructor only after every lookup succeeds, so every public field of a returned
 * binding is set. If any lookup returns null, bind throws a NullPointerException naming that id
 * instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLCheckBox;

/**
 * A view binding class for the layout/activity_edit_address.xml file.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; bind casts its argument to LinearLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView inputAddress;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final TextView locate;

  @NonNull
  public final TextView manual;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView phoneLabel;

  /**
   * Typed as BLCheckBox; the generic lookup casts at the assignment in bind, so a view of another
   * type under this id fails there with ClassCastException.
   */
  @NonNull
  public final BLCheckBox sex;

  /**
   * Holds a binding object rather than a View; the title views are reached through
   * IncludeTitleBinding's own fields.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView clean, @NonNull LinearLayout empty, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView inputAddress, @NonNull AppCompatEditText inputName,
      @NonNull AppCompatEditText inputPhone, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatTextView labelAddress, @NonNull TextView locate, @NonNull TextView manual,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView phoneLabel,
      @NonNull BLCheckBox sex, @NonNull IncludeTitleBinding titleLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.address = address;
    this.clean = clean;
    this.empty = empty;
    this.icon = icon;
    this.inputAddress = inputAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.ivAddress = ivAddress;
    this.labelAddress = labelAddress;
    this.locate = locate;
    this.manual = manual;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.sex = sex;
    this.titleLayout = titleLayout;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // that fit the parent, without adding it.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block by break, leaving id holding that lookup's id; e.g. if
    // every view up to sex is found but title_layout is not, the exception names title_layout.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clean;
      ImageView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_address;
      AppCompatTextView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_name;
      AppCompatEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      AppCompatTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.locate;
      TextView locate = ViewBindings.findChildViewById(rootView, id);
      if (locate == null) {
        break missingId;
      }

      id = R.id.manual;
      TextView manual = ViewBindings.findChildViewById(rootView, id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.sex;
      BLCheckBox sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included view is bound before tv_delete and tv_save are checked, so if a later view is
      // missing, this nested binding has already been created and is discarded when the exception
      // is thrown.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share a
      // type, so swapping two of them would still compile and bind the wrong view to a field.
      return new ActivityEditAddressBinding((LinearLayout) rootView, address, clean, empty, icon,
          inputAddress, inputName, inputPhone, ivAddress, labelAddress, locate, manual, nameLabel,
          phoneLabel, sex, binding_titleLayout, tvDelete, tvSave);
    }
    // getResourceName converts the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
