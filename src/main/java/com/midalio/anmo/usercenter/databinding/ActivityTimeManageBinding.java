/*
 * Gives typed access to the ten required children of R.layout.activity_time_manage: a back view, a
 * title text and title bar, two container rows with their start and end time texts, a status view
 * with its text, and a save text. inflate inflates the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and builds an immutable instance. A missing child
 * ends binding with an exception naming the first missing id, and a root that is not a
 * LinearLayout fails the cast.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;

public final class ActivityTimeManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast, whatever widget the
   * layout uses.
   */
  @NonNull
  public final View back;

  /**
   * chooseEndTime and chooseStartTime are LinearLayout containers, separate from the endTime and
   * startTime TextViews. A listener set on a row does not change the text inside it unless the
   * caller updates that text.
   */
  @NonNull
  public final LinearLayout chooseEndTime;

  @NonNull
  public final LinearLayout chooseStartTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView startTime;

  /**
   * statusCheck is also a plain View. Any checked state has to be kept by the caller, because the
   * View type offers no checked API.
   */
  @NonNull
  public final View statusCheck;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityTimeManageBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull LinearLayout chooseEndTime, @NonNull LinearLayout chooseStartTime,
      @NonNull TextView endTime, @NonNull TextView save, @NonNull TextView startTime,
      @NonNull View statusCheck, @NonNull TextView statusText, @NonNull TextView title,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.chooseEndTime = chooseEndTime;
    this.chooseStartTime = chooseStartTime;
    this.endTime = endTime;
    this.save = save;
    this.startTime = startTime;
    this.statusCheck = statusCheck;
    this.statusText = statusText;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false because inflating with true would return the parent, not the layout root
    // that bind needs. Attaching happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so the break on a null result leaves id naming the
    // view that was not found. Lookups follow the order of the field list, so the first absent
    // view in that order is the one reported.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // XML ids use snake case (choose_end_time, start_time, status_check), while fields use camel
      // case. Error messages show the XML spelling.
      id = R.id.choose_end_time;
      LinearLayout chooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndTime == null) {
        break missingId;
      }

      id = R.id.choose_start_time;
      LinearLayout chooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status_check;
      View statusCheck = ViewBindings.findChildViewById(rootView, id);
      if (statusCheck == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout. All ten children have
      // passed their null checks by this point.
      return new ActivityTimeManageBinding((LinearLayout) rootView, back, chooseEndTime,
          chooseStartTime, endTime, save, startTime, statusCheck, statusText, title, titleBar);
    }
    // For example, if status_check is absent, the lookups up to start_time succeed, the break
    // leaves id at R.id.status_check, and the exception reads "Missing required view with ID:
    // <package>:id/status_check".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull promise on its return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
