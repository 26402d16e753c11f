/*
 * Binds the activity_apply_artificer layout, whose root is a FrameLayout, to one final field per
 * bound child: text inputs, radio buttons, image views, constraint Groups, two RecyclerViews and
 * an included title bar held as an IncludeTitleBinding. inflate builds the tree detached from any
 * parent, optionally adds it to the parent, and hands it to bind. bind resolves each id in a fixed
 * order inside a labeled block. The first lookup that returns null breaks out, and the id left
 * behind becomes the resource name in a NullPointerException. Only a fully resolved set of views
 * reaches the private constructor, so a caller holding an instance can use every view field
 * without null checks.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

/**
 * Holds references only and sets no listeners, adapters or text, so all view setup is left to
 * whoever creates the binding.
 */
public final class ActivityApplyArtificerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as FrameLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Neither this field nor lifePhotosRecyclerView gets a layout manager or adapter here, and a
   * RecyclerView shows nothing until both are set.
   */
  @NonNull
  public final RecyclerView certificateRecyclerView;

  @NonNull
  public final BLEditText etDescription;

  /**
   * A Group is a ConstraintLayout helper that applies its own visibility to every view it
   * references, so toggling one Group shows or hides several views at once. The same holds for the
   * four Group fields below.
   */
  @NonNull
  public final Group groupIdCardBack;

  @NonNull
  public final Group groupIdCardFront;

  @NonNull
  public final Group groupIdCardHandheld;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final Group groupWorkPhoto;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Text typed into these AppCompatEditText fields is read from the views themselves, since the
   * binding keeps no copy of it.
   */
  @NonNull
  public final AppCompatEditText inputIdNumber;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final AppCompatEditText inputYear;

  @NonNull
  public final RelativeLayout intendedCity;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BLImageView ivIdCardBack;

  @NonNull
  public final AppCompatImageView ivIdCardBackShoot;

  @NonNull
  public final BLImageView ivIdCardFront;

  @NonNull
  public final AppCompatImageView ivIdCardFrontShoot;

  @NonNull
  public final BLImageView ivIdCardHandheld;

  @NonNull
  public final AppCompatImageView ivIdCardHandheldShoot;

  @NonNull
  public final BLImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoShoot;

  @NonNull
  public final BLImageView ivWorkPhoto;

  @NonNull
  public final AppCompatImageView ivWorkPhotoShoot;

  @NonNull
  public final BLLinearLayout layoutAddress;

  @NonNull
  public final NestedScrollView layoutApply;

  @NonNull
  public final LinearLayout layoutAuditSuccessful;

  /**
   * BLConstraintLayout, BLLinearLayout, BLEditText and BLImageView come from the
   * com.noober.background library and are bound exactly like their platform counterparts.
   */
  @NonNull
  public final BLConstraintLayout layoutDescription;

  @NonNull
  public final RecyclerView lifePhotosRecyclerView;

  @NonNull
  public final AppCompatTextView merchants;

  @NonNull
  public final AppCompatImageView merchantsBack;

  @NonNull
  public final RelativeLayout merchantsItem;

  /**
   * radioFemale and radioMan are bound separately from radioGroup, so their checked state can be
   * read from each button or from the group's checked id.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMan;

  /**
   * Unlike the other fields, this is a nested binding, not a View. Views inside the included title
   * bar are reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvArtisanDescription;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConfirmApplication;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvIdCardBack;

  @NonNull
  public final AppCompatTextView tvIdCardFront;

  @NonNull
  public final AppCompatTextView tvIdCardHandheld;

  @NonNull
  public final AppCompatTextView tvUnderReview;

  @NonNull
  public final AppCompatTextView tvVideoPhoto;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final AppCompatTextView tvWorkPhoto;

  @NonNull
  public final AppCompatTextView tvWorkPhotoTitle;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, so reordering them here without matching the call in bind still compiles but
   * puts views into the wrong fields.
   */
  private ActivityApplyArtificerBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull RecyclerView certificateRecyclerView, @NonNull BLEditText etDescription,
      @NonNull Group groupIdCardBack, @NonNull Group groupIdCardFront,
      @NonNull Group groupIdCardHandheld, @NonNull Group groupVideo, @NonNull Group groupWorkPhoto,
      @NonNull AppCompatImageView icon, @NonNull AppCompatEditText inputIdNumber,
      @NonNull AppCompatEditText inputName, @NonNull AppCompatEditText inputPhone,
      @NonNull AppCompatEditText inputYear, @NonNull RelativeLayout intendedCity,
      @NonNull AppCompatImageView ivBack, @NonNull BLImageView ivIdCardBack,
      @NonNull AppCompatImageView ivIdCardBackShoot, @NonNull BLImageView ivIdCardFront,
      @NonNull AppCompatImageView ivIdCardFrontShoot, @NonNull BLImageView ivIdCardHandheld,
      @NonNull AppCompatImageView ivIdCardHandheldShoot, @NonNull BLImageView ivVideo,
      @NonNull AppCompatImageView ivVideoShoot, @NonNull BLImageView ivWorkPhoto,
      @NonNull AppCompatImageView ivWorkPhotoShoot, @NonNull BLLinearLayout layoutAddress,
      @NonNull NestedScrollView layoutApply, @NonNull LinearLayout layoutAuditSuccessful,
      @NonNull BLConstraintLayout layoutDescription, @NonNull RecyclerView lifePhotosRecyclerView,
      @NonNull AppCompatTextView merchants, @NonNull AppCompatImageView merchantsBack,
      @NonNull RelativeLayout merchantsItem, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMan,
      @NonNull IncludeTitleBinding titleLayout, @NonNull TextView tvArtisanDescription,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvConfirmApplication,
      @NonNull TextView tvDescriptionCount, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvIdCardBack, @NonNull AppCompatTextView tvIdCardFront,
      @NonNull AppCompatTextView tvIdCardHandheld, @NonNull AppCompatTextView tvUnderReview,
      @NonNull AppCompatTextView tvVideoPhoto, @NonNull AppCompatTextView tvVideoTitle,
      @NonNull AppCompatTextView tvWorkPhoto, @NonNull AppCompatTextView tvWorkPhotoTitle) {
    // Only stores references, and no view is read or changed while constructing.
    this.rootView = rootView;
    this.address = address;
    this.certificateRecyclerView = certificateRecyclerView;
    this.etDescription = etDescription;
    this.groupIdCardBack = groupIdCardBack;
    this.groupIdCardFront = groupIdCardFront;
    this.groupIdCardHandheld = groupIdCardHandheld;
    this.groupVideo = groupVideo;
    this.groupWorkPhoto = groupWorkPhoto;
    this.icon = icon;
    this.inputIdNumber = inputIdNumber;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputYear = inputYear;
    this.intendedCity = intendedCity;
    this.ivBack = ivBack;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackShoot = ivIdCardBackShoot;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontShoot = ivIdCardFrontShoot;
    this.ivIdCardHandheld = ivIdCardHandheld;
    this.ivIdCardHandheldShoot = ivIdCardHandheldShoot;
    this.ivVideo = ivVideo;
    this.ivVideoShoot = ivVideoShoot;
    this.ivWorkPhoto = ivWorkPhoto;
    this.ivWorkPhotoShoot = ivWorkPhotoShoot;
    this.layoutAddress = layoutAddress;
    this.layoutApply = layoutApply;
    this.layoutAuditSuccessful = layoutAuditSuccessful;
    this.layoutDescription = layoutDescription;
    this.lifePhotosRecyclerView = lifePhotosRecyclerView;
    this.merchants = merchants;
    this.merchantsBack = merchantsBack;
    this.merchantsItem = merchantsItem;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMan = radioMan;
    this.titleLayout = titleLayout;
    this.tvArtisanDescription = tvArtisanDescription;
    this.tvCity = tvCity;
    this.tvConfirmApplication = tvConfirmApplication;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvDownload = tvDownload;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvIdCardHandheld = tvIdCardHandheld;
    this.tvUnderReview = tvUnderReview;
    this.tvVideoPhoto = tvVideoPhoto;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWorkPhoto = tvWorkPhoto;
    this.tvWorkPhotoTitle = tvWorkPhotoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyArtificerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the result is detached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyArtificerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the layout root rather than the parent,
    // and attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_apply_artificer, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because the @Nullable annotation only holds when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout, not only one made by inflate, so it also
   * serves when the tree was inflated elsewhere.
   */
  @NonNull
  public static ActivityApplyArtificerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block gives one exit for every failed lookup. Lookups run in the order written,
    // so only the first missing id is reported. If both etDescription and tvDownload were absent,
    // the message would name etDescription, because it is checked third and the block is left
    // before tvDownload is tried.
    missingId: {
      id = R.id.address;
      // findChildViewById returns null when no descendant carries the id, which triggers the
      // break. Its result type comes from this variable, so a view with the right id but another
      // class throws ClassCastException here instead of breaking.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.certificateRecyclerView;
      RecyclerView certificateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (certificateRecyclerView == null) {
        break missingId;
      }

      id = R.id.etDescription;
      BLEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.groupIdCardBack;
      Group groupIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardBack == null) {
        break missingId;
      }

      id = R.id.groupIdCardFront;
      Group groupIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardFront == null) {
        break missingId;
      }

      id = R.id.groupIdCardHandheld;
      Group groupIdCardHandheld = ViewBindings.findChildViewById(rootView, id);
      if (groupIdCardHandheld == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.groupWorkPhoto;
      Group groupWorkPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkPhoto == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // An id that exists in R but not in this layout still compiles. It only fails here at
      // runtime, where it is reported as a missing view.
      id = R.id.input_id_number;
      AppCompatEditText inputIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdNumber == null) {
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

      id = R.id.input_year;
      AppCompatEditText inputYear = ViewBindings.findChildViewById(rootView, id);
      if (inputYear == null) {
        break missingId;
      }

      id = R.id.intended_city;
      RelativeLayout intendedCity = ViewBindings.findChildViewById(rootView, id);
      if (intendedCity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The photo slots come in pairs, a BLImageView and an AppCompatImageView whose name adds
      // Shoot. Each is checked on its own, so a layout missing only the Shoot view still fails.
      id = R.id.ivIdCardBack;
      BLImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdCardBackShoot;
      AppCompatImageView ivIdCardBackShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBackShoot == null) {
        break missingId;
      }

      id = R.id.ivIdCardFront;
      BLImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.ivIdCardFrontShoot;
      AppCompatImageView ivIdCardFrontShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFrontShoot == null) {
        break missingId;
      }

      id = R.id.ivIdCardHandheld;
      BLImageView ivIdCardHandheld = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardHandheld == null) {
        break missingId;
      }

      id = R.id.ivIdCardHandheldShoot;
      AppCompatImageView ivIdCardHandheldShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardHandheldShoot == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      BLImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoShoot;
      AppCompatImageView ivVideoShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShoot == null) {
        break missingId;
      }

      id = R.id.ivWorkPhoto;
      BLImageView ivWorkPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkPhoto == null) {
        break missingId;
      }

      id = R.id.ivWorkPhotoShoot;
      AppCompatImageView ivWorkPhotoShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkPhotoShoot == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      BLLinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      // layout_apply and layout_audit_successful must both be present in every variant of this
      // layout, since either one missing aborts the bind.
      id = R.id.layout_apply;
      NestedScrollView layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layout_audit_successful;
      LinearLayout layoutAuditSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditSuccessful == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      BLConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.lifePhotosRecyclerView;
      RecyclerView lifePhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifePhotosRecyclerView == null) {
        break missingId;
      }

      id = R.id.merchants;
      AppCompatTextView merchants = ViewBindings.findChildViewById(rootView, id);
      if (merchants == null) {
        break missingId;
      }

      id = R.id.merchantsBack;
      AppCompatImageView merchantsBack = ViewBindings.findChildViewById(rootView, id);
      if (merchantsBack == null) {
        break missingId;
      }

      id = R.id.merchantsItem;
      RelativeLayout merchantsItem = ViewBindings.findChildViewById(rootView, id);
      if (merchantsItem == null) {
        break missingId;
      }

      // The radio buttons and radioGroup are each searched from rootView, so the lookup order
      // follows the written sequence and not how they are nested in the layout.
      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_man;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include's root is fetched as a plain View and then passed to IncludeTitleBinding.bind.
      // The titleLayout field holds the binding that call returns, not this View.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tvArtisanDescription;
      TextView tvArtisanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvArtisanDescription == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, and each must match the layout exactly, since R.id names
      // come straight from the layout's android:id values.
      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm_application;
      AppCompatTextView tvConfirmApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmApplication == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCount;
      // Declared as a plain TextView while its neighbours are AppCompatTextView. A variable's type
      // must be the view's class or one of its superclasses in the layout, or the assignment
      // throws ClassCastException.
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvIdCardBack;
      AppCompatTextView tvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tvIdCardFront;
      AppCompatTextView tvIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFront == null) {
        break missingId;
      }

      id = R.id.tvIdCardHandheld;
      AppCompatTextView tvIdCardHandheld = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardHandheld == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      AppCompatTextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tvVideoPhoto;
      AppCompatTextView tvVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkPhoto;
      AppCompatTextView tvWorkPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhoto == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the line after it means every required view was
      // found.
      id = R.id.tvWorkPhotoTitle;
      AppCompatTextView tvWorkPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPhotoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, so any other root type throws
      // ClassCastException here even though every child was found. binding_titleLayout goes in the
      // titleLayout position, not the raw View.
      return new ActivityApplyArtificerBinding((FrameLayout) rootView, address,
          certificateRecyclerView, etDescription, groupIdCardBack, groupIdCardFront,
          groupIdCardHandheld, groupVideo, groupWorkPhoto, icon, inputIdNumber, inputName,
          inputPhone, inputYear, intendedCity, ivBack, ivIdCardBack, ivIdCardBackShoot, ivIdCardFront,
          ivIdCardFrontShoot, ivIdCardHandheld, ivIdCardHandheldShoot, ivVideo, ivVideoShoot,
          ivWorkPhoto, ivWorkPhotoShoot, layoutAddress, layoutApply, layoutAuditSuccessful,
          layoutDescription, lifePhotosRecyclerView, merchants, merchantsBack, merchantsItem,
          radioFemale, radioGroup, radioMan, binding_titleLayout, tvArtisanDescription, tvCity,
          tvConfirmApplication, tvDescriptionCount, tvDownload, tvIdCardBack, tvIdCardFront,
          tvIdCardHandheld, tvUnderReview, tvVideoPhoto, tvVideoTitle, tvWorkPhoto,
          tvWorkPhotoTitle);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns it into package:type/name form, so a missing tvDownload is reported
    // with a name ending in id/tvDownload.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
