/*
 * Holds direct references to the views of the therapist_certifications layout, so they are looked
 * up once instead of on every use. inflate builds the hierarchy and passes its root to bind. bind
 * resolves each required child by id and hands them to the private constructor, so every public
 * field of an existing instance is non-null. The toolbar child is wrapped in its own
 * IncludeTitleBinding rather than kept as a bare view. If any id is absent, bind throws instead of
 * returning a partial binding.
 */
package com.midalio.anmo.artificer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;

public final class TherapistCertificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inc;

  @NonNull
  public final ImageFilterView incCert;

  @NonNull
  public final ImageFilterView incMark;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageFilterView selfCert;

  @NonNull
  public final ImageFilterView selfMark;

  @NonNull
  public final IncludeTitleBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private TherapistCertificationsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView inc, @NonNull ImageFilterView incCert, @NonNull ImageFilterView incMark, @NonNull TextView info, @NonNull ImageFilterView selfCert, @NonNull ImageFilterView selfMark, @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.inc = inc;
    this.incCert = incCert;
    this.incMark = incMark;
    this.info = info;
    this.selfCert = selfCert;
    this.selfMark = selfMark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TherapistCertificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TherapistCertificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because otherwise inflate would return
    // the parent and not this layout's root. The parent still supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.therapist_certifications, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TherapistCertificationsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.inc;
      TextView inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }

      id = R.id.incCert;
      ImageFilterView incCert = ViewBindings.findChildViewById(rootView, id);
      if (incCert == null) {
        break missingId;
      }

      id = R.id.incMark;
      ImageFilterView incMark = ViewBindings.findChildViewById(rootView, id);
      if (incMark == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.selfCert;
      ImageFilterView selfCert = ViewBindings.findChildViewById(rootView, id);
      if (selfCert == null) {
        break missingId;
      }

      id = R.id.selfMark;
      ImageFilterView selfMark = ViewBindings.findChildViewById(rootView, id);
      if (selfMark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because this id marks an included layout. Its children are resolved
      // by IncludeTitleBinding.bind, which throws its own exception, naming for example tv_title,
      // if an inner view is absent.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new TherapistCertificationsBinding((ConstraintLayout) rootView, inc, incCert, incMark, info, selfCert, selfMark, binding_toolbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name, so a
    // missing selfMark gives a message ending in id/selfMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
