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
 * A view binding for sub layout -> {@link R.layout#view_text2} and file path -> layout/view_text2.xml
 */
public final class ViewText2Binding implements ViewBinding {

    /**
     * The root element of sub layout -> {@link R.layout#view_text2} and file path -> layout/view_text2.xml
     */
    @NonNull
    private final TextView rootView;

    private ViewText2Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * @return the root element of sub layout -> {@link R.layout#view_text2} and file path -> layout/view_text2.xml
     */
    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate sub layout -> {@link R.layout#view_text2} and file path -> layout/view_text2.xml.
     */
    @NonNull
    public static ViewText2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate sub layout -> {@link R.layout#view_text2} and file path -> layout/view_text2.xml.
     */
    @NonNull
    public static ViewText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; attaching by hand
        // below keeps the returned view as the layout root, not the parent.
        View root = inflater.inflate(R.layout.view_text2, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind sub layout ->
     * {@link R.layout#view_text2} and file path -> layout/view_text2.xml.
     */
    @NonNull
    public static ViewText2Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here, with the parameter
        // name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must itself be a TextView, or this cast throws ClassCastException.
        return new ViewText2Binding((TextView) rootView);
    }

}
