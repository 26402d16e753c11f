/*
 * Holds final, typed references to the views of the activity_order_pay layout, so callers can
 * reach them without their own lookups. The views are text, image, check box, radio and layout
 * views, plus a RecyclerView and a nested title binding. An inflate overload inflates the layout,
 * adds it to a parent if asked, and hands the root to bind. bind resolves each child by id and
 * passes them to the private constructor; it can also be used on a view inflated elsewhere. No
 * field changes after construction.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressChevron;

  @NonNull
  public final BLConstraintLayout addressInfo;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final BLCheckBox aliPayCheck;

  @NonNull
  public final TextView artisan;

  @NonNull
  public final ImageView artisanAvatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final BLCheckBox balanceCheck;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final BLTextView behalf;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final BLLinearLayout editAddress;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView fareLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView midalioRv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final BLTextView selectAddress;

  @NonNull
  public final LinearLayout selectionTime;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final BLTextView submit;

  @NonNull
  public final BLRadioButton subway;

  @NonNull
  public final BLRadioButton taxi;

  /**
   * A nested binding, not a View. bind finds the included layout's root by R.id.title_layout and
   * wraps it with IncludeTitleBinding.bind, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView travel;

  @NonNull
  public final ConstraintLayout travelContainer;

  @NonNull
  public final TextView travelDescription;

  @NonNull
  public final RadioGroup travelSwitcher;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final BLCheckBox wechatCheck;

  /**
   * Arguments arrive in the same order bind passes them and are only stored. Adding a view means
   * changing the field list, this parameter list and the call in bind together.
   */
  private ActivityOrderPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressChevron, @NonNull BLConstraintLayout addressInfo,
      @NonNull LinearLayout aliPay, @NonNull BLCheckBox aliPayCheck, @NonNull TextView artisan,
      @NonNull ImageView artisanAvatar, @NonNull TextView balance, @NonNull BLCheckBox balanceCheck,
      @NonNull LinearLayout balanceContainer, @NonNull BLTextView behalf,
      @NonNull LinearLayout bottom, @NonNull TextView coupon, @NonNull ImageView couponIcon,
      @NonNull TextView couponLabel, @NonNull BLLinearLayout editAddress, @NonNull TextView fare,
      @NonNull TextView fareLabel, @NonNull ImageView icon, @NonNull RecyclerView midalioRv,
      @NonNull TextView remark, @NonNull ImageView remarkIcon, @NonNull TextView remarkLabel,
      @NonNull BLTextView selectAddress, @NonNull LinearLayout selectionTime,
      @NonNull TextView serviceTime, @NonNull BLTextView submit, @NonNull BLRadioButton subway,
      @NonNull BLRadioButton taxi, @NonNull IncludeTitleBinding titleLayout,
      @NonNull TextView totalFee, @NonNull TextView travel,
      @NonNull ConstraintLayout travelContainer, @NonNull TextView travelDescription,
      @NonNull RadioGroup travelSwitcher, @NonNull TextView username,
      @NonNull LinearLayout wechat, @NonNull BLCheckBox wechatCheck) {
    this.rootView = rootView;
    this.address = address;
    this.addressChevron = addressChevron;
    this.addressInfo = addressInfo;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.artisan = artisan;
    this.artisanAvatar = artisanAvatar;
    this.balance = balance;
    this.balanceCheck = balanceCheck;
    this.balanceContainer = balanceContainer;
    this.behalf = behalf;
    this.bottom = bottom;
    this.coupon = coupon;
    this.couponIcon = couponIcon;
    this.couponLabel = couponLabel;
    this.editAddress = editAddress;
    this.fare = fare;
    this.fareLabel = fareLabel;
    this.icon = icon;
    this.midalioRv = midalioRv;
    this.remark = remark;
    this.remarkIcon = remarkIcon;
    this.remarkLabel = remarkLabel;
    this.selectAddress = selectAddress;
    this.selectionTime = selectionTime;
    this.serviceTime = serviceTime;
    this.submit = submit;
    this.subway = subway;
    this.taxi = taxi;
    this.titleLayout = titleLayout;
    this.totalFee = totalFee;
    this.travel = travel;
    this.travelContainer = travelContainer;
    this.travelDescription = travelDescription;
    this.travelSwitcher = travelSwitcher;
    this.username = username;
    this.wechat = wechat;
    this.wechatCheck = wechatCheck;
  }

  /**
   * Returns the very view that was inflated or given to bind, not a copy, so it is the one to
   * install as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root is left unattached and
   * gets no layout params from any container.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately, so inflate returns the layout root itself
    // rather than the parent. The parent is still passed so that the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // Adding by hand means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in field order, and stops at the first one not
   * found. rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error below.
    int id;
    // Each step writes id before its lookup, so after any break id holds exactly the id that
    // failed. For example, if addressInfo is absent, id is R.id.addressInfo when control reaches
    // the throw.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. Its result is assigned to the declared type unchecked, so a view of
      // another class with this id fails with ClassCastException rather than the missing-view
      // error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressChevron;
      ImageView addressChevron = ViewBindings.findChildViewById(rootView, id);
      if (addressChevron == null) {
        break missingId;
      }

      id = R.id.addressInfo;
      BLConstraintLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.aliPay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.aliPayCheck;
      BLCheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.artisan;
      TextView artisan = ViewBindings.findChildViewById(rootView, id);
      if (artisan == null) {
        break missingId;
      }

      id = R.id.artisanAvatar;
      ImageView artisanAvatar = ViewBindings.findChildViewById(rootView, id);
      if (artisanAvatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceCheck;
      BLCheckBox balanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (balanceCheck == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.behalf;
      BLTextView behalf = ViewBindings.findChildViewById(rootView, id);
      if (behalf == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponIcon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.couponLabel;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.editAddress;
      BLLinearLayout editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.fareLabel;
      TextView fareLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.midalioRv;
      RecyclerView midalioRv = ViewBindings.findChildViewById(rootView, id);
      if (midalioRv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkIcon;
      ImageView remarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.selectAddress;
      BLTextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.selectionTime;
      LinearLayout selectionTime = ViewBindings.findChildViewById(rootView, id);
      if (selectionTime == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.submit;
      BLTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.subway;
      BLRadioButton subway = ViewBindings.findChildViewById(rootView, id);
      if (subway == null) {
        break missingId;
      }

      id = R.id.taxi;
      BLRadioButton taxi = ViewBindings.findChildViewById(rootView, id);
      if (taxi == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is fetched as a plain View because only its root is needed here. The null
      // check has to come before the nested bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens here, in the middle of the sequence. Any exception that
      // IncludeTitleBinding.bind raises therefore comes before the lookups for totalFee and later
      // views.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.totalFee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.travel;
      TextView travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      id = R.id.travelContainer;
      ConstraintLayout travelContainer = ViewBindings.findChildViewById(rootView, id);
      if (travelContainer == null) {
        break missingId;
      }

      id = R.id.travelDescription;
      TextView travelDescription = ViewBindings.findChildViewById(rootView, id);
      if (travelDescription == null) {
        break missingId;
      }

      id = R.id.travelSwitcher;
      RadioGroup travelSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (travelSwitcher == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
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

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only now,
      // so a root of the wrong class fails after all its children were found.
      return new ActivityOrderPayBinding((ConstraintLayout) rootView, address, addressChevron,
          addressInfo, aliPay, aliPayCheck, artisan, artisanAvatar, balance, balanceCheck,
          balanceContainer, behalf, bottom, coupon, couponIcon, couponLabel, editAddress, fare,
          fareLabel, icon, midalioRv, remark, remarkIcon, remarkLabel, selectAddress,
          selectionTime, serviceTime, submit, subway, taxi, binding_titleLayout, totalFee, travel,
          travelContainer, travelDescription, travelSwitcher, username, wechat, wechatCheck);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
