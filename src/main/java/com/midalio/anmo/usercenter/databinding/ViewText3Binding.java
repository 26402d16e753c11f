package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalio.anmo.usercenter.R;

/**
 * A view binding for sub layout -> {@link R.layout#view_text3} and file path -> layout/view_text3.xml
 */
public final class ViewText3Binding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#view_text3} and file path -> layout/view_text3.xml
     */
    @NonNull
    private final TextView rootView;

    private ViewText3Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#view_text3} and file path -> layout/view_text3.xml
     */
    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#view_text3} and file path -> layout/view_text3.xml.
     */
    @NonNull
    public static ViewText3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#view_text3} and file path -> layout/view_text3.xml.
     */
    @NonNull
    public static ViewText3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching by hand
        // below keeps the returned view as the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_text3, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#view_text3} and file path -> layout/view_text3.xml.
     */
    @NonNull
    public static ViewText3Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here, with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must itself be a TextView, or this cast throws ClassCastException.
        return new ViewText3Binding((TextView) rootView);
    }

}
