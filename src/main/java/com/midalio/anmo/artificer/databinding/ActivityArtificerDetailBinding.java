/*
 * Wraps the activity_artificer_detail layout and keeps a typed reference to each view that has an
 * ID, so callers need no findViewById. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up every required view in a fixed order, binds the included title layout
 * through IncludeTitleBinding, and hands everything to the private constructor. A caller that
 * already holds an inflated root can call bind directly. A missing view stops construction with a
 * NullPointerException naming that ID, so a live instance has all twenty-one public fields set.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalio.anmo.artificer.R;
import com.midalio.anmo.base.databinding.IncludeTitleBinding;
import com.midalio.anmo.base.view.HSImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

/**
 * A generated class to hold a reference to one of the layout files in your project, for quickly
 * inflating View hierarchies and finding Views that have IDs.
 */
public final class ActivityArtificerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView arrow;

  @NonNull
  public final TextView certLabel;

  @NonNull
  public final BLConstraintLayout clUser;

  @NonNull
  public final LinearLayout huawei;

  @NonNull
  public final HSImageView icAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final BLLinearLayout llBaseInfo;

  @NonNull
  public final BLLinearLayout llBg;

  @NonNull
  public final BLConstraintLayout llCertificate;

  @NonNull
  public final BLLinearLayout llLifePhotos;

  @NonNull
  public final BLFrameLayout llVideo;

  @NonNull
  public final RecyclerView ryCertificate;

  @NonNull
  public final RecyclerView ryPhoto;

  /**
   * Holds the binding of the included layout, not a View; reach the included view itself through
   * that binding's getRoot.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityArtificerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView arrow, @NonNull TextView certLabel,
      @NonNull BLConstraintLayout clUser, @NonNull LinearLayout huawei,
      @NonNull HSImageView icAvatar, @NonNull ImageView ivSex, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull BLLinearLayout llBaseInfo,
      @NonNull BLLinearLayout llBg, @NonNull BLConstraintLayout llCertificate,
      @NonNull BLLinearLayout llLifePhotos, @NonNull BLFrameLayout llVideo,
      @NonNull RecyclerView ryCertificate, @NonNull RecyclerView ryPhoto,
      @NonNull IncludeTitleBinding titleLayout, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.certLabel = certLabel;
    this.clUser = clUser;
    this.huawei = huawei;
    this.icAvatar = icAvatar;
    this.ivSex = ivSex;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llBaseInfo = llBaseInfo;
    this.llBg = llBg;
    this.llCertificate = llCertificate;
    this.llLifePhotos = llLifePhotos;
    this.llVideo = llVideo;
    this.ryCertificate = ryCertificate;
    this.ryPhoto = ryPhoto;
    this.titleLayout = titleLayout;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtificerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtificerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that bind receives the layout's own root rather
    // than the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_artificer_detail, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtificerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each successful lookup falls through to the next. Any failure breaks out of this labelled
    // block, skips the return and reaches the throw, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found. If both arrow and tvYear are missing, only arrow is reported, because it is checked
      // first.
      id = R.id.arrow;
      // The search covers the root's descendants, and the result is cast to the declared type
      // without a runtime check.
      ImageFilterView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.certLabel;
      TextView certLabel = ViewBindings.findChildViewById(rootView, id);
      if (certLabel == null) {
        break missingId;
      }

      id = R.id.cl_user;
      BLConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.huawei;
      LinearLayout huawei = ViewBindings.findChildViewById(rootView, id);
      if (huawei == null) {
        break missingId;
      }

      id = R.id.ic_avatar;
      HSImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      BLLinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      BLLinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      BLConstraintLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_life_photos;
      BLLinearLayout llLifePhotos = ViewBindings.findChildViewById(rootView, id);
      if (llLifePhotos == null) {
        break missingId;
      }

      id = R.id.ll_video;
      BLFrameLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ry_certificate;
      RecyclerView ryCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ryCertificate == null) {
        break missingId;
      }

      id = R.id.ry_photo;
      RecyclerView ryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ryPhoto == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it only serves as the root passed to
      // IncludeTitleBinding.bind, which checks the views inside the include.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityArtificerDetailBinding((LinearLayout) rootView, arrow, certLabel, clUser,
          huawei, icAvatar, ivSex, ivVideoCover, ivVideoPlay, llBaseInfo, llBg, llCertificate,
          llLifePhotos, llVideo, ryCertificate, ryPhoto, binding_titleLayout, tvCity, tvDes, tvName,
          tvSex, tvYear);
    }
    // getResourceName gives the full form, package:id/entry, so the message reads like "Missing
    // required view with ID: <package>:id/arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
