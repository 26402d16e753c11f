/*
 * Wraps an inflated withdraw_scene layout, exposing its ConstraintLayout root, an amount EditText,
 * a submit button, several text views and an included title bar as public final fields. Both
 * inflate overloads inflate the layout without attaching it, attach it afterwards only when asked,
 * and finish in bind. bind finds the seven children in a fixed order and builds a nested
 * IncludeTitleBinding for the title bar as soon as that view is found. It throws naming the first
 * missing ID, and only a complete set reaches the private constructor.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

/**
 * A view binding for sub layout -> {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml
 */
public final class WithdrawSceneBinding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputAmount;

    @NonNull
    public final BLTextView submit;

    /**
     * Nested binding built from the included view under R.id.toolbar, not a view itself.
     */
    @NonNull
    public final IncludeTitleBinding toolbar;

    @NonNull
    public final TextView tvUseAmount;

    @NonNull
    public final TextView tvWithdrawType;

    @NonNull
    public final TextView withdrawTitle;

    /**
     * Declared as AppCompatTextView, so the view under R.id.withdrawTypeValue must be that type or
     * a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView withdrawTypeValue;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private WithdrawSceneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText inputAmount,
            @NonNull BLTextView submit,
            @NonNull IncludeTitleBinding toolbar,
            @NonNull TextView tvUseAmount,
            @NonNull TextView tvWithdrawType,
            @NonNull TextView withdrawTitle,
            @NonNull AppCompatTextView withdrawTypeValue) {
        this.rootView = rootView;
        this.inputAmount = inputAmount;
        this.submit = submit;
        this.toolbar = toolbar;
        this.tvUseAmount = tvUseAmount;
        this.tvWithdrawType = tvWithdrawType;
        this.withdrawTitle = withdrawTitle;
        this.withdrawTypeValue = withdrawTypeValue;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml.
     */
    @NonNull
    public static WithdrawSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml.
     */
    @NonNull
    public static WithdrawSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // parent is given to the inflater only for layout params; attachment happens below, and
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.withdraw_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#withdraw_scene} and file path -> layout/withdraw_scene.xml.
     */
    @NonNull
    public static WithdrawSceneBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id still holds the ID being looked up, which the code after the block
        // reports.
        missingId:
        {
            id = R.id.inputAmount;
            EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }

            id = R.id.submit;
            BLTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even when a later
            // view turns out to be missing and bind then throws.
            IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

            id = R.id.tvUseAmount;
            TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAmount == null) {
                break missingId;
            }

            id = R.id.tvWithdrawType;
            TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawType == null) {
                break missingId;
            }

            id = R.id.withdrawTitle;
            TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTitle == null) {
                break missingId;
            }

            id = R.id.withdrawTypeValue;
            AppCompatTextView withdrawTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTypeValue == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new WithdrawSceneBinding((ConstraintLayout) rootView, inputAmount, submit,
                    binding_toolbar, tvUseAmount, tvWithdrawType, withdrawTitle, withdrawTypeValue);
        }
        // Example: if everything up to tvUseAmount is found but tvWithdrawType is not, id is
        // R.id.tvWithdrawType and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
