/*
 * Binds the activity_shoot layout: a FrameLayout root with one required child, the HSCameraView
 * flowCamera. inflate creates the views, and bind finds flowCamera or throws. So a returned
 * binding always holds both the root and the camera view.
 */
package com.midalio.anmo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.R;
import com.midalio.anmo.camera.HSCameraView;

/**
 * A view binding class for the layout/activity_shoot.xml file.
 */
public final class ActivityShootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSCameraView flowCamera;

  private ActivityShootBinding(@NonNull FrameLayout rootView, @NonNull HSCameraView flowCamera) {
    this.rootView = rootView;
    this.flowCamera = flowCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must attach itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout itself. Attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowCamera;
      // The view under this id must be an HSCameraView. Any other class fails the assignment with
      // a ClassCastException.
      HSCameraView flowCamera = ViewBindings.findChildViewById(rootView, id);
      if (flowCamera == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityShootBinding((FrameLayout) rootView, flowCamera);
    }
    // With only one lookup, id here is always R.id.flowCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
