/*
 * Binds the all_filter_item layout, a LinearLayout root with a TagFlowLayout and a TextView, to
 * typed fields. The item can be inflated into a parent and attached at once, or inflated alone.
 * Either way bind finds flContent and then tvName, and throws naming the first one that is absent.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AllFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private AllFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false produces layout params suited to that parent without attaching;
    // attachment is left to the addView below.
    View root = inflater.inflate(R.layout.all_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFilterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_content;
      missingId = "flContent";
      TagFlowLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AllFilterItemBinding((LinearLayout) rootView, flContent, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
