/*
 * Holds typed references to the views of the activity_home_details layout, so callers read fields
 * instead of searching the view tree. Callers either let inflate build the tree and bind it, or
 * pass an already inflated root to bind directly. Both paths end in bind, which looks up each view
 * in a fixed order and fails, naming the resource ID, on the first view it cannot find. The
 * included title layout is wrapped in its own IncludeTitleBinding rather than stored as a plain
 * view. All fields are final and set once by the private constructor.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavia.precontacting.home.R;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ActivityHomeDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView banner;

    public final BLConstraintLayout clInfo;

    public final ImageView iconTime;

    public final LinearLayout layoutBottom;

    public final ConstraintLayout llBaseInfo;

    public final LinearLayout llProject;

    public final RecyclerView recyclerView;

    public final BLConstraintLayout summary;

    public final TextView summaryLabel;

    public final RecyclerView summaryRv;

    /**
     * This is a binding for the included title layout, not a view, and its own bind reaches the
     * views inside that include.
     */
    public final IncludeTitleBinding titleLayout;

    public final ImageView topBg;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvOriginalCost;

    public final BLTextView tvSel;

    public final TextView tvTime;

    public final TextView tvTotalSale;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ActivityHomeDetailsBinding(ConstraintLayout rootView, ImageView banner,
            BLConstraintLayout clInfo, ImageView iconTime, LinearLayout layoutBottom,
            ConstraintLayout llBaseInfo, LinearLayout llProject, RecyclerView recyclerView,
            BLConstraintLayout summary, TextView summaryLabel, RecyclerView summaryRv,
            IncludeTitleBinding titleLayout, ImageView topBg, TextView tvMoney, TextView tvName,
            TextView tvOriginalCost, BLTextView tvSel, TextView tvTime, TextView tvTotalSale) {
        this.rootView = rootView;
        this.banner = banner;
        this.clInfo = clInfo;
        this.iconTime = iconTime;
        this.layoutBottom = layoutBottom;
        this.llBaseInfo = llBaseInfo;
        this.llProject = llProject;
        this.recyclerView = recyclerView;
        this.summary = summary;
        this.summaryLabel = summaryLabel;
        this.summaryRv = summaryRv;
        this.titleLayout = titleLayout;
        this.topBg = topBg;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOriginalCost = tvOriginalCost;
        this.tvSel = tvSel;
        this.tvTime = tvTime;
        this.tvTotalSale = tvTotalSale;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params in the root XML are resolved against it, but
        // attaching is deferred and done by hand below.
        View root = inflater.inflate(R.layout.activity_home_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeDetailsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the view that was not found.
        int id;
        // Each lookup below sets id first and breaks out of this block on null, and reaching the
        // end of the block means all views were found. For example, if tv_money is absent, id
        // equals R.id.tv_money at the break, and that name is reported.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below rootView for the ID, and a null result means the
            // layout lacks this view.
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_info;
            BLConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.iconTime;
            ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
            if (iconTime == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.ll_base_info;
            ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBaseInfo == null) {
                break missingId;
            }

            id = R.id.ll_project;
            LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
            if (llProject == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.summary;
            BLConstraintLayout summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.summaryLabel;
            TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }

            id = R.id.summaryRv;
            RecyclerView summaryRv = ViewBindings.findChildViewById(rootView, id);
            if (summaryRv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // The include is looked up as a plain View because its typed binding comes from
            // another layout, and it must be present before it can be wrapped.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Any exception raised by IncludeTitleBinding.bind propagates directly, ahead of the
            // lookups that follow.
            IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

            id = R.id.topBg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_cost;
            TextView tvOriginalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalCost == null) {
                break missingId;
            }

            id = R.id.tv_sel;
            BLTextView tvSel = ViewBindings.findChildViewById(rootView, id);
            if (tvSel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_sale;
            TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSale == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded, and the cast here is what requires
            // the root to be a ConstraintLayout.
            return new ActivityHomeDetailsBinding((ConstraintLayout) rootView, banner, clInfo, iconTime, layoutBottom, llBaseInfo, llProject, recyclerView, summary, summaryLabel, summaryRv, binding_titleLayout, topBg, tvMoney, tvName, tvOriginalCost, tvSel, tvTime, tvTotalSale);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time, rather than later on a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
