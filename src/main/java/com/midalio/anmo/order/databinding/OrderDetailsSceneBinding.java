/*
 * Holds typed references to the views of the order_details_scene layout, so callers reach them as
 * fields instead of looking each one up by ID. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both inflate methods end in
 * bind, which searches beneath the root for each ID in a fixed order and hands the results to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that resource, so a returned instance has every field set. The
 * toolbar entry is wrapped in its own IncludeTitleBinding rather than stored as a plain view, and
 * getRoot exposes the root typed as BLConstraintLayout.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Instances come only from bind, since the constructor is private. Once built, every reference is
 * final and tied to one inflated view tree, so each new inflation needs its own instance.
 */
public final class OrderDetailsSceneBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. It holds whatever
   * view was passed to bind, narrowed to BLConstraintLayout by a cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * A list view; this class sets no adapter on it, so whatever shows the screen has to supply one
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupCoupon;

  /**
   * Like groupCoupon, a visibility switch for the views it references, not a container that holds
   * them.
   */
  @NonNull
  public final Group groupRemark;

  /**
   * Typed as the library subclass found under this ID, so code can call that class's own methods
   * without casting; the other BL-typed fields work the same way.
   */
  @NonNull
  public final BLImageView ivArrive;

  @NonNull
  public final BLImageView ivOrder;

  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final BLImageView ivService;

  @NonNull
  public final BLImageView ivServiceFinish;

  @NonNull
  public final BLImageView ivSetOff;

  @NonNull
  public final ImageView ivTherapistAvatar;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final BLConstraintLayout layoutOrderContent;

  @NonNull
  public final BLConstraintLayout layoutOrderCustomer;

  @NonNull
  public final BLLinearLayout layoutOrderProcess;

  @NonNull
  public final BLConstraintLayout layoutOrderTherapist;

  /**
   * Typed only as View, so just the base View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Only the reference is held here; this class configures nothing on the refresh layout.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * A second list view, separate from goodsRecyclerView, with its own ID and its own adapter to
   * supply.
   */
  @NonNull
  public final RecyclerView processRecyclerView;

  @NonNull
  public final TextView reject;

  @NonNull
  public final BLView statusBg;

  /**
   * Not a view but the nested binding of the included title layout; use toolbar.getRoot() to reach
   * the view itself.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCustomerContact;

  @NonNull
  public final TextView tvCustomerContactValue;

  @NonNull
  public final TextView tvDistanceCost;

  @NonNull
  public final TextView tvDistanceCostDetails;

  @NonNull
  public final TextView tvDistanceCostDetailsValue;

  @NonNull
  public final TextView tvDistanceCostValue;

  @NonNull
  public final BLTextView tvFirstButton;

  @NonNull
  public final BLTextView tvOrder;

  @NonNull
  public final TextView tvOrderContentHint;

  @NonNull
  public final TextView tvOrderCustomer;

  @NonNull
  public final TextView tvOrderCustomerValue;

  @NonNull
  public final TextView tvOrderSN;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayValue;

  @NonNull
  public final BLTextView tvPrimaryButton;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final BLTextView tvSecondButton;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceCostValue;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvServiceDurationValue;

  @NonNull
  public final TextView tvServiceFinish;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeValue;

  @NonNull
  public final TextView tvSetOff;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTherapistName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final BLView viewBackground;

  private OrderDetailsSceneBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull Group groupCoupon,
      @NonNull Group groupRemark, @NonNull BLImageView ivArrive, @NonNull BLImageView ivOrder,
      @NonNull ImageView ivPayWay, @NonNull BLImageView ivService,
      @NonNull BLImageView ivServiceFinish, @NonNull BLImageView ivSetOff,
      @NonNull ImageView ivTherapistAvatar, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull BLConstraintLayout layoutOrderContent,
      @NonNull BLConstraintLayout layoutOrderCustomer, @NonNull BLLinearLayout layoutOrderProcess,
      @NonNull BLConstraintLayout layoutOrderTherapist, @NonNull View line,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView processRecyclerView,
      @NonNull TextView reject, @NonNull BLView statusBg, @NonNull IncludeTitleBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvArrive,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponValue,
      @NonNull TextView tvCustomerContact, @NonNull TextView tvCustomerContactValue,
      @NonNull TextView tvDistanceCost, @NonNull TextView tvDistanceCostDetails,
      @NonNull TextView tvDistanceCostDetailsValue, @NonNull TextView tvDistanceCostValue,
      @NonNull BLTextView tvFirstButton, @NonNull BLTextView tvOrder,
      @NonNull TextView tvOrderContentHint, @NonNull TextView tvOrderCustomer,
      @NonNull TextView tvOrderCustomerValue, @NonNull TextView tvOrderSN,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeValue,
      @NonNull TextView tvPayWay, @NonNull TextView tvPayWayValue,
      @NonNull BLTextView tvPrimaryButton, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkValue, @NonNull BLTextView tvSecondButton,
      @NonNull TextView tvService, @NonNull TextView tvServiceCost,
      @NonNull TextView tvServiceCostValue, @NonNull TextView tvServiceDuration,
      @NonNull TextView tvServiceDurationValue, @NonNull TextView tvServiceFinish,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceTimeValue,
      @NonNull TextView tvSetOff, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvTherapistName, @NonNull TextView tvTotalPrice,
      @NonNull BLView viewBackground) {
    // Each assignment copies a reference and touches no view, so building the binding leaves the
    // view tree unchanged.
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.groupCoupon = groupCoupon;
    this.groupRemark = groupRemark;
    this.ivArrive = ivArrive;
    this.ivOrder = ivOrder;
    this.ivPayWay = ivPayWay;
    this.ivService = ivService;
    this.ivServiceFinish = ivServiceFinish;
    this.ivSetOff = ivSetOff;
    this.ivTherapistAvatar = ivTherapistAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutOrderContent = layoutOrderContent;
    this.layoutOrderCustomer = layoutOrderCustomer;
    this.layoutOrderProcess = layoutOrderProcess;
    this.layoutOrderTherapist = layoutOrderTherapist;
    this.line = line;
    this.page = page;
    this.processRecyclerView = processRecyclerView;
    this.reject = reject;
    this.statusBg = statusBg;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvArrive = tvArrive;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvCustomerContact = tvCustomerContact;
    this.tvCustomerContactValue = tvCustomerContactValue;
    this.tvDistanceCost = tvDistanceCost;
    this.tvDistanceCostDetails = tvDistanceCostDetails;
    this.tvDistanceCostDetailsValue = tvDistanceCostDetailsValue;
    this.tvDistanceCostValue = tvDistanceCostValue;
    this.tvFirstButton = tvFirstButton;
    this.tvOrder = tvOrder;
    this.tvOrderContentHint = tvOrderContentHint;
    this.tvOrderCustomer = tvOrderCustomer;
    this.tvOrderCustomerValue = tvOrderCustomerValue;
    this.tvOrderSN = tvOrderSN;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvPayWay = tvPayWay;
    this.tvPayWayValue = tvPayWayValue;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvSecondButton = tvSecondButton;
    this.tvService = tvService;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceCostValue = tvServiceCostValue;
    this.tvServiceDuration = tvServiceDuration;
    this.tvServiceDurationValue = tvServiceDurationValue;
    this.tvServiceFinish = tvServiceFinish;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeValue = tvServiceTimeValue;
    this.tvSetOff = tvSetOff;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTherapistName = tvTherapistName;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBackground = viewBackground;
  }

/**
 * Returns the same root instance on every call, narrowed from View to BLConstraintLayout through a
 * covariant return type.
 */
