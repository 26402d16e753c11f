/*
 * Holds typed references to the two child views of the item_order_star layout, an HSRatingBar and
 * a TextView under a LinearLayout root. inflate builds the layout and hands the root to bind,
 * which finds both by id or throws, naming the one that is missing.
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
import com.midalio.anmo.base.view.HSRatingBar;
import com.midalio.anmo.order.R;

public final class ItemOrderStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are the camel-case forms of the ids rb_star and tv_name that bind looks up.
   */
  @NonNull
  public final HSRatingBar rbStar;

  @NonNull
  public final TextView tvName;

  private ItemOrderStarBinding(@NonNull LinearLayout rootView, @NonNull HSRatingBar rbStar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbStar = rbStar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching is done by hand next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStarBinding bind(@NonNull View rootView) {
    int id;
    // If rb_star is absent, the block exits at once, tv_name is never searched, and the message
    // names rb_star.
    missingId: {
      id = R.id.rb_star;
      HSRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top view.
      return new ItemOrderStarBinding((LinearLayout) rootView, rbStar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
