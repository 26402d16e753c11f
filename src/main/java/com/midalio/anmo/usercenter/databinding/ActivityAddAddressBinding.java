/*
 * Binds the add-address screen layout to typed fields, so callers reach its views without repeated
 * lookups. A caller either inflates the layout through inflate or hands an already inflated root
 * to bind. bind finds each required child by id, binds the included title layout through its own
 * binding, and builds the holder only if every view is present. A missing view stops the search
 * and raises an exception naming that view's id.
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
import com.noober.background.view.BLTextView;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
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

  @NonNull
  public final BLCheckBox sex;

  /**
   * Holds the binding for the included title layout rather than a plain view, so that layout's own
   * children are reachable through it.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final BLTextView tvSave;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView clean, @NonNull LinearLayout empty, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView inputAddress, @NonNull AppCompatEditText inputName,
      @NonNull AppCompatEditText inputPhone, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatTextView labelAddress, @NonNull TextView locate, @NonNull TextView manual,
      @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView phoneLabel,
      @NonNull BLCheckBox sex, @NonNull IncludeTitleBinding titleLayout,
      @NonNull BLTextView tvSave) {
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
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is set, then attaches with addView
    // afterwards; parent is still given so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the missing
    // view. For example, if clean is absent, the break runs with id set to R.id.clean and the
    // views after it are never searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id.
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
      // Looked up as a plain View because it is handed to IncludeTitleBinding.bind rather than
      // stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_save;
      BLTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a root of another type fails with a
      // ClassCastException.
      return new ActivityAddAddressBinding((LinearLayout) rootView, address, clean, empty, icon,
          inputAddress, inputName, inputPhone, ivAddress, labelAddress, locate, manual, nameLabel,
          phoneLabel, sex, binding_titleLayout, tvSave);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
