/*
 * Keeps an inflated card item and its image view and two text views together, so callers reach
 * each child through a field instead of looking it up again. Both inflate overloads build the view
 * tree and pass it to bind, which looks up all three children once and then either returns the
 * holder or throws.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

/**
 * Only bind calls the private constructor, and only after every lookup has returned non-null, so
 * each field of a returned instance is set.
 */
public final class ItemRecommendServerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemServer;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvItemServer;

  private ItemRecommendServerBinding(@NonNull CardView rootView, @NonNull ImageView ivItemServer,
      @NonNull TextView tvFocus, @NonNull TextView tvItemServer) {
    this.rootView = rootView;
    this.ivItemServer = ivItemServer;
    this.tvFocus = tvFocus;
    this.tvItemServer = tvItemServer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately below. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recommend_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendServerBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Lookups run top to bottom and the first null breaks to the throw. For example, if
    // iv_item_server is found but tv_focus is not, the message ends in "tvFocus", the field name
    // rather than the resource name.
    missingId: {
      missingId = "ivItemServer";
      ImageView ivItemServer = rootView.findViewById(R.id.iv_item_server);
      if (ivItemServer == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvItemServer";
      TextView tvItemServer = rootView.findViewById(R.id.tv_item_server);
      if (tvItemServer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView.
      return new ItemRecommendServerBinding((CardView) rootView, ivItemServer, tvFocus,
          tvItemServer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
