/*
 * Holds typed references into the feedback_scene layout for the screen's code to read and update.
 * inflate builds the view tree and always finishes in bind. bind finds twelve children by id in a
 * fixed order, wraps the toolbar view in IncludeTitleBinding, and passes everything to the private
 * constructor. The root must be a ConstraintLayout, and the first child not found aborts binding
 * with a NullPointerException naming its id.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * A view binding class for the layout file 'R.layout.feedback_scene'.
 */
public final class FeedbackSceneBinding implements ViewBinding {
  /**
   * Private and returned only via getRoot, typed ConstraintLayout to match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final BLLinearLayout records;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLTextView submit;

  @NonNull
  public final TextView symbol1;

  @NonNull
  public final TextView symbol2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Holds the IncludeTitleBinding made from the R.id.toolbar view, not the view itself.
   */
  @NonNull
  public final IncludeTitleBinding toolbar;

  /**
   * Only bind calls this, after every lookup returned non-null. Arguments are stored as given.
   */
  private FeedbackSceneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull EditText input, @NonNull EditText phoneInput, @NonNull BLLinearLayout records,
      @NonNull RecyclerView rv, @NonNull BLTextView submit, @NonNull TextView symbol1,
      @NonNull TextView symbol2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull IncludeTitleBinding toolbar) {
    this.rootView = rootView;
    this.count = count;
    this.input = input;
    this.phoneInput = phoneInput;
    this.records = records;
    this.rv = rv;
    this.submit = submit;
    this.symbol1 = symbol1;
    this.symbol2 = symbol2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view comes back unattached and without layout
   * params from a parent.
   */
  @NonNull
  public static FeedbackSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params for that parent, yet still
    // returns the layout root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.feedback_scene, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSceneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the view that caused the break.
    int id;
    // Each missing view breaks from here to the single exception below. The block ends in a
    // return, so its end is never reached.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.records;
      BLLinearLayout records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submit;
      BLTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.symbol1;
      TextView symbol1 = ViewBindings.findChildViewById(rootView, id);
      if (symbol1 == null) {
        break missingId;
      }

      id = R.id.symbol2;
      TextView symbol2 = ViewBindings.findChildViewById(rootView, id);
      if (symbol2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, since the next step hands it to IncludeTitleBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_toolbar = IncludeTitleBinding.bind(toolbar);

      // Casting rootView assumes the layout root is a ConstraintLayout. Any other root class
      // throws ClassCastException here, after all lookups have passed.
      return new FeedbackSceneBinding((ConstraintLayout) rootView, count, input, phoneInput,
          records, rv, submit, symbol1, symbol2, title1, title2, title3, binding_toolbar);
    }
    // For example, if phoneInput alone is absent, id still holds R.id.phoneInput and the message
    // ends with its resource name, id/phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
