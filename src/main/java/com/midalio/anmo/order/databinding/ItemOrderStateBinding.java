/*
 * Holds typed references to the seven child views of the item_order_state layout, among them a
 * nested RecyclerView and three BLTextView buttons under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind looks each view up by id, from goodsRecyclerView
 * through tvStatus, and either returns a binding with all of them or throws, naming the first
 * missing id.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;
import com.noober.background.view.BLTextView;

public final class ItemOrderStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this list; the caller must set its adapter and layout manager before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * The three buttons are BLTextView, while tvMutDiscount, tvMutPrice and tvStatus are plain
   * TextView; each field's declared type decides the type that bind casts the found view to.
   */
  @NonNull
  public final BLTextView tvFirstButton;

  @NonNull
  public final TextView tvMutDiscount;

  @NonNull
  public final TextView tvMutPrice;

  @NonNull
  public final BLTextView tvPrimaryButton;

  @NonNull
  public final BLTextView tvSecondButton;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and reached only through bind once no lookup has returned null.
   */
  private ItemOrderStateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView goodsRecyclerView, @NonNull BLTextView tvFirstButton, @NonNull TextView tvMutDiscount, @NonNull TextView tvMutPrice, @NonNull BLTextView tvPrimaryButton, @NonNull BLTextView tvSecondButton, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.tvFirstButton = tvFirstButton;
    this.tvMutDiscount = tvMutDiscount;
    this.tvMutPrice = tvMutPrice;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvSecondButton = tvSecondButton;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root that bind needs; when
    // asked, the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out here with id set to the failed lookup; for example, a layout
    // lacking tvPrimaryButton throws after the first four views were found, and tvSecondButton and
    // tvStatus are not searched.
    missingId: {
      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFirstButton;
      BLTextView tvFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstButton == null) {
        break missingId;
      }

      id = R.id.tvMutDiscount;
      TextView tvMutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMutDiscount == null) {
        break missingId;
      }

      id = R.id.tvMutPrice;
      TextView tvMutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMutPrice == null) {
        break missingId;
      }

      id = R.id.tvPrimaryButton;
      BLTextView tvPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryButton == null) {
        break missingId;
      }

      id = R.id.tvSecondButton;
      BLTextView tvSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondButton == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to succeed.
      return new ItemOrderStateBinding((ConstraintLayout) rootView, goodsRecyclerView, tvFirstButton, tvMutDiscount, tvMutPrice, tvPrimaryButton, tvSecondButton, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