@NonNull
@Override
public BLConstraintLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent and no attachment. With a null parent the inflater has nothing to build
 * layout params from, so the root's layout_ attributes in XML take effect only once the caller
 * adds the root to a container.
 */
@NonNull
public static OrderDetailsSceneBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Passes parent to the inflater but never lets the inflater attach. Giving parent lets the
 * inflater build layout params for the root from it, and attachment, when asked for, is done
 * afterwards with addView. A true attachToParent needs a non-null parent, since addView is then
 * called on it directly.
 */
@NonNull
public static OrderDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// The third argument is false on purpose: with true, LayoutInflater returns the parent rather than
// the inflated root, and bind would then search the parent and cast the wrong view.
View root = inflater.inflate(R.layout.order_details_scene, parent, false);
// Attaching happens before bind runs, so if bind then throws for a missing view, the root has
// already been added to parent and stays there.
if (attachToParent) {
parent.addView(root);
}
// Both inflate methods funnel into bind, so the missing-view check runs for every instance they
// return.
return bind(root);
}

/**
 * Accepts a view that is already inflated and does no inflation of its own. Each step stores the
 * ID in id before the lookup, so when a lookup returns null, the break out of the labelled block
 * leaves id naming exactly the view that was absent.
 */
@NonNull
public static OrderDetailsSceneBinding bind(@NonNull View rootView) {
// Declared outside the labelled block so its last value survives the break and reaches the error
// message after the block.
int id;
// A labelled block used as a single exit for any failed lookup: break missingId skips the return
// and lands on the throw. The label shares its name with the String declared later, which Java
// allows because labels and local variables live in separate namespaces.
missingId: {
// Lookups run in this fixed order, and only the first missing ID is reported. If both tvStatus and
// tvTotalPrice were absent, the message would name tvStatus, because it is checked first and the
// break ends the search there.
id = R.id.goodsRecyclerView;
// ViewBindings.findChildViewById searches the children of rootView and their subtrees, and yields
// null when none of them carries the ID.
RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (goodsRecyclerView == null) {
          break missingId;
        }

      id = R.id.groupCoupon;
// The result type is inferred from the variable, so a view of another class under this ID fails
// with ClassCastException on this line rather than reaching the null check.
Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
                if (groupCoupon == null) {
          break missingId;
        }

      id = R.id.groupRemark;
Group groupRemark = ViewBindings.findChildViewById(rootView, id);
                if (groupRemark == null) {
          break missingId;
        }

      id = R.id.ivArrive;
BLImageView ivArrive = ViewBindings.findChildViewById(rootView, id);
                if (ivArrive == null) {
          break missingId;
        }

      id = R.id.ivOrder;
BLImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
                if (ivOrder == null) {
          break missingId;
        }

      id = R.id.ivPayWay;
ImageView ivPayWay = ViewBindings.findChildViewById(rootView, id);
                if (ivPayWay == null) {
          break missingId;
        }

      id = R.id.ivService;
BLImageView ivService = ViewBindings.findChildViewById(rootView, id);
                if (ivService == null) {
          break missingId;
        }

      id = R.id.ivServiceFinish;
BLImageView ivServiceFinish = ViewBindings.findChildViewById(rootView, id);
                if (ivServiceFinish == null) {
          break missingId;
        }

      id = R.id.ivSetOff;
BLImageView ivSetOff = ViewBindings.findChildViewById(rootView, id);
                if (ivSetOff == null) {
          break missingId;
        }

      id = R.id.ivTherapistAvatar;
ImageView ivTherapistAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivTherapistAvatar == null) {
          break missingId;
        }

      id = R.id.layoutBottom;
LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
                if (layoutBottom == null) {
          break missingId;
        }

      id = R.id.layoutOrderContent;
BLConstraintLayout layoutOrderContent = ViewBindings.findChildViewById(rootView, id);
                if (layoutOrderContent == null) {
          break missingId;
        }

      id = R.id.layoutOrderCustomer;
BLConstraintLayout layoutOrderCustomer = ViewBindings.findChildViewById(rootView, id);
                if (layoutOrderCustomer == null) {
          break missingId;
        }

      id = R.id.layoutOrderProcess;
BLLinearLayout layoutOrderProcess = ViewBindings.findChildViewById(rootView, id);
                if (layoutOrderProcess == null) {
          break missingId;
        }

      id = R.id.layoutOrderTherapist;
BLConstraintLayout layoutOrderTherapist = ViewBindings.findChildViewById(rootView, id);
                if (layoutOrderTherapist == null) {
          break missingId;
        }

      id = R.id.line;
View line = ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
          break missingId;
        }

      // Presence and type are the only things checked for the refresh layout; its contents are not
      // inspected.
      id = R.id.page;
PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
                if (page == null) {
          break missingId;
        }

      id = R.id.processRecyclerView;
RecyclerView processRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (processRecyclerView == null) {
          break missingId;
        }

      id = R.id.reject;
TextView reject = ViewBindings.findChildViewById(rootView, id);
                if (reject == null) {
          break missingId;
        }

      id = R.id.statusBg;
BLView statusBg = ViewBindings.findChildViewById(rootView, id);
                if (statusBg == null) {
          break missingId;
        }

      // The toolbar ID marks the root of an included layout, so it is fetched as a plain View and
      // not cast to a concrete class.
      id = R.id.toolbar;
View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
          break missingId;
        }
// Delegates to IncludeTitleBinding.bind for the included layout's own children. If that call
// throws, none of the lookups after it run.
IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

        // From here on, the local toolbar holds the raw view while binding_toolbar holds the
        // nested binding; only binding_toolbar is passed to the constructor.
        id = R.id.tvAddress;
TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                if (tvAddress == null) {
          break missingId;
        }

      id = R.id.tvAddressValue;
TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
                if (tvAddressValue == null) {
          break missingId;
        }

      id = R.id.tvArrive;
TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
                if (tvArrive == null) {
          break missingId;
        }

      id = R.id.tvCoupon;
TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
                if (tvCoupon == null) {
          break missingId;
        }

      id = R.id.tvCouponValue;
TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
                if (tvCouponValue == null) {
          break missingId;
        }

      id = R.id.tvCustomerContact;
TextView tvCustomerContact = ViewBindings.findChildViewById(rootView, id);
                if (tvCustomerContact == null) {
          break missingId;
        }

      id = R.id.tvCustomerContactValue;
TextView tvCustomerContactValue = ViewBindings.findChildViewById(rootView, id);
                if (tvCustomerContactValue == null) {
          break missingId;
        }

      id = R.id.tvDistanceCost;
TextView tvDistanceCost = ViewBindings.findChildViewById(rootView, id);
                if (tvDistanceCost == null) {
          break missingId;
        }

      id = R.id.tvDistanceCostDetails;
TextView tvDistanceCostDetails = ViewBindings.findChildViewById(rootView, id);
                if (tvDistanceCostDetails == null) {
          break missingId;
        }

      id = R.id.tvDistanceCostDetailsValue;
TextView tvDistanceCostDetailsValue = ViewBindings.findChildViewById(rootView, id);
                if (tvDistanceCostDetailsValue == null) {
          break missingId;
        }

      id = R.id.tvDistanceCostValue;
TextView tvDistanceCostValue = ViewBindings.findChildViewById(rootView, id);
                if (tvDistanceCostValue == null) {
          break missingId;
        }

      // tvFirstButton, tvPrimaryButton and tvSecondButton are separate views with separate IDs,
      // and this class attaches no click listeners to any of them.
      id = R.id.tvFirstButton;
BLTextView tvFirstButton = ViewBindings.findChildViewById(rootView, id);
                if (tvFirstButton == null) {
          break missingId;
        }

      id = R.id.tvOrder;
BLTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
                if (tvOrder == null) {
          break missingId;
        }

      id = R.id.tvOrderContentHint;
TextView tvOrderContentHint = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderContentHint == null) {
          break missingId;
        }

      id = R.id.tvOrderCustomer;
TextView tvOrderCustomer = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderCustomer == null) {
          break missingId;
        }

      id = R.id.tvOrderCustomerValue;
TextView tvOrderCustomerValue = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderCustomerValue == null) {
          break missingId;
        }

      id = R.id.tvOrderSN;
TextView tvOrderSN = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderSN == null) {
          break missingId;
        }

      id = R.id.tvOrderTime;
TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderTime == null) {
          break missingId;
        }

      id = R.id.tvOrderTimeValue;
TextView tvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderTimeValue == null) {
          break missingId;
        }

      id = R.id.tvPayWay;
TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
                if (tvPayWay == null) {
          break missingId;
        }

      id = R.id.tvPayWayValue;
TextView tvPayWayValue = ViewBindings.findChildViewById(rootView, id);
                if (tvPayWayValue == null) {
          break missingId;
        }

      id = R.id.tvPrimaryButton;
