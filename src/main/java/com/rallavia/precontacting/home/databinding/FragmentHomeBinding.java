/*
 * Binds the fragment_home layout, whose LinearLayout root holds two pagers, a scroll container, a
 * tab strip and two decorated views. inflate builds the tree and hands the root to bind, which
 * resolves the six required views in declaration order and throws with the resource name of the
 * first one absent. Fields are final and are set only after every lookup succeeds.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.rallavia.precontacting.home.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * banner is a ViewPager2, while viewPager below is the older ViewPager class, and the two are
     * distinct widgets with different adapter APIs.
     */
    public final ViewPager2 banner;

    public final NestedScrollView clParent;

    public final BLImageView download;

    public final BLLinearLayout indicator;

    public final SlidingTabLayout tl;

    public final ViewPager viewPager;

    private FragmentHomeBinding(LinearLayout rootView, ViewPager2 banner,
            NestedScrollView clParent, BLImageView download, BLLinearLayout indicator,
            SlidingTabLayout tl, ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.clParent = clParent;
        this.download = download;
        this.indicator = indicator;
        this.tl = tl;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its layout params apply, but attaches by hand, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // If any lookup returns null, the break skips the constructor, and id still names the view
        // that was missing.
        missingId: {
            id = R.id.banner;
            ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_parent;
            NestedScrollView clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.download;
            BLImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.indicator;
            BLLinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tl;
            SlidingTabLayout tl = ViewBindings.findChildViewById(rootView, id);
            if (tl == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here, after all children were found.
            return new FragmentHomeBinding((LinearLayout) rootView, banner, clParent, download, indicator, tl, viewPager);
        }
        // Builds the message from the resource name of the missing ID, for example the name of
        // R.id.tl if the tab strip is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
