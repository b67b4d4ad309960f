/*
 * Binds the activity_teacher_detail layout to fifteen typed child views under a LinearLayoutCompat
 * root, among them a MagicIndicator, a ViewPager, a SmartRefreshLayout and a RoundedImageView.
 * Both inflate overloads end in bind, which resolves each ID with findViewById on the root. bind
 * either builds the binding with all fifteen views or throws, so no field is ever null. The child
 * fields are public and final, while the root is private and read through getRoot.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityTeacherDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout llHead,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvBack, @NonNull TextView tvControl, @NonNull TextView tvDesc,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocus, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvViewNum, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.smartLayout = smartLayout;
    this.tvBack = tvBack;
    this.tvControl = tvControl;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvViewNum = tvViewNum;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params, and the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the boolean below alone decides whether the root
    // is added to the parent.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each step records the ID and field name before the lookup, so when a break leaves the block,
    // missingId still names the view that failed. Lookups run in alphabetical order of field name.
    // For example, if both tv_name and tv_type are absent, the exception names tvName, because
    // tvName is checked first and the block is left at that point.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      // findViewById returns a generic type, so a view that has this ID but a different class
      // fails the assignment with ClassCastException instead of being reported as missing.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_head;
      missingId = "llHead";
      RelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      missingId = "llInfo";
      LinearLayoutCompat llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_control;
      missingId = "tvControl";
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      missingId = "tvFansNum";
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      missingId = "tvViewNum";
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.vp_content;
      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The run from tvBack to tvViewNum
      // is all TextView, so swapping two of them would still compile but bind the wrong views. The
      // root cast also throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityTeacherDetailBinding((LinearLayoutCompat) rootView, ivAvatar, llHead,
          llInfo, llTitle, magicIndicator, smartLayout, tvBack, tvControl, tvDesc, tvFansNum,
          tvFocus, tvName, tvType, tvViewNum, vpContent);
    }
    // Reached only through a break, with the message built from the last recorded field name, for
    // example "Missing required view with ID: tvFocus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
