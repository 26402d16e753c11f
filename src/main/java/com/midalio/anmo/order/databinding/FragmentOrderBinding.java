/*
 * Gives typed access to the fragment_order layout: a LinearLayout root holding a SlidingTabLayout
 * and a ViewPager. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up both children by id and throws NullPointerException naming the first one that is absent.
 * Fields are final and set once.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.midalio.anmo.order.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tl;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tl = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. The parent only supplies layout params,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error below.
    int id;
    missingId: {
      id = R.id.tl;
      SlidingTabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager, so renaming the id in the
      // layout means updating this line.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is reached only after both lookups succeed.
      return new FragmentOrderBinding((LinearLayout) rootView, tl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
