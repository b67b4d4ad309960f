/*
 * Maps the mine_activity_integral layout to seventeen typed views: an image, a title row, eleven
 * SuperTextView entries and four TextViews. inflate builds the tree and passes its root to bind.
 * bind resolves the ids one by one, throws on the first one absent, and otherwise hands every view
 * to the private constructor. The result's getRoot is the LinearLayout root of the inflated or
 * given tree.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.SuperTextView;

public final class MineActivityIntegralBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and bind's cast fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Each of the eleven SuperTextView fields needs a view of that class or a subclass at its id,
   * since the lookup result is cast to the local's type and a plain TextView would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final SuperTextView stvCollect;

  @NonNull
  public final SuperTextView stvComment;

  @NonNull
  public final SuperTextView stvInvite;

  @NonNull
  public final SuperTextView stvLike;

  @NonNull
  public final SuperTextView stvLive;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final SuperTextView stvSubscribe;

  @NonNull
  public final SuperTextView stvSum;

  @NonNull
  public final SuperTextView stvTopic;

  @NonNull
  public final SuperTextView stvView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTab;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters follow the field declaration order, and bind passes them in that same order, so
   * inserting a view means changing this list, the assignments and the call in bind together.
   */
  private MineActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTitle, @NonNull SuperTextView stvCollect,
      @NonNull SuperTextView stvComment, @NonNull SuperTextView stvInvite,
      @NonNull SuperTextView stvLike, @NonNull SuperTextView stvLive, @NonNull SuperTextView stvLogin,
      @NonNull SuperTextView stvShare, @NonNull SuperTextView stvSubscribe,
      @NonNull SuperTextView stvSum, @NonNull SuperTextView stvTopic, @NonNull SuperTextView stvView,
      @NonNull TextView tvBack, @NonNull TextView tvIntegral, @NonNull TextView tvIntegralTab,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.stvCollect = stvCollect;
    this.stvComment = stvComment;
    this.stvInvite = stvInvite;
    this.stvLike = stvLike;
    this.stvLive = stvLive;
    this.stvLogin = stvLogin;
    this.stvShare = stvShare;
    this.stvSubscribe = stvSubscribe;
    this.stvSum = stvSum;
    this.stvTopic = stvTopic;
    this.stvView = stvView;
    this.tvBack = tvBack;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTab = tvIntegralTab;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.mine_activity_integral, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    String missingId;
    // All seventeen lookups sit in this labeled block, and a break from any of them jumps past the
    // return to the throw.
    missingId: {
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "stvCollect";
      // findViewById searches the whole subtree under rootView, so the view with this id can sit
      // at any depth.
      SuperTextView stvCollect = rootView.findViewById(R.id.stv_collect);
      if (stvCollect == null) {
        break missingId;
      }

      missingId = "stvComment";
      SuperTextView stvComment = rootView.findViewById(R.id.stv_comment);
      if (stvComment == null) {
        break missingId;
      }

      missingId = "stvInvite";
      SuperTextView stvInvite = rootView.findViewById(R.id.stv_invite);
      if (stvInvite == null) {
        break missingId;
      }

      missingId = "stvLike";
      SuperTextView stvLike = rootView.findViewById(R.id.stv_like);
      if (stvLike == null) {
        break missingId;
      }

      missingId = "stvLive";
      SuperTextView stvLive = rootView.findViewById(R.id.stv_live);
      if (stvLive == null) {
        break missingId;
      }

      missingId = "stvLogin";
      SuperTextView stvLogin = rootView.findViewById(R.id.stv_login);
      if (stvLogin == null) {
        break missingId;
      }

      missingId = "stvShare";
      SuperTextView stvShare = rootView.findViewById(R.id.stv_share);
      if (stvShare == null) {
        break missingId;
      }

      missingId = "stvSubscribe";
      SuperTextView stvSubscribe = rootView.findViewById(R.id.stv_subscribe);
      if (stvSubscribe == null) {
        break missingId;
      }

      missingId = "stvSum";
      SuperTextView stvSum = rootView.findViewById(R.id.stv_sum);
      if (stvSum == null) {
        break missingId;
      }

      missingId = "stvTopic";
      SuperTextView stvTopic = rootView.findViewById(R.id.stv_topic);
      if (stvTopic == null) {
        break missingId;
      }

      missingId = "stvView";
      SuperTextView stvView = rootView.findViewById(R.id.stv_view);
      if (stvView == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvIntegral";
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      missingId = "tvIntegralTab";
      TextView tvIntegralTab = rootView.findViewById(R.id.tv_integral_tab);
      if (tvIntegralTab == null) {
        break missingId;
      }

      missingId = "tvRule";
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root cast still fails if the
      // layout's root is not a LinearLayout.
      return new MineActivityIntegralBinding((LinearLayout) rootView, ivTop, llTitle, stvCollect,
          stvComment, stvInvite, stvLike, stvLive, stvLogin, stvShare, stvSubscribe, stvSum,
          stvTopic, stvView, tvBack, tvIntegral, tvIntegralTab, tvRule);
    }
    // For example, if stv_share is absent, the first seven lookups passed, missingId is
    // "stvShare", and stv_subscribe through tv_rule are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
