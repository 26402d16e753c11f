/*
 * Gives typed access to the views of one item_home_midalio card, whose root is a
 * BLConstraintLayout. inflate creates the card from its layout and passes the root to bind, which
 * casts it and then resolves eight required children in a fixed order. The first child not found
 * stops the process with a NullPointerException naming its resource ID, so any binding that is
 * returned has every field set.
 */
package com.rallavia.precontacting.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavia.precontacting.home.R;
import com.midalio.anmo.base.view.HSImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Binds item_home_midalio. clRoot and getRoot() return the same BLConstraintLayout.
 */
public final class ItemHomeMidalioBinding implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BLConstraintLayout clRoot;

    public final HSImageView ivCover;

    public final BLTextView selection;

    public final TextView tvContent;

    public final TextView tvLabel;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvOriginalPrice;

    public final TextView tvTurnover;

    private ItemHomeMidalioBinding(BLConstraintLayout rootView, BLConstraintLayout clRoot,
            HSImageView ivCover, BLTextView selection, TextView tvContent, TextView tvLabel,
            TextView tvMoney, TextView tvName, TextView tvOriginalPrice, TextView tvTurnover) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.selection = selection;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTurnover = tvTurnover;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMidalioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMidalioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for resolving layout params, and the false flag defers attaching to
        // the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_midalio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMidalioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as cl_root, so it is taken by cast instead of a lookup. This cast
            // runs first, so a wrong root type throws ClassCastException before any child is
            // searched.
            BLConstraintLayout clRoot = (BLConstraintLayout) rootView;

            // From here on, each lookup records its ID in id before searching, so a break leaves
            // id pointing at the missing child. For example, a layout lacking selection breaks
            // with id equal to R.id.selection.
            id = R.id.iv_cover;
            HSImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.selection;
            BLTextView selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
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

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_turnover;
            TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnover == null) {
                break missingId;
            }

            // This is reached only after all eight children are found, so no field of the result
            // is null.
            return new ItemHomeMidalioBinding((BLConstraintLayout) rootView, clRoot, ivCover, selection, tvContent, tvLabel, tvMoney, tvName, tvOriginalPrice, tvTurnover);
        }
        // This runs only after a break, and getResourceName gives the readable name of the ID that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
