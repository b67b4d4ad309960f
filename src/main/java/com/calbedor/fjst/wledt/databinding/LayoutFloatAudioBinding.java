/*
 * Binds a small control layout whose LinearLayout root holds four ImageView controls: close, in,
 * next and play. inflate produces the layout and bind resolves the four images by id in that
 * order, building the binding only when all exist and otherwise throwing a NullPointerException
 * named after the first missing one. Callers then reach the controls through the public final
 * fields.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutFloatAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  private LayoutFloatAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIn, @NonNull ImageView ivNext, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIn = ivIn;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the root can be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params while the inflater leaves attaching to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.layout_float_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAudioBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Views are looked up in the order close, in, next, play; if iv_in and iv_play are both
    // absent, the exception names "ivIn" because the block exits at the first failure.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivIn";
      ImageView ivIn = rootView.findViewById(R.id.iv_in);
      if (ivIn == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      // Root type must be LinearLayout (not LinearLayoutCompat as in similar item layouts), or
      // this cast throws ClassCastException.
      return new LayoutFloatAudioBinding((LinearLayout) rootView, ivClose, ivIn, ivNext, ivPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
