/*
 * Holds typed references to the twenty-one child views of the invitation_poster layout and to its
 * LinearLayout root, so callers can fill in the poster without repeating id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id, checks that it
 * is present, and hands all of them to the private constructor. A caller that inflated the tree
 * itself can call bind directly. Every field is final and set once, so a binding always refers to
 * the tree it was built from.
 */
package com.midalio.anmo.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.usercenter.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class InvitationPosterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type matches the cast in bind, so a root of any
   * other class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ImageFilterView bg;

  @NonNull
  public final ImageFilterView downloadQrcode;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageFilterView gzhQrcode;

  @NonNull
  public final ImageFilterView icon1;

  @NonNull
  public final ImageFilterView icon2;

  @NonNull
  public final ImageFilterView icon3;

  @NonNull
  public final ImageFilterView icon4;

  @NonNull
  public final ImageFilterView icon5;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final TextView label;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final TextView nickname;

  /**
   * The lookup result is assigned to RConstraintLayout, so a view of another class under this id
   * throws ClassCastException inside bind instead of producing a binding.
   */
  @NonNull
  public final RConstraintLayout screenshot;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null; the constructor only stores them.
   */
  private InvitationPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView avatar,
      @NonNull ImageFilterView bg, @NonNull ImageFilterView downloadQrcode,
      @NonNull TextView downloadText, @NonNull ImageFilterView gzhQrcode,
      @NonNull ImageFilterView icon1, @NonNull ImageFilterView icon2,
      @NonNull ImageFilterView icon3, @NonNull ImageFilterView icon4,
      @NonNull ImageFilterView icon5, @NonNull TextView invitationCode, @NonNull TextView label,
      @NonNull View line, @NonNull ImageFilterView logo, @NonNull TextView nickname,
      @NonNull RConstraintLayout screenshot, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.downloadQrcode = downloadQrcode;
    this.downloadText = downloadText;
    this.gzhQrcode = gzhQrcode;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.invitationCode = invitationCode;
    this.label = label;
    this.line = line;
    this.logo = logo;
    this.nickname = nickname;
    this.screenshot = screenshot;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  /**
   * Returns the same LinearLayout that bind received, the view a caller adds to a window or
   * container; no new view is created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout
   * parameters; use the three-argument form when the container is known.
   */
  @NonNull
  public static InvitationPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false gives the root layout parameters built by
   * that parent while leaving it unattached; it is attached below only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static InvitationPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitation_poster, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and returns a binding only when all twenty-one
   * are found; the first absent id ends the search. Example: if both title3 and title5 are absent,
   * the block breaks at title3, the exception names that id, and title5 is never checked.
   */
  @NonNull
  public static InvitationPosterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so an id
      // placed on the root view would not satisfy this check.
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageFilterView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.downloadQrcode;
      ImageFilterView downloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrcode == null) {
        break missingId;
      }

      id = R.id.downloadText;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.gzhQrcode;
      ImageFilterView gzhQrcode = ViewBindings.findChildViewById(rootView, id);
      if (gzhQrcode == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageFilterView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageFilterView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageFilterView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageFilterView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageFilterView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.invitationCode;
      TextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // screenshot is looked up from rootView like every other child, so it is found wherever it
      // sits in the tree below the root.
      id = R.id.screenshot;
      RConstraintLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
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

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root of another class fails here even after
      // every lookup has succeeded.
      return new InvitationPosterBinding((LinearLayout) rootView, avatar, bg, downloadQrcode,
          downloadText, gzhQrcode, icon1, icon2, icon3, icon4, icon5, invitationCode, label, line,
          logo, nickname, screenshot, title1, title2, title3, title4, title5);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message shows which child was absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on bind: a caller either gets a fully populated binding
    // or an exception that names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
