/*
 * Wraps an inflated withdraw_update_scene layout and exposes its ConstraintLayout root and ten
 * child views, three of them EditText inputs, as public final fields. Unlike the other scene
 * bindings here, it has no nested binding; the image view and title text are found directly by
 * their IDs iv_left and tv_title. Both inflate overloads inflate without attaching, add the root
 * to the parent only on request, and call bind. bind checks each ID in field declaration order and
 * throws on the first missing one, naming it by resource name.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLView;

/**
 * A view binding for sub layout -> {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml
 */
public final class WithdrawUpdateSceneBinding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bankBelong;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView bankNumber;

    @NonNull
    public final EditText inputBankBelong;

    @NonNull
    public final EditText inputBankNumber;

    @NonNull
    public final EditText inputName;

    /**
     * Looked up under R.id.iv_left; the field name differs from the ID name.
     */
    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatTextView save;

    /**
     * Looked up under R.id.tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BLView viewBg;

    /**
     * Private; bind is the only caller and supplies all eleven views non-null.
     */
    private WithdrawUpdateSceneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView bankBelong,
            @NonNull TextView bankName,
            @NonNull TextView bankNumber,
            @NonNull EditText inputBankBelong,
            @NonNull EditText inputBankNumber,
            @NonNull EditText inputName,
            @NonNull AppCompatImageView ivLeft,
            @NonNull AppCompatTextView save,
            @NonNull TextView tvTitle,
            @NonNull BLView viewBg) {
        this.rootView = rootView;
        this.bankBelong = bankBelong;
        this.bankName = bankName;
        this.bankNumber = bankNumber;
        this.inputBankBelong = inputBankBelong;
        this.inputBankNumber = inputBankNumber;
        this.inputName = inputName;
        this.ivLeft = ivLeft;
        this.save = save;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml.
     */
    @NonNull
    public static WithdrawUpdateSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to take layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml.
     */
    @NonNull
    public static WithdrawUpdateSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent is used only for layout params here; attaching waits for the check below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.withdraw_update_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#withdraw_update_scene} and file path -> layout/withdraw_update_scene.xml.
     */
    @NonNull
    public static WithdrawUpdateSceneBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call with id holding
        // the failing ID. Example: if bankBelong through inputBankNumber are found but inputName
        // is not, the break at that check leaves id equal to R.id.inputName.
        missingId:
        {
            id = R.id.bankBelong;
            TextView bankBelong = ViewBindings.findChildViewById(rootView, id);
            if (bankBelong == null) {
                break missingId;
            }

            id = R.id.bankName;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.bankNumber;
            TextView bankNumber = ViewBindings.findChildViewById(rootView, id);
            if (bankNumber == null) {
                break missingId;
            }

            id = R.id.inputBankBelong;
            EditText inputBankBelong = ViewBindings.findChildViewById(rootView, id);
            if (inputBankBelong == null) {
                break missingId;
            }

            id = R.id.inputBankNumber;
            EditText inputBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputBankNumber == null) {
                break missingId;
            }

            id = R.id.inputName;
            EditText inputName = ViewBindings.findChildViewById(rootView, id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.iv_left;
            // Each local's declared type is the type the found view is cast to, so a view of
            // another type under the same ID throws ClassCastException instead of returning null.
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewBg;
            BLView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all ten lookups succeed, so a wrong
            // root type throws ClassCastException here.
            return new WithdrawUpdateSceneBinding((ConstraintLayout) rootView, bankBelong, bankName,
                    bankNumber, inputBankBelong, inputBankNumber, inputName, ivLeft, save,
                    tvTitle, viewBg);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
