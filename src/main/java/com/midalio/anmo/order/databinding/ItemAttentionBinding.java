/*
 * Binds the item_attention layout, a LinearLayout root holding two TextViews, content and index.
 * Creation goes from inflate to bind to the private constructor. bind checks content first and
 * index second, so when both are missing the error names content.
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

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView index;

  private ItemAttentionBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView index) {
    this.rootView = rootView;
    this.content = content;
    this.index = index;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item root. The parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error below.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the absent view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      return new ItemAttentionBinding((LinearLayout) rootView, content, index);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
