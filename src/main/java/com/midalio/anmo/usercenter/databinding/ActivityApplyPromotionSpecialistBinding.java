/*
 * Holds typed references to every view with an id that the activity_apply_promotion_specialist
 * layout must contain, so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind. bind looks up thirty-four ids under the root in a fixed order and builds
 * the object only when all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a FrameLayout because bind casts it. The included title
 * is wrapped in its own IncludeTitleBinding rather than stored as a view.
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
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageView;

/**
 * The class is final and its constructor is private, so the static inflate and bind methods are
 * the only way to get an instance, and every field is assigned exactly once.
 */
public final class ActivityApplyPromotionSpecialistBinding implements ViewBinding {
  /**
   * This is the inflated root itself. It is private and exposed through getRoot, and it is typed
   * as FrameLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The aliPay and wechat rows each pair a LinearLayout with a BLCheckBox (aliPayCheck and
   * wechatCheck). The binding only stores them and adds no behaviour between the two checkboxes.
   */
  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final BLCheckBox aliPayCheck;

  /**
   * Group is a ConstraintLayout helper, so these two fields reference helper widgets, not the ID
   * card images. ivIdCardBack, ivIdCardFront and their Shoot icons are separate fields.
   */
  @NonNull
  public final Group groupIdCardBack;

  @NonNull
  public final Group groupIdCardFront;

  /**
   * The layout ids for these fields are snake_case (input_id_number, input_name, input_phone)
   * while the Java names are camelCase. Search the layout by the R.id names used in bind.
   */
  @NonNull
  public final AppCompatEditText inputIdNumber;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final RelativeLayout intendedCity;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This is a BLImageView, while the Shoot icons are AppCompatImageView. Each lookup in bind is
   * cast to the type of its local variable, so changing a widget type in the layout without
   * changing it here makes bind throw ClassCastException.
   */
  @NonNull
  public final BLImageView ivIdCardBack;

  @NonNull
  public final AppCompatImageView ivIdCardBackShoot;

  @NonNull
  public final BLImageView ivIdCardFront;

  @NonNull
  public final AppCompatImageView ivIdCardFrontShoot;

  @NonNull
  public final RelativeLayout layoutAddress;

  /**
   * layout_apply, layout_audit_successful and layout_revoke_application are held side by side as
   * separate containers. Nothing in this binding changes their visibility; that is left to whoever
   * uses the fields.
   */
  @NonNull
  public final NestedScrollView layoutApply;

  @NonNull
  public final LinearLayout layoutAuditSuccessful;

  @NonNull
  public final LinearLayout layoutRevokeApplication;

  /**
   * This is the only list in this layout. Its R.id keeps the camelCase form
   * lifePhotosRecyclerView, unlike most ids here.
   */
  @NonNull
  public final RecyclerView lifePhotosRecyclerView;

  /**
   * radioFemale and radioMan are looked up on their own, separately from radioGroup, so each
   * button can be reached directly. bind does not check that they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMan;

  /**
   * Unlike the other fields, this holds a nested binding, built in bind from the view with id
   * title_layout. The title's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBond;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvConfirmApplication;

  @NonNull
  public final AppCompatTextView tvIdCardBack;

  @NonNull
  public final AppCompatTextView tvIdCardFront;

  @NonNull
  public final AppCompatTextView tvRequestCancellation;

  @NonNull
  public final AppCompatTextView tvRevokeApplication;

  /**
   * tv_under_review, tv_revoke_application and tv_request_cancellation are stored as plain text
   * views. Any click handling is attached by the caller, not here.
   */
  @NonNull
  public final AppCompatTextView tvUnderReview;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final BLCheckBox wechatCheck;

  private ActivityApplyPromotionSpecialistBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aliPay, @NonNull BLCheckBox aliPayCheck,
      @NonNull Group groupIdCardBack, @NonNull Group groupIdCardFront,
      @NonNull AppCompatEditText inputIdNumber, @NonNull AppCompatEditText inputName,
      @NonNull AppCompatEditText inputPhone, @NonNull RelativeLayout intendedCity,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivBack,
      @NonNull BLImageView ivIdCardBack, @NonNull AppCompatImageView ivIdCardBackShoot,
      @NonNull BLImageView ivIdCardFront, @NonNull AppCompatImageView ivIdCardFrontShoot,
      @NonNull RelativeLayout layoutAddress, @NonNull NestedScrollView layoutApply,
      @NonNull LinearLayout layoutAuditSuccessful, @NonNull LinearLayout layoutRevokeApplication,
      @NonNull RecyclerView lifePhotosRecyclerView, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMan,
      @NonNull IncludeTitleBinding titleLayout, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBond, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvConfirmApplication, @NonNull AppCompatTextView tvIdCardBack,
      @NonNull AppCompatTextView tvIdCardFront, @NonNull AppCompatTextView tvRequestCancellation,
      @NonNull AppCompatTextView tvRevokeApplication, @NonNull AppCompatTextView tvUnderReview,
      @NonNull LinearLayout wechat, @NonNull BLCheckBox wechatCheck) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.groupIdCardBack = groupIdCardBack;
    this.groupIdCardFront = groupIdCardFront;
    this.inputIdNumber = inputIdNumber;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.intendedCity = intendedCity;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackShoot = ivIdCardBackShoot;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontShoot = ivIdCardFrontShoot;
    this.layoutAddress = layoutAddress;
    this.layoutApply = layoutApply;
    this.layoutAuditSuccessful = layoutAuditSuccessful;
    this.layoutRevokeApplication = layoutRevokeApplication;
    this.lifePhotosRecyclerView = lifePhotosRecyclerView;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMan = radioMan;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvBond = tvBond;
    this.tvCity = tvCity;
    this.tvConfirmApplication = tvConfirmApplication;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
    this.tvRequestCancellation = tvRequestCancellation;
    this.tvRevokeApplication = tvRevokeApplication;
    this.tvUnderReview = tvUnderReview;
    this.wechat = wechat;
    this.wechatCheck = wechatCheck;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use the
   * root as that type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityApplyPromotionSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPromotionSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent, when given, still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_apply_promotion_specialist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is missing, root stays added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one produced by inflate. Each id is searched
   * below rootView through ViewBindings.findChildViewById, which returns null when nothing matches
   * and when rootView is not a ViewGroup.
   */
  @NonNull
  public static ActivityApplyPromotionSpecialistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal exit from this labelled block is the return inside it, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      id = R.id.aliPay;
      // If rootView is not a ViewGroup, this first lookup already yields null, so the error names
      // aliPay.
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.aliPayCheck;
      BLCheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      // Example: if aliPay and aliPayCheck are found but groupIdCardBack is not, the break leaves
      // id equal to R.id.groupIdCardBack, and none of the later lookups run.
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

      id = R.id.intended_city;
      RelativeLayout intendedCity = ViewBindings.findChildViewById(rootView, id);
      if (intendedCity == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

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

      id = R.id.layout_revoke_application;
      LinearLayout layoutRevokeApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevokeApplication == null) {
        break missingId;
      }

      id = R.id.lifePhotosRecyclerView;
      RecyclerView lifePhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifePhotosRecyclerView == null) {
        break missingId;
      }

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
      // Fetched as a plain View, not a typed widget, because it is handed to
      // IncludeTitleBinding.bind rather than stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as title_layout is found, before the remaining ids are
      // checked. If a later id is missing, this object is dropped along with the exception.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bond;
      AppCompatTextView tvBond = ViewBindings.findChildViewById(rootView, id);
      if (tvBond == null) {
        break missingId;
      }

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

      id = R.id.tv_request_cancellation;
      AppCompatTextView tvRequestCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCancellation == null) {
        break missingId;
      }

      id = R.id.tv_revoke_application;
      AppCompatTextView tvRevokeApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeApplication == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      AppCompatTextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechatCheck;
      BLCheckBox wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. A root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityApplyPromotionSpecialistBinding((FrameLayout) rootView, aliPay,
          aliPayCheck, groupIdCardBack, groupIdCardFront, inputIdNumber, inputName, inputPhone,
          intendedCity, ivAddress, ivBack, ivIdCardBack, ivIdCardBackShoot, ivIdCardFront,
          ivIdCardFrontShoot, layoutAddress, layoutApply, layoutAuditSuccessful,
          layoutRevokeApplication, lifePhotosRecyclerView, radioFemale, radioGroup, radioMan,
          binding_titleLayout, tvAddress, tvBond, tvCity, tvConfirmApplication, tvIdCardBack,
          tvIdCardFront, tvRequestCancellation, tvRevokeApplication, tvUnderReview, wechat,
          wechatCheck);
    }
    // getResourceName turns the int id into its resource name so the message is readable, for
    // example naming tv_bond instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
