/*
 * Binds the fragment_charge layout to typed references for eleven child views, including a
 * BLEditText, a NestedScrollView and a RecyclerView. inflate builds the tree and always finishes
 * in bind. bind looks up each id in a fixed order, stops at the first one not found with a
 * NullPointerException naming it, and otherwise passes all views to the private constructor.
 * Resource ids here are snake_case while fields are camelCase, so errors report the resource name,
 * not the field name.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout file 'R.layout.fragment_charge'.
 */
public final class FragmentChargeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose ConstraintLayout type matches the cast made in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final View bg;

  @NonNull
  public final BLTextView charge;

  @NonNull
  public final LinearLayout chargeProtocol;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinText;

  /**
   * Typed BLEditText, so the view at R.id.money_input must be that class, or its typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final BLEditText moneyInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final LinearLayout wechatPay;

  /**
   * Only bind calls this, once every argument is known to be non-null.
   */
  private FragmentChargeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aliPay,
      @NonNull View bg, @NonNull BLTextView charge, @NonNull LinearLayout chargeProtocol,
      @NonNull TextView coin, @NonNull TextView coinText, @NonNull BLEditText moneyInput,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTcp, @NonNull LinearLayout wechatPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.bg = bg;
    this.charge = charge;
    this.chargeProtocol = chargeProtocol;
    this.coin = coin;
    this.coinText = coinText;
    this.moneyInput = moneyInput;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTcp = tvTcp;
    this.wechatPay = wechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path names the exact missing id.
    int id;
    missingId: {
      // Field names are camelCase forms of these snake_case ids; for example, R.id.ali_pay fills
      // aliPay.
      id = R.id.ali_pay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.charge;
      BLTextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_protocol;
      LinearLayout chargeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (chargeProtocol == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.money_input;
      BLEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      LinearLayout wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires a ConstraintLayout root.
      return new FragmentChargeBinding((ConstraintLayout) rootView, aliPay, bg, charge,
          chargeProtocol, coin, coinText, moneyInput, recyclerView, scrollView, tvTcp, wechatPay);
    }
    // Uses the resource name, so a missing moneyInput is reported with a name ending in
    // id/money_input: the snake_case id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
