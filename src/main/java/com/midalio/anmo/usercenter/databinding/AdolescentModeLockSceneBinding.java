/*
 * Wraps the adolescent_mode_lock_scene layout in a holder of typed references, so callers reach
 * its views through final fields instead of repeated lookups. inflate builds the view tree and
 * always ends in bind. bind can also be called alone on a tree the caller already inflated. bind
 * resolves twenty required children by id in a fixed order, among them ten digit-named image views
 * and four viewPassword views, and only then calls the private constructor. The first child not
 * found stops binding with an exception naming its id.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

/**
 * A view binding class for the layout file 'R.layout.adolescent_mode_lock_scene'.
 */
public final class AdolescentModeLockSceneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the bound view to ConstraintLayout,
   * so the layout's top element must be that class or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayoutCompat layoutPassword;

  @NonNull
  public final TextView tvAdolescentInputTips;

  @NonNull
  public final ImageView tvEight;

  @NonNull
  public final ImageView tvFive;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final ImageView tvFour;

  @NonNull
  public final ImageView tvNine;

  /**
   * Unlike the other digit-named fields, this one is typed BLImageView. The view at R.id.tvOne
   * must be that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BLImageView tvOne;

  @NonNull
  public final ImageView tvSeven;

  @NonNull
  public final ImageView tvSix;

  @NonNull
  public final ImageView tvThree;

  @NonNull
  public final ImageView tvTwo;

  @NonNull
  public final ImageView tvZero;

  @NonNull
  public final BLView viewPassword1;

  @NonNull
  public final BLView viewPassword2;

  @NonNull
  public final BLView viewPassword3;

  @NonNull
  public final BLView viewPassword4;

  /**
   * Private, so instances come only from bind after every view has been found non-null. It only
   * stores the references and does no checks of its own.
   */
  private AdolescentModeLockSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputPassword, @NonNull ImageView ivDelete, @NonNull ImageView ivLock,
      @NonNull LinearLayoutCompat layoutPassword, @NonNull TextView tvAdolescentInputTips,
      @NonNull ImageView tvEight, @NonNull ImageView tvFive, @NonNull TextView tvForget,
      @NonNull ImageView tvFour, @NonNull ImageView tvNine, @NonNull BLImageView tvOne,
      @NonNull ImageView tvSeven, @NonNull ImageView tvSix, @NonNull ImageView tvThree,
      @NonNull ImageView tvTwo, @NonNull ImageView tvZero, @NonNull BLView viewPassword1,
      @NonNull BLView viewPassword2, @NonNull BLView viewPassword3, @NonNull BLView viewPassword4) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.ivDelete = ivDelete;
    this.ivLock = ivLock;
    this.layoutPassword = layoutPassword;
    this.tvAdolescentInputTips = tvAdolescentInputTips;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvForget = tvForget;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.viewPassword1 = viewPassword1;
    this.viewPassword2 = viewPassword2;
    this.viewPassword3 = viewPassword3;
    this.viewPassword4 = viewPassword4;
  }

  /**
   * Returns the same ConstraintLayout instance every time, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: it passes a null parent and attachToParent false, so the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static AdolescentModeLockSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because parent is dereferenced to
   * add the view.
   */
  @NonNull
  public static AdolescentModeLockSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params for that
    // parent while staying detached. The returned view is therefore the layout's own root and not
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adolescent_mode_lock_scene, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the same root view in hand for bind either way.
      // addView uses the layout params set up by the inflate call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only if all
   * of them are found. A view of the wrong class at an id throws ClassCastException at its typed
   * assignment instead.
   */
  @NonNull
  public static AdolescentModeLockSceneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. The
    // block ends in a return, so falling off its end cannot happen.
    missingId: {
      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayoutCompat layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tvAdolescentInputTips;
      TextView tvAdolescentInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAdolescentInputTips == null) {
        break missingId;
      }

      id = R.id.tvEight;
      ImageView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      ImageView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvFour;
      ImageView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      ImageView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      BLImageView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      ImageView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      ImageView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      ImageView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      ImageView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvZero;
      ImageView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      id = R.id.viewPassword1;
      BLView viewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword1 == null) {
        break missingId;
      }

      id = R.id.viewPassword2;
      BLView viewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword2 == null) {
        break missingId;
      }

      id = R.id.viewPassword3;
      BLView viewPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword3 == null) {
        break missingId;
      }

      id = R.id.viewPassword4;
      BLView viewPassword4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null
      // as the annotations require.
      return new AdolescentModeLockSceneBinding((ConstraintLayout) rootView, inputPassword, ivDelete,
          ivLock, layoutPassword, tvAdolescentInputTips, tvEight, tvFive, tvForget, tvFour, tvNine,
          tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero, viewPassword1, viewPassword2, viewPassword3,
          viewPassword4);
    }
    // Turns the numeric id into its resource name. For example, a missing ivLock yields a name
    // ending in id/ivLock, so the message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
