/*
 * Wraps one summary row after inflate or bind and exposes its text views as fields. bind looks up
 * title first and value second, and throws a NullPointerException carrying the resource name of
 * whichever is absent first.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavia.precontacting.home.R;

/**
 * Binds one title/value row of item_midalio_details_summary: a ConstraintLayout root with two
 * required TextViews.
 */
public final class ItemMidalioDetailsSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView title;

    public final TextView value;

    private ItemMidalioDetailsSummaryBinding(ConstraintLayout rootView, TextView title,
            TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMidalioDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMidalioDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach set to false keeps the root's layout params. When
        // attachToParent is true the root is added afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_midalio_details_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMidalioDetailsSummaryBinding bind(@NonNull View rootView) {
        int id;
        // If title is missing, the check for value never runs, so in that case the error always
        // names title.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new ItemMidalioDetailsSummaryBinding((ConstraintLayout) rootView, title, value);
        }
        // id holds the lookup that failed, and it is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
