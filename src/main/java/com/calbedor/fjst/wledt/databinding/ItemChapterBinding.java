/*
 * Binds item_chapter, a LinearLayout root whose only required child is the chapter name text view.
 * With a single lookup, bind checks it directly and throws at once instead of tracking the missing
 * name across steps.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  private ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true requires it to be non-null, since
    // addView is called next.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    TextView tvChapterName = rootView.findViewById(R.id.tv_chapter_name);
    if (tvChapterName == null) {
      // The field name is written out here because only one view can be missing.
      throw new NullPointerException("Missing required view with ID: ".concat("tvChapterName"));
    }
    // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemChapterBinding((LinearLayout) rootView, tvChapterName);
  }
}
