/*
 * Holds a typed reference to the one child view of the therapist_order_item layout, the orderSN
 * TextView, under a LinearLayout root. inflate builds the layout and passes its root to bind,
 * which returns the binding or throws if orderSN is absent.
 */
package com.midalio.anmo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalio.anmo.order.R;

public final class TherapistOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderSN;

  private TherapistOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderSN) {
    this.rootView = rootView;
    this.orderSN = orderSN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; attaching happens next by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.therapist_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a missing view always reports orderSN as the absent id.
    missingId: {
      id = R.id.orderSN;
      TextView orderSN = ViewBindings.findChildViewById(rootView, id);
      if (orderSN == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new TherapistOrderItemBinding((LinearLayout) rootView, orderSN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
