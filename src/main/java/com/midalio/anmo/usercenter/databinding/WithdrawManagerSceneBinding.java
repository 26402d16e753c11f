/*
 * Wraps an inflated withdraw_manager_scene layout, giving typed access to its ConstraintLayout
 * root, an add button, a PageRefreshLayout, a RecyclerView and an included title bar. The inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind searches for each child in a fixed order, wraps the included title view
 * in its own IncludeTitleBinding, and throws naming the first ID that is missing.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLTextView;

/**
 * A view binding for sub layout -> {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml
 */
public final class WithdrawManagerSceneBinding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView add;

    @NonNull
    public final PageRefreshLayout pager;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view; bind builds it from the view found under R.id.toolbar.
     */
    @NonNull
    public final IncludeTitleBinding toolbar;

    private WithdrawManagerSceneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BLTextView add,
            @NonNull PageRefreshLayout pager,
            @NonNull RecyclerView recyclerView,
            @NonNull IncludeTitleBinding toolbar) {
        this.rootView = rootView;
        this.add = add;
        this.pager = pager;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml.
     */
    @NonNull
    public static WithdrawManagerSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated from a container and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml.
     */
    @NonNull
    public static WithdrawManagerSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done separately and
        // only when asked. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.withdraw_manager_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#withdraw_manager_scene} and file path -> layout/withdraw_manager_scene.xml.
     */
    @NonNull
    public static WithdrawManagerSceneBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the ID before searching, so a break leaves id naming the view that was
        // not found, and all later lookups are skipped.
        missingId:
        {
            id = R.id.add;
            BLTextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.pager;
            PageRefreshLayout pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only its presence is checked here; the next line hands
            // it to IncludeTitleBinding.bind to reach its own children.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new WithdrawManagerSceneBinding((ConstraintLayout) rootView, add, pager,
                    recyclerView, binding_toolbar);
        }
        // Converts the ID that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
