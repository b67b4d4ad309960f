/*
 * Binds the mine_fragment layout to public typed fields: ImageViews, a RoundedImageView avatar,
 * RelativeLayout rows, SuperTextView entries and a login-or-register TextView. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up all twenty-two views by
 * ID in the order they are declared, stops at the first missing one, and otherwise constructs the
 * binding with the root cast to LinearLayout. The fields are final and are set only through the
 * private constructor, so each instance keeps the exact view objects found when bind ran.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.SuperTextView;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as RoundedImageView, so the layout's riv_avatar element must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlFavorites;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final SuperTextView stvApproval;

  @NonNull
  public final SuperTextView stvBookshelf;

  /**
   * Matched to the stv_evluation ID by name; renaming that ID in the layout also needs the R.id
   * reference in bind changed, or the lookup no longer compiles.
   */
  @NonNull
  public final SuperTextView stvEvluation;

  @NonNull
  public final SuperTextView stvFeedback;

  @NonNull
  public final SuperTextView stvHistory;

  @NonNull
  public final SuperTextView stvIntegral;

  @NonNull
  public final SuperTextView stvInvitationCode;

  @NonNull
  public final SuperTextView stvNeed;

  @NonNull
  public final SuperTextView stvVolunteerService;

  @NonNull
  public final TextView tvLoginOrRegister;

  /**
   * Private and called only from bind, with arguments in the same order as the fields; each
   * argument has already been null-checked there.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAttention,
      @NonNull ImageView ivFavorites, @NonNull ImageView ivNotice, @NonNull ImageView ivPlace,
      @NonNull ImageView ivService, @NonNull ImageView ivSetting, @NonNull RoundedImageView rivAvatar,
      @NonNull RelativeLayout rlAttention, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlFavorites, @NonNull RelativeLayout rlPlace,
      @NonNull RelativeLayout rlService, @NonNull SuperTextView stvApproval,
      @NonNull SuperTextView stvBookshelf, @NonNull SuperTextView stvEvluation,
      @NonNull SuperTextView stvFeedback, @NonNull SuperTextView stvHistory,
      @NonNull SuperTextView stvIntegral, @NonNull SuperTextView stvInvitationCode,
      @NonNull SuperTextView stvNeed, @NonNull SuperTextView stvVolunteerService,
      @NonNull TextView tvLoginOrRegister) {
    this.rootView = rootView;
    this.ivAttention = ivAttention;
    this.ivFavorites = ivFavorites;
    this.ivNotice = ivNotice;
    this.ivPlace = ivPlace;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.rivAvatar = rivAvatar;
    this.rlAttention = rlAttention;
    this.rlBackground = rlBackground;
    this.rlFavorites = rlFavorites;
    this.rlPlace = rlPlace;
    this.rlService = rlService;
    this.stvApproval = stvApproval;
    this.stvBookshelf = stvBookshelf;
    this.stvEvluation = stvEvluation;
    this.stvFeedback = stvFeedback;
    this.stvHistory = stvHistory;
    this.stvIntegral = stvIntegral;
    this.stvInvitationCode = stvInvitationCode;
    this.stvNeed = stvNeed;
    this.stvVolunteerService = stvVolunteerService;
    this.tvLoginOrRegister = tvLoginOrRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent for LayoutParams; the
    // explicit addView below attaches the root when attachToParent is true, and bind runs on the
    // root either way.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each break leaves this labelled block and skips the constructor call, going straight to the
    // throw with missingId naming the view that was not found.
    missingId: {
      id = R.id.iv_attention;
      // findViewById searches rootView and all its descendants and returns the first match or
      // null; a match of the wrong class throws ClassCastException at this cast rather than
      // reaching the null check.
      ImageView ivAttention = (ImageView) rootView.findViewById(id);
      if (ivAttention == null) {
        missingId = "ivAttention";
        break missingId;
      }

      id = R.id.iv_favorites;
      ImageView ivFavorites = (ImageView) rootView.findViewById(id);
      if (ivFavorites == null) {
        missingId = "ivFavorites";
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) rootView.findViewById(id);
      if (ivNotice == null) {
        missingId = "ivNotice";
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = (ImageView) rootView.findViewById(id);
      if (ivPlace == null) {
        missingId = "ivPlace";
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        missingId = "ivService";
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        missingId = "ivSetting";
        break missingId;
      }

      id = R.id.riv_avatar;
      // The cast needs the roundedimageview library class at runtime; a plain ImageView under this
      // ID would fail the cast, not the null check.
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (rivAvatar == null) {
        missingId = "rivAvatar";
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = (RelativeLayout) rootView.findViewById(id);
      if (rlAttention == null) {
        missingId = "rlAttention";
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = (RelativeLayout) rootView.findViewById(id);
      if (rlBackground == null) {
        missingId = "rlBackground";
        break missingId;
      }

      id = R.id.rl_favorites;
      RelativeLayout rlFavorites = (RelativeLayout) rootView.findViewById(id);
      if (rlFavorites == null) {
        missingId = "rlFavorites";
        break missingId;
      }

      id = R.id.rl_place;
      RelativeLayout rlPlace = (RelativeLayout) rootView.findViewById(id);
      if (rlPlace == null) {
        missingId = "rlPlace";
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = (RelativeLayout) rootView.findViewById(id);
      if (rlService == null) {
        missingId = "rlService";
        break missingId;
      }

      id = R.id.stv_approval;
      SuperTextView stvApproval = (SuperTextView) rootView.findViewById(id);
      if (stvApproval == null) {
        missingId = "stvApproval";
        break missingId;
      }

      id = R.id.stv_bookshelf;
      SuperTextView stvBookshelf = (SuperTextView) rootView.findViewById(id);
      if (stvBookshelf == null) {
        missingId = "stvBookshelf";
        break missingId;
      }

      // Looked up by the stv_evluation ID exactly as spelled in the layout resources.
      id = R.id.stv_evluation;
      SuperTextView stvEvluation = (SuperTextView) rootView.findViewById(id);
      if (stvEvluation == null) {
        missingId = "stvEvluation";
        break missingId;
      }

      id = R.id.stv_feedback;
      SuperTextView stvFeedback = (SuperTextView) rootView.findViewById(id);
      if (stvFeedback == null) {
        missingId = "stvFeedback";
        break missingId;
      }

      id = R.id.stv_history;
      SuperTextView stvHistory = (SuperTextView) rootView.findViewById(id);
      if (stvHistory == null) {
        missingId = "stvHistory";
        break missingId;
      }

      id = R.id.stv_integral;
      SuperTextView stvIntegral = (SuperTextView) rootView.findViewById(id);
      if (stvIntegral == null) {
        missingId = "stvIntegral";
        break missingId;
      }

      id = R.id.stv_invitation_code;
      SuperTextView stvInvitationCode = (SuperTextView) rootView.findViewById(id);
      if (stvInvitationCode == null) {
        missingId = "stvInvitationCode";
        break missingId;
      }

      id = R.id.stv_need;
      SuperTextView stvNeed = (SuperTextView) rootView.findViewById(id);
      if (stvNeed == null) {
        missingId = "stvNeed";
        break missingId;
      }

      id = R.id.stv_volunteer_service;
      SuperTextView stvVolunteerService = (SuperTextView) rootView.findViewById(id);
      if (stvVolunteerService == null) {
        missingId = "stvVolunteerService";
        break missingId;
      }

      id = R.id.tv_login_or_register;
      // Last check; getting past it means all twenty-two lookups returned a view, so the
      // constructor gets no null argument.
      TextView tvLoginOrRegister = (TextView) rootView.findViewById(id);
      if (tvLoginOrRegister == null) {
        missingId = "tvLoginOrRegister";
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child lookup succeeds, so a wrong
      // root type shows up as ClassCastException and not as a missing view.
      return new MineFragmentBinding((LinearLayout) rootView, ivAttention, ivFavorites, ivNotice,
          ivPlace, ivService, ivSetting, rivAvatar, rlAttention, rlBackground, rlFavorites, rlPlace,
          rlService, stvApproval, stvBookshelf, stvEvluation, stvFeedback, stvHistory, stvIntegral,
          stvInvitationCode, stvNeed, stvVolunteerService, tvLoginOrRegister);
    }
    // With both iv_notice and stv_history absent, iv_notice is checked first and the message is
    // "Missing required view with ID: ivNotice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
