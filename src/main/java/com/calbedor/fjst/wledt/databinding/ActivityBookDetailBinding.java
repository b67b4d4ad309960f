/*
 * Maps the fourteen required child views of the activity_book_detail layout onto final fields
 * under a LinearLayoutCompat root: three ImageViews, two LinearLayouts, a RichEditor from the
 * richeditor library and eight TextViews. The two inflate methods create the view tree and pass
 * its root to bind, the only caller of the private constructor. bind looks the views up one by one
 * and builds the binding only after every lookup has succeeded. A layout lacking any of these ids
 * therefore fails at bind time with a NullPointerException naming the first missing field, rather
 * than later at use.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat; it is the same view object bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llNormalDetail;

  /**
   * Typed as RichEditor, so the view with id rich_detail must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RichEditor richDetail;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDetailAuthor;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPublishingHouse;

  @NonNull
  public final TextView tvTime;

  private ActivityBookDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivChapter, @NonNull ImageView ivCover, @NonNull ImageView ivShare,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llNormalDetail,
      @NonNull RichEditor richDetail, @NonNull TextView tvAdd, @NonNull TextView tvBookName,
      @NonNull TextView tvDetailAuthor, @NonNull TextView tvDetailName, @NonNull TextView tvIntro,
      @NonNull TextView tvPlay, @NonNull TextView tvPublishingHouse, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llDetail = llDetail;
    this.llNormalDetail = llNormalDetail;
    this.richDetail = richDetail;
    this.tvAdd = tvAdd;
    this.tvBookName = tvBookName;
    this.tvDetailAuthor = tvDetailAuthor;
    this.tvDetailName = tvDetailName;
    this.tvIntro = tvIntro;
    this.tvPlay = tvPlay;
    this.tvPublishingHouse = tvPublishingHouse;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches; the branch below attaches
    // by hand and dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Name of the field whose view was not found
    String missingId;
    // missingId is overwritten before each lookup, so when a lookup returns null and breaks out of
    // the labelled block, the variable holds that field's name; views are checked in field order
    // from ivChapter to tvTime.
    missingId: {
      missingId = "ivChapter";
      ImageView ivChapter = rootView.findViewById(R.id.iv_chapter);
      if (ivChapter == null) {
        break missingId;
      }

      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llDetail";
      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      missingId = "llNormalDetail";
      LinearLayout llNormalDetail = rootView.findViewById(R.id.ll_normal_detail);
      if (llNormalDetail == null) {
        break missingId;
      }

      missingId = "richDetail";
      RichEditor richDetail = rootView.findViewById(R.id.rich_detail);
      if (richDetail == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingId = "tvDetailAuthor";
      TextView tvDetailAuthor = rootView.findViewById(R.id.tv_detail_author);
      if (tvDetailAuthor == null) {
        break missingId;
      }

      missingId = "tvDetailName";
      TextView tvDetailName = rootView.findViewById(R.id.tv_detail_name);
      if (tvDetailName == null) {
        break missingId;
      }

      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      missingId = "tvPlay";
      TextView tvPlay = rootView.findViewById(R.id.tv_play);
      if (tvPlay == null) {
        break missingId;
      }

      missingId = "tvPublishingHouse";
      TextView tvPublishingHouse = rootView.findViewById(R.id.tv_publishing_house);
      if (tvPublishingHouse == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned views; rootView must be a
      // LinearLayoutCompat for the cast.
      return new ActivityBookDetailBinding((LinearLayoutCompat) rootView, ivChapter, ivCover,
          ivShare, llDetail, llNormalDetail, richDetail, tvAdd, tvBookName, tvDetailAuthor,
          tvDetailName, tvIntro, tvPlay, tvPublishingHouse, tvTime);
    }
    // Example: with every id present except tv_intro, ten lookups succeed, the eleventh breaks,
    // and the exception message ends in tvIntro.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
