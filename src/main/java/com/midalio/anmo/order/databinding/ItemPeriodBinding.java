/*
 * Binds the item_period layout, whose root view is itself a BLCheckBox, so one object serves both
 * as the root and as the checkbox field. Either inflate loads the layout and passes its root to
 * bind, or a caller hands bind a view it already holds.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.order.R;
import com.noober.background.view.BLCheckBox;

/**
 * View Binding 类用于 item_period.xml.
 * <p>
 * 使用以下方式获取 LayoutInflater、ViewGroup 和 View：
 * - LayoutInflater: inflate(LayoutInflater) 或 inflate(LayoutInflater, ViewGroup, boolean)
 * - ViewGroup: 传递给 inflate(LayoutInflater, ViewGroup, boolean) 的父 ViewGroup
 * - View: 传递给 bind(android.view.View) 的根 View
 */
public final class ItemPeriodBinding implements ViewBinding {
  @NonNull
  private final BLCheckBox rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final BLCheckBox checkbox;

  private ItemPeriodBinding(@NonNull BLCheckBox rootView, @NonNull BLCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public BLCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent; attaching happens by hand, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodBinding bind(@NonNull View rootView) {
    // Fails fast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than BLCheckBox throws ClassCastException here.
    BLCheckBox checkbox = (BLCheckBox) rootView;

    return new ItemPeriodBinding((BLCheckBox) rootView, checkbox);
  }
}
