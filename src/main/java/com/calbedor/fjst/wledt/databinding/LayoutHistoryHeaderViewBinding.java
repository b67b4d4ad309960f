/*
 * Binds a scrolling header layout whose NestedScrollView root holds a cover image, a RichEditor
 * view, two RecyclerViews and five text views. Both inflate overloads end in bind, which searches
 * the whole tree for the nine children in declaration order and throws on the first one it cannot
 * find. Only when all nine are present does the private constructor run, so every public field of
 * an instance is non-null and fixed. getRoot returns the NestedScrollView itself, which is the
 * view a caller adds to a screen or list.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class LayoutHistoryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SixteenNineImageView ivCover;

  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final RecyclerView rvHistoryPeople;

  @NonNull
  public final RecyclerView rvHistoryVideo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private LayoutHistoryHeaderViewBinding(@NonNull NestedScrollView rootView,
      @NonNull SixteenNineImageView ivCover, @NonNull RichEditor richDetail,
      @NonNull RecyclerView rvHistoryPeople, @NonNull RecyclerView rvHistoryVideo,
      @NonNull TextView tvArea, @NonNull TextView tvLevel, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.richDetail = richDetail;
    this.rvHistoryPeople = rvHistoryPeople;
    this.rvHistoryVideo = rvHistoryVideo;
    this.tvArea = tvArea;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant: the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the NestedScrollView root that
    // bind casts; attaching, if asked for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryHeaderViewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Nine lookups, each preceded by setting missingId; a break leaves it holding the current
    // name, so the exception always names the earliest missing view in this order.
    missingId: {
      missingId = "ivCover";
      SixteenNineImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "richDetail";
      // RichEditor comes from the jp.wasabeef richeditor library and is looked up like any other
      // view by its rich_detail id.
      RichEditor richDetail = rootView.findViewById(R.id.rich_detail);
      if (richDetail == null) {
        break missingId;
      }

      missingId = "rvHistoryPeople";
      // Two separate RecyclerViews, rv_history_people then rv_history_video, are resolved by
      // distinct ids; if both are absent, only "rvHistoryPeople" is reported.
      RecyclerView rvHistoryPeople = rootView.findViewById(R.id.rv_history_people);
      if (rvHistoryPeople == null) {
        break missingId;
      }

      missingId = "rvHistoryVideo";
      RecyclerView rvHistoryVideo = rootView.findViewById(R.id.rv_history_video);
      if (rvHistoryVideo == null) {
        break missingId;
      }

      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // All nine children are non-null at this point; the cast requires the layout root to be a
      // NestedScrollView, otherwise ClassCastException is thrown.
      return new LayoutHistoryHeaderViewBinding((NestedScrollView) rootView, ivCover, richDetail,
          rvHistoryPeople, rvHistoryVideo, tvArea, tvLevel, tvMore, tvTitle, tvType);
    }
    // The message carries the field name, for example "tvMore", rather than the resource id
    // tv_more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