BLTextView tvPrimaryButton = ViewBindings.findChildViewById(rootView, id);
                if (tvPrimaryButton == null) {
          break missingId;
        }

      id = R.id.tvRemark;
TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
                if (tvRemark == null) {
          break missingId;
        }

      id = R.id.tvRemarkValue;
TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
                if (tvRemarkValue == null) {
          break missingId;
        }

      id = R.id.tvSecondButton;
BLTextView tvSecondButton = ViewBindings.findChildViewById(rootView, id);
                if (tvSecondButton == null) {
          break missingId;
        }

      id = R.id.tvService;
TextView tvService = ViewBindings.findChildViewById(rootView, id);
                if (tvService == null) {
          break missingId;
        }

      id = R.id.tvServiceCost;
TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceCost == null) {
          break missingId;
        }

      id = R.id.tvServiceCostValue;
TextView tvServiceCostValue = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceCostValue == null) {
          break missingId;
        }

      id = R.id.tvServiceDuration;
TextView tvServiceDuration = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceDuration == null) {
          break missingId;
        }

      id = R.id.tvServiceDurationValue;
TextView tvServiceDurationValue = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceDurationValue == null) {
          break missingId;
        }

      id = R.id.tvServiceFinish;
TextView tvServiceFinish = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceFinish == null) {
          break missingId;
        }

      id = R.id.tvServiceTime;
TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceTime == null) {
          break missingId;
        }

      id = R.id.tvServiceTimeValue;
TextView tvServiceTimeValue = ViewBindings.findChildViewById(rootView, id);
                if (tvServiceTimeValue == null) {
          break missingId;
        }

      id = R.id.tvSetOff;
TextView tvSetOff = ViewBindings.findChildViewById(rootView, id);
                if (tvSetOff == null) {
          break missingId;
        }

      id = R.id.tvStatus;
TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                if (tvStatus == null) {
          break missingId;
        }

      id = R.id.tvStatusDesc;
TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvStatusDesc == null) {
          break missingId;
        }

      id = R.id.tvTherapistName;
TextView tvTherapistName = ViewBindings.findChildViewById(rootView, id);
                if (tvTherapistName == null) {
          break missingId;
        }

      id = R.id.tvTotalPrice;
TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvTotalPrice == null) {
          break missingId;
        }

      // The last lookup; getting past its null check means every local passed to the constructor
      // is non-null.
      id = R.id.viewBackground;
BLView viewBackground = ViewBindings.findChildViewById(rootView, id);
                if (viewBackground == null) {
          break missingId;
        }

      // The cast of rootView to BLConstraintLayout happens only here, after every lookup, so a
      // root of the wrong class throws ClassCastException only once the whole search has
      // succeeded. The arguments must stay in the constructor's parameter order.
      return new OrderDetailsSceneBinding((BLConstraintLayout) rootView, goodsRecyclerView,
          groupCoupon, groupRemark, ivArrive, ivOrder, ivPayWay, ivService, ivServiceFinish,
          ivSetOff, ivTherapistAvatar, layoutBottom, layoutOrderContent, layoutOrderCustomer,
          layoutOrderProcess, layoutOrderTherapist, line, page, processRecyclerView, reject,
          statusBg, binding_toolbar, tvAddress, tvAddressValue, tvArrive, tvCoupon, tvCouponValue,
          tvCustomerContact, tvCustomerContactValue, tvDistanceCost, tvDistanceCostDetails,
          tvDistanceCostDetailsValue, tvDistanceCostValue, tvFirstButton, tvOrder, tvOrderContentHint,
          tvOrderCustomer, tvOrderCustomerValue, tvOrderSN, tvOrderTime, tvOrderTimeValue, tvPayWay,
          tvPayWayValue, tvPrimaryButton, tvRemark, tvRemarkValue, tvSecondButton, tvService,
          tvServiceCost, tvServiceCostValue, tvServiceDuration, tvServiceDurationValue,
          tvServiceFinish, tvServiceTime, tvServiceTimeValue, tvSetOff, tvStatus, tvStatusDesc,
          tvTherapistName, tvTotalPrice, viewBackground);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, such as a name ending in id/tvStatus, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
