/*
 * Binds the pop_artificer_common layout, a LinearLayout root holding nine required views: an
 * HSImageView, an ImageView, a LinearLayout, a PageRefreshLayout, a RecyclerView and four text
 * views. inflate creates the tree unattached, optionally adds it to a parent, and hands it to
 * bind. bind looks the views up by id in a fixed order and builds the binding once all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The binding keeps
 * no state beyond these final view references.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.view.HSImageView;

public final class PopArtificerCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Private; bind is the only caller and passes only views it has found, so no field ends up null.
   */
  private PopArtificerCommonBinding(@NonNull LinearLayout rootView, @NonNull HSImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llName, @NonNull PageRefreshLayout pager,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvMore, @NonNull TextView tvName, @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llName = llName;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArtificerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArtificerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent;
    // attaching is done on the next line, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_artificer_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArtificerCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order ivAvatar, ivClose, ll_name, pager, recyclerView, tvDesc, tvMore,
    // tvName, tvWorkYear. A break leaves id at the first absent view: for example, R.id.pager when
    // the first three are present and pager is not, and the remaining five are then not searched.
    missingId: {
      id = R.id.ivAvatar;
      HSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWorkYear;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, even after all nine lookups have succeeded.
      return new PopArtificerCommonBinding((LinearLayout) rootView, ivAvatar, ivClose, llName, pager,
          recyclerView, tvDesc, tvMore, tvName, tvWorkYear);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
