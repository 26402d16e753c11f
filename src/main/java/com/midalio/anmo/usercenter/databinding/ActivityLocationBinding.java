/*
 * Binds the children of R.layout.activity_location to typed final fields so callers can reach them
 * without their own lookups. Both inflate methods inflate the layout and end in bind. A caller can
 * also pass an already inflated view to bind directly. bind finds each required child by id, wraps
 * the included title layout in its own binding, and hands everything to the private constructor.
 * If any required view is missing, bind throws an exception naming its id, so no instance is ever
 * built with part of its views.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Hiding or showing
   * groupHistory or groupMap therefore switches those views together rather than just one view.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupMap;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView keywordRecyclerView;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout poiSearchLayout;

  @NonNull
  public final NestedScrollView poiSearchScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available here without a cast, whatever widget
   * the layout puts under this id.
   */
  @NonNull
  public final View search;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * This is not a view but the binding of the included title layout. Its children are reached
   * through its own fields and its root through its getRoot.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCustomLocation;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearchKeywordTips;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument against null.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editText, @NonNull Group groupHistory, @NonNull Group groupMap,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ivClean,
      @NonNull ImageView ivHistoryClear, @NonNull ImageView ivLocation,
      @NonNull RecyclerView keywordRecyclerView, @NonNull MapView map,
      @NonNull ConstraintLayout poiSearchLayout, @NonNull NestedScrollView poiSearchScrollView,
      @NonNull RecyclerView recyclerView, @NonNull View search, @NonNull LinearLayout searchLayout,
      @NonNull IncludeTitleBinding toolbar, @NonNull AppCompatTextView tvCustomLocation,
      @NonNull TextView tvEditHint, @NonNull TextView tvHistory,
      @NonNull TextView tvSearchKeywordTips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.groupHistory = groupHistory;
    this.groupMap = groupMap;
    this.historyRecyclerView = historyRecyclerView;
    this.ivClean = ivClean;
    this.ivHistoryClear = ivHistoryClear;
    this.ivLocation = ivLocation;
    this.keywordRecyclerView = keywordRecyclerView;
    this.map = map;
    this.poiSearchLayout = poiSearchLayout;
    this.poiSearchScrollView = poiSearchScrollView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvCustomLocation = tvCustomLocation;
    this.tvEditHint = tvEditHint;
    this.tvHistory = tvHistory;
    this.tvSearchKeywordTips = tvSearchKeywordTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater.inflate
    // returns the parent instead of the layout root, and bind would then search the wrong tree.
    // The parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with one break. id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first one in this order.
      id = R.id.cancel;
      // findChildViewById returns null when no view has the id, and that leads to the missing-id
      // error. A view that has the id but the wrong type instead fails with ClassCastException at
      // this assignment.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupMap;
      Group groupMap = ViewBindings.findChildViewById(rootView, id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      // The XML id is iv_clean while the field is ivClean. Error messages show the XML name, so
      // search the layout for that spelling.
      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivHistoryClear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.keywordRecyclerView;
      RecyclerView keywordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecyclerView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.poiSearchLayout;
      ConstraintLayout poiSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiSearchLayout == null) {
        break missingId;
      }

      id = R.id.poiSearchScrollView;
      NestedScrollView poiSearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (poiSearchScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound through IncludeTitleBinding.bind. That
      // call runs before the lookups for tvCustomLocation and the later views, so anything it
      // throws surfaces ahead of their checks.
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      id = R.id.tvCustomLocation;
      AppCompatTextView tvCustomLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLocation == null) {
        break missingId;
      }

      id = R.id.tvEditHint;
      TextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvSearchKeywordTips;
      TextView tvSearchKeywordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeywordTips == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Every other argument
      // has passed its null check by this point.
      return new ActivityLocationBinding((ConstraintLayout) rootView, cancel, editText,
          groupHistory, groupMap, historyRecyclerView, ivClean, ivHistoryClear, ivLocation,
          keywordRecyclerView, map, poiSearchLayout, poiSearchScrollView, recyclerView, search,
          searchLayout, binding_toolbar, tvCustomLocation, tvEditHint, tvHistory,
          tvSearchKeywordTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // layout lacks iv_clean, the break leaves id at R.id.iv_clean, and the message reads "Missing
    // required view with ID: <package>:id/iv_clean".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull promise on its return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
