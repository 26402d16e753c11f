/*
 * Holds the views of therapist_orders_scene: the LinearLayout root and the MagicIndicator inside
 * it. Both inflate overloads inflate the layout and hand its root to bind. bind looks the
 * indicator up by id and builds the holder only when it is found, so every instance carries a
 * non-null indicator.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TherapistOrdersSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  private TherapistOrdersSceneBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistOrdersSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistOrdersSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the root is added
    // below only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.therapist_orders_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistOrdersSceneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight past the return to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new TherapistOrdersSceneBinding((LinearLayout) rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
