/*
 * Binds the fragment_home_hot layout, a ConstraintLayout root with a FrameLayout head, a
 * LinearLayout of buttons, a RecyclerView, a SmartRefreshLayout and four TextViews for event,
 * date, news and video. Callers build it through the inflate overloads, which inflate the tree and
 * pass the root to bind, or by calling bind on an existing root. bind resolves all eight children
 * in one pass and throws at the first absent one, so a returned binding never holds a null view.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentHomeHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHotHead;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvHotDate;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only stores references; bind has already ensured that none of them is null.
   */
  private FragmentHomeHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHotHead, @NonNull LinearLayout llButtons,
      @NonNull RecyclerView rvHot, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvEvent, @NonNull TextView tvHotDate, @NonNull TextView tvNews,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.flHotHead = flHotHead;
    this.llButtons = llButtons;
    this.rvHot = rvHot;
    this.smartLayout = smartLayout;
    this.tvEvent = tvEvent;
    this.tvHotDate = tvHotDate;
    this.tvNews = tvNews;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it is detached and its layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false gives the root that parent's layout params
    // but returns the root itself; a requested attach is done on the next lines and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // The eight lookups search the whole subtree under rootView, so the TextViews may sit inside
    // llButtons or flHotHead and still be found. Order decides what is reported: if tv_event and
    // tv_video are both absent, the search stops at tv_event, the message ends in "tvEvent", and
    // tv_hot_date, tv_news and tv_video are never looked up.
    missingId: {
      missingId = "flHotHead";
      FrameLayout flHotHead = rootView.findViewById(R.id.fl_hot_head);
      if (flHotHead == null) {
        break missingId;
      }

      missingId = "llButtons";
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      missingId = "rvHot";
      RecyclerView rvHot = rootView.findViewById(R.id.rv_hot);
      if (rvHot == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvEvent";
      TextView tvEvent = rootView.findViewById(R.id.tv_event);
      if (tvEvent == null) {
        break missingId;
      }

      missingId = "tvHotDate";
      TextView tvHotDate = rootView.findViewById(R.id.tv_hot_date);
      if (tvHotDate == null) {
        break missingId;
      }

      missingId = "tvNews";
      TextView tvNews = rootView.findViewById(R.id.tv_news);
      if (tvNews == null) {
        break missingId;
      }

      missingId = "tvVideo";
      TextView tvVideo = rootView.findViewById(R.id.tv_video);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException if the layout's
      // top element is anything else.
      return new FragmentHomeHotBinding((ConstraintLayout) rootView, flHotHead, llButtons, rvHot,
          smartLayout, tvEvent, tvHotDate, tvNews, tvVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
