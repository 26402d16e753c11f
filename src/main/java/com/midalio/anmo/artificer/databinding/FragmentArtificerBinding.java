/*
 * Binds the fragment_artificer layout, a LinearLayout root holding a toolbar, a tips bar, a search
 * field with a clear icon, a MagicIndicator and a ViewPager. Callers inflate through one of the
 * two inflate overloads, or pass an existing root to bind. Both routes end in bind, which finds
 * all thirteen views in order and builds the instance only when none is missing. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID not found.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midalio.anmo.artificer.R;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A generated class to hold a reference to one of the layout files in your project, for quickly
 * inflating View hierarchies and finding Views that have IDs.
 */
public final class FragmentArtificerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's root must
   * keep that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText edName;

  @NonNull
  public final BLTextView enable;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, so every field is non-null once a caller sees the object.
   */
  private FragmentArtificerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView content, @NonNull EditText edName,
      @NonNull BLTextView enable, @NonNull MagicIndicator indicator, @NonNull ImageView ivClean,
      @NonNull TextView location, @NonNull ImageView search, @NonNull ConstraintLayout tips,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.content = content;
    this.edName = edName;
    this.enable = enable;
    this.indicator = indicator;
    this.ivClean = ivClean;
    this.location = location;
    this.search = search;
    this.tips = tips;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtificerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params come from the XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtificerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; adding the view by hand
    // below keeps the returned root equal to the layout's root.
    View root = inflater.inflate(R.layout.fragment_artificer, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtificerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each lookup stores its ID in id before searching, so the break leaves the ID of the failed
    // lookup for the message after the block.
    missingId: {
      id = R.id.bg;
      // Searches the root's descendants; a view of the wrong class under this ID would surface as
      // a ClassCastException at this assignment.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.enable;
      BLTextView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tips;
      ConstraintLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentArtificerBinding((LinearLayout) rootView, bg, close, content, edName,
          enable, indicator, ivClean, location, search, tips, title, toolbar, viewPager);
    }
    // Turns the numeric ID into its package:id/name form, for example "<package>:id/view_pager"
    // when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
