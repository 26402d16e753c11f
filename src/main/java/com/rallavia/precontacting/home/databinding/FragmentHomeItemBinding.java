/*
 * Binds the fragment_home_item layout, a LinearLayout root holding a paging refresh container and
 * a RecyclerView, both required. bind checks refresh before rv, so when both are absent the error
 * names refresh.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.rallavia.precontacting.home.R;

public final class FragmentHomeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PageRefreshLayout refresh;

    public final RecyclerView rv;

    private FragmentHomeItemBinding(LinearLayout rootView, PageRefreshLayout refresh,
            RecyclerView rv) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root's XML layout params apply, and
        // attaching, if asked for, follows by hand.
        View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so that the exception after the block can name it.
        missingId: {
            id = R.id.refresh;
            PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // This is reached only when both lookups succeed, and the cast requires the inflated
            // root to be a LinearLayout.
            return new FragmentHomeItemBinding((LinearLayout) rootView, refresh, rv);
        }
        // A missing view surfaces at once as a NullPointerException carrying its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
