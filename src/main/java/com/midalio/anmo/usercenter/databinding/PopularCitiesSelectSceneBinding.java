/*
 * Collects the eleven required children of the city picker under a ConstraintLayout root, so a
 * screen reaches each one through a field instead of its own lookups. inflate hands the new root
 * to bind. bind fetches the views one by one and stops at the first that is absent. The private
 * constructor runs only after every lookup has succeeded, so no field of an instance is null.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.usercenter.R;
import com.midalio.anmo.usercenter.ui.address.SideBarLayout;

/**
 * Binds popular_cities_select_scene: the current city, the popular cities, the A-Z list with its
 * index bar, and the search results.
 */
public final class PopularCitiesSelectSceneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public fields are the children under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final EditText editText;

  /**
   * Typed as the app's SideBarLayout, so a screen can register its letter listener straight on
   * this field.
   */
  @NonNull
  public final SideBarLayout indexBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView popularCitiesRecycleView;

  /**
   * The search results sit inside this PageRefreshLayout, apart from the nested scroll view that
   * holds the city lists.
   */
  @NonNull
  public final PageRefreshLayout searchPager;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvCurrentCityValue;

  @NonNull
  public final TextView tvReLocation;

  /**
   * Private, so an instance can come only from bind once all lookups have passed.
   */
  private PopularCitiesSelectSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull EditText editText,
      @NonNull SideBarLayout indexBar, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView popularCitiesRecycleView,
      @NonNull PageRefreshLayout searchPager, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvCurrentCityValue,
      @NonNull TextView tvReLocation) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.editText = editText;
    this.indexBar = indexBar;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.popularCitiesRecycleView = popularCitiesRecycleView;
    this.searchPager = searchPager;
    this.searchRecyclerView = searchRecyclerView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityValue = tvCurrentCityValue;
    this.tvReLocation = tvReLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCitiesSelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCitiesSelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; adding to the parent happens only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.popular_cities_select_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCitiesSelectSceneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw. id always holds
    // the last id tried, so the message names the view that was not found.
    missingId: {
      id = R.id.citiesRecyclerView;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class fails the assignment with ClassCastException instead of reaching the missing-view
      // throw.
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.indexBar;
      SideBarLayout indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.popularCitiesRecycleView;
      RecyclerView popularCitiesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (popularCitiesRecycleView == null) {
        break missingId;
      }

      id = R.id.searchPager;
      PageRefreshLayout searchPager = ViewBindings.findChildViewById(rootView, id);
      if (searchPager == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentCity;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tvCurrentCityValue;
      TextView tvCurrentCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityValue == null) {
        break missingId;
      }

      id = R.id.tvReLocation;
      TextView tvReLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReLocation == null) {
        break missingId;
      }

      // Casting the root assumes it is the layout's ConstraintLayout; bind called on any other
      // view fails here.
      return new PopularCitiesSelectSceneBinding((ConstraintLayout) rootView, citiesRecyclerView,
          editText, indexBar, ivClose, nestedScrollView, popularCitiesRecycleView, searchPager,
          searchRecyclerView, tvCurrentCity, tvCurrentCityValue, tvReLocation);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
