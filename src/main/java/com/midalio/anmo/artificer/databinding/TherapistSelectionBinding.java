/*
 * Binds the therapist_selection layout, rooted in a LinearLayout, to eight child views found by
 * id. inflate creates the hierarchy and delegates to bind. bind checks the ids in a fixed order
 * and stops at the first one missing, so the exception names the earliest absent view. No included
 * layout is bound here: every field is a direct lookup, including the ConstraintLayout tips and
 * the BLTextView enable.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.noober.background.view.BLTextView;

public final class TherapistSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText edName;

  @NonNull
  public final BLTextView enable;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout tips;

  /**
   * Only bind calls this, after confirming each argument is non-null. The parameters follow the
   * same order as the lookups.
   */
  private TherapistSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView close, @NonNull FrameLayout container, @NonNull EditText edName, @NonNull BLTextView enable, @NonNull ImageView ivClean, @NonNull TextView location, @NonNull ConstraintLayout tips) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.container = container;
    this.edName = edName;
    this.enable = enable;
    this.ivClean = ivClean;
    this.location = location;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this layout's LinearLayout. When attachToParent is true,
    // the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.therapist_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource is R.id.ed_name, not edName. Renaming the id in the layout means changing
      // this constant.
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.enable;
      // The view under this id must be a BLTextView. If the layout declares another class here,
      // the assignment fails at runtime with a ClassCastException.
      BLTextView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tips;
      ConstraintLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TherapistSelectionBinding((LinearLayout) rootView, back, close, container, edName, enable, ivClean, location, tips);
    }
    // Reached only by a break. For example, if tips alone is missing, id is R.id.tips and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
