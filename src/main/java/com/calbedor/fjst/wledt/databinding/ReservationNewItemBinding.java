/*
 * Binds the reservation_new_item layout, a CardView root holding a SixteenNineImageView and three
 * TextViews, to final fields. inflate builds the card and passes it to bind. bind looks up
 * ivCover, tvLocation, tvName and tvTel in that order and constructs the binding only when all
 * four exist; otherwise it throws NullPointerException with the first missing field name.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

public final class ReservationNewItemBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as CardView, so callers reach CardView methods without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SixteenNineImageView ivCover;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ReservationNewItemBinding(@NonNull CardView rootView,
      @NonNull SixteenNineImageView ivCover, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root itself comes back for bind. It is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reservation_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationNewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: a card without tv_name finds ivCover and tvLocation, then breaks with missingId set
    // to tvName. tvTel is never searched.
    missingId: {
      id = R.id.iv_cover;
      missingId = "ivCover";
      SixteenNineImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      missingId = "tvTel";
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // rootView must itself be a CardView, otherwise this cast throws ClassCastException after
      // all four lookups succeed.
      return new ReservationNewItemBinding((CardView) rootView, ivCover, tvLocation, tvName, tvTel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
