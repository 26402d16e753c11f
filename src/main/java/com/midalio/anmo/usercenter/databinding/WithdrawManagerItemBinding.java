/*
 * Wraps an inflated withdraw_manager_item layout and exposes its root plus ten child views as
 * typed, final fields. Callers can inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one it cannot find, throwing with that ID's
 * resource name. Only when every lookup succeeds is the private constructor called. The root
 * layout is used twice, as the private root and as the public item field, so both refer to one
 * object.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * A view binding for sub layout -> {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml
 */
public final class WithdrawManagerItemBinding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLCheckBox checkbox;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView edit;

    /**
     * Same object as the root returned by getRoot; bind fills it with the cast root rather than
     * with a child lookup.
     */
    @NonNull
    public final BLConstraintLayout item;

    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    @NonNull
    public final BLTextView select;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * Private, so bind is the only way to build an instance, and it passes a non-null view for
     * every parameter.
     */
    private WithdrawManagerItemBinding(
            @NonNull BLConstraintLayout rootView,
            @NonNull BLCheckBox checkbox, @NonNull ImageView cover,
            @NonNull TextView delete, @NonNull TextView edit,
            @NonNull BLConstraintLayout item, @NonNull View line,
            @NonNull TextView name, @NonNull BLTextView select,
            @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.cover = cover;
        this.delete = delete;
        this.edit = edit;
        this.item = item;
        this.line = line;
        this.name = name;
        this.select = select;
        this.title = title;
        this.value = value;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml
     */
    @NonNull
    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml.
     */
    @NonNull
    public static WithdrawManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml.
     */
    @NonNull
    public static WithdrawManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed so the inflater can build layout params suited to it, but attaching
        // is left false here and done by hand below. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.withdraw_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#withdraw_manager_item} and file path -> layout/withdraw_manager_item.xml.
     */
    @NonNull
    public static WithdrawManagerItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out of it with id still holding the ID that was
        // being sought, so the code after the block can name it. Example: if checkbox and cover
        // are found but delete is not, id equals R.id.delete when the break happens.
        missingId:
        {
            id = R.id.checkbox;
            BLCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a
            // BLConstraintLayout throws ClassCastException here.
            BLConstraintLayout item = (BLConstraintLayout) rootView;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.select;
            BLTextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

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

            // item is passed twice, once as the root and once as the item field.
            return new WithdrawManagerItemBinding(item, checkbox,
                    cover, delete, edit, item, line, name, select, title,
                    value);
        }
        // Turns the numeric ID left in id into its resource name for the message; the exception
        // type is NullPointerException even though the cause is a view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
