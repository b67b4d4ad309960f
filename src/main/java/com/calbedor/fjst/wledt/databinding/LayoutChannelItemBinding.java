/*
 * Binds the channel item layout, a lone TextView, to the tvChannel field. The binding is built
 * only through bind, either after inflation or from an existing view.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class LayoutChannelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChannel;

  private LayoutChannelItemBinding(@NonNull TextView rootView, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView returns unattached and without its XML layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelItemBinding bind(@NonNull View rootView) {
    // Since a TextView cannot contain other views, a successful lookup returns rootView itself, so
    // tvChannel and the root are one object.
    TextView tvChannel = rootView.findViewById(R.id.tv_channel);
    if (tvChannel == null) {
      // With only one view to check, the missing name is fixed in the message rather than tracked
      // in a variable.
      throw new NullPointerException("Missing required view with ID: tvChannel");
    }

    return new LayoutChannelItemBinding((TextView) rootView, tvChannel);
  }
}
