/*
 * Wraps the footer_draft_atlas_detail layout, a LinearLayoutCompat root holding the rvAbout and
 * rvComment RecyclerViews. Both inflate overloads reach bind. bind resolves the two ids in order
 * and either builds the holder or throws a NullPointerException naming the first one absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class FooterDraftAtlasDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final RecyclerView rvComment;

  private FooterDraftAtlasDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAbout, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.rvAbout = rvAbout;
    this.rvComment = rvComment;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDraftAtlasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.footer_draft_atlas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDraftAtlasDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // When both ids are missing, the message names rvAbout because it is checked first.
      id = R.id.rv_about;
      RecyclerView rvAbout = rootView.findViewById(id);
      if (rvAbout == null) {
        missingId = "rvAbout";
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        missingId = "rvComment";
        break missingId;
      }

      // LinearLayoutCompat does not extend LinearLayout, so a root that is a plain LinearLayout
      // fails this cast with ClassCastException once both lookups succeed.
      return new FooterDraftAtlasDetailBinding((LinearLayoutCompat) rootView, rvAbout, rvComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
