/*
 * Holds typed references to the views of the fragment_income layout: a ConstraintLayout root, a
 * background View, a BLTextView, two TextViews and a LineChart. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each child by id and only then calls the
 * private constructor, so every field of a returned instance is non-null.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

public final class FragmentIncomeBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final BLTextView charge;

    @NonNull
    public final TextView coin;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final LineChart totalIncomeChart;

    private FragmentIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull BLTextView charge, @NonNull TextView coin, @NonNull TextView coinText,
            @NonNull LineChart totalIncomeChart) {
        this.rootView = rootView;
        this.bg = bg;
        this.charge = charge;
        this.coin = coin;
        this.coinText = coinText;
        this.totalIncomeChart = totalIncomeChart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it, and attaching is
        // done separately below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which names it in the exception below.
        int id;
        // Lookups run in field order, so only the first absent id is reported; a layout without
        // coin_text reports that id even if totalIncomeChart is missing too.
        missingId: {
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

            id = R.id.totalIncomeChart;
            LineChart totalIncomeChart = ViewBindings.findChildViewById(rootView, id);
            if (totalIncomeChart == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, else this cast throws ClassCastException
            // even though every lookup succeeded.
            return new FragmentIncomeBinding((ConstraintLayout) rootView, bg, charge, coin,
                    coinText, totalIncomeChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
