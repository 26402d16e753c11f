/*
 * Binds the invitation_scene layout, a FrameLayout root holding twenty-eight required children:
 * text fields, tab and list views, and several BL-prefixed containers and labels. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by id, in the order of the
 * constructor's parameters, and stops at the first one that is absent. The private constructor
 * then stores the root and all twenty-eight children in final fields, so the binding stays tied to
 * that one tree for its whole life.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.midalio.anmo.usercenter.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class InvitationSceneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so a tree with a root of
   * another class cannot be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BLView bg1;

  @NonNull
  public final TextView code;

  @NonNull
  public final BLTextView copy;

  @NonNull
  public final BLTextView datetime;

  /**
   * details, member and promoter are held as BLLinearLayout; bind does not check how the other
   * children are nested inside them, only that each id exists somewhere below the root.
   */
  @NonNull
  public final BLLinearLayout details;

  @NonNull
  public final ImageFilterView header;

  /**
   * The lookup result is assigned to DslTabLayout, so a view of another class under R.id.indicator
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final DslTabLayout indicator;

  /**
   * label, label1, label2 and label3 are separate ids; each is checked on its own, and absence of
   * any one of them fails the whole bind.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final BLTextView link;

  /**
   * list and rv are separate children; both must be present, and the binding does not record how
   * one relates to the other.
   */
  @NonNull
  public final BLConstraintLayout list;

  @NonNull
  public final BLLinearLayout member;

  @NonNull
  public final TextView memberCommission;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageFilterView moreIcon;

  @NonNull
  public final BLTextView poster;

  @NonNull
  public final BLLinearLayout promoter;

  @NonNull
  public final TextView promoterCommission;

  @NonNull
  public final BLTextView rule;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final ImageFilterView withdrawIcon;

  /**
   * Private, so every instance comes through bind with all twenty-nine arguments already checked
   * as non-null; the constructor only assigns them.
   */
  private InvitationSceneBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull BLView bg1, @NonNull TextView code, @NonNull BLTextView copy,
      @NonNull BLTextView datetime, @NonNull BLLinearLayout details,
      @NonNull ImageFilterView header, @NonNull DslTabLayout indicator, @NonNull TextView label,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull BLTextView link, @NonNull BLConstraintLayout list, @NonNull BLLinearLayout member,
      @NonNull TextView memberCommission, @NonNull TextView more,
      @NonNull ImageFilterView moreIcon, @NonNull BLTextView poster,
      @NonNull BLLinearLayout promoter, @NonNull TextView promoterCommission,
      @NonNull BLTextView rule, @NonNull RecyclerView rv, @NonNull TextView tips,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull ImageFilterView withdrawIcon) {
    this.rootView = rootView;
    this.back = back;
    this.bg1 = bg1;
    this.code = code;
    this.copy = copy;
    this.datetime = datetime;
    this.details = details;
    this.header = header;
    this.indicator = indicator;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.link = link;
    this.list = list;
    this.member = member;
    this.memberCommission = memberCommission;
    this.more = more;
    this.moreIcon = moreIcon;
    this.poster = poster;
    this.promoter = promoter;
    this.promoterCommission = promoterCommission;
    this.rule = rule;
    this.rv = rv;
    this.tips = tips;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.withdrawIcon = withdrawIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while attachToRoot false defers
    // attachment to the explicit addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.invitation_scene, parent, false);
    if (attachToParent) {
      // Attached before bind, so if bind throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every child present, the block runs through all twenty-eight checks and returns;
   * if only value2 is absent, it breaks there with id set to R.id.value2, and value3 and
   * withdrawIcon are never looked up.
   */
  @NonNull
  public static InvitationSceneBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back;
      // The search covers the descendants of rootView and skips rootView itself, so these ids must
      // be on views below the root.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg1;
      BLView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      BLTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.datetime;
      BLTextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.details;
      BLLinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // R.id.label is also used by the invitation_poster layout; the lookup is limited to this
      // rootView's subtree, so the other layout's view is never returned.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.link;
      BLTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.list;
      BLConstraintLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.member;
      BLLinearLayout member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      // memberCommission and promoterCommission are found from rootView like every other child,
      // regardless of which container holds them in the layout.
      id = R.id.memberCommission;
      TextView memberCommission = ViewBindings.findChildViewById(rootView, id);
      if (memberCommission == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageFilterView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.poster;
      BLTextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.promoter;
      BLLinearLayout promoter = ViewBindings.findChildViewById(rootView, id);
      if (promoter == null) {
        break missingId;
      }

      id = R.id.promoterCommission;
      TextView promoterCommission = ViewBindings.findChildViewById(rootView, id);
      if (promoterCommission == null) {
        break missingId;
      }

      id = R.id.rule;
      BLTextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The last check; passing it means every required child has been found and the constructor
      // call below receives only non-null views.
      id = R.id.withdrawIcon;
      ImageFilterView withdrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawIcon == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root of the wrong class is reported as
      // ClassCastException here rather than as a missing view.
      return new InvitationSceneBinding((FrameLayout) rootView, back, bg1, code, copy, datetime,
          details, header, indicator, label, label1, label2, label3, link, list, member,
          memberCommission, more, moreIcon, poster, promoter, promoterCommission, rule, rv, tips,
          value1, value2, value3, withdrawIcon);
    }
    // Converts the id kept by the failed check into its full resource name, in the form
    // package:id/name, so the exception shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
