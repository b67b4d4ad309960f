/*
 * Binds the activity_new_reader_all_book layout, which has a title row, a back TextView, a
 * MagicIndicator and a ViewPager under a LinearLayout top view. inflate creates the view tree and
 * optionally attaches it, then bind resolves the four children in field order. The object is built
 * only when all four are found; otherwise bind throws, naming the first absent one.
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
import androidx.viewpager.widget.ViewPager;

import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewReaderAllBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager vpContent;

  private ActivityNewReaderAllBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvBack, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.tvBack = tvBack;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewReaderAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view is detached and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReaderAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view, not the parent, so bind can cast it.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_new_reader_all_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewReaderAllBookBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "llTitle";
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = (TextView) rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "vpContent";
      // This cast is to the original ViewPager, not ViewPager2, so the layout's vp_content must be
      // a ViewPager or a subclass.
      ViewPager vpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityNewReaderAllBookBinding((LinearLayout) rootView, llTitle, magicIndicator,
          tvBack, vpContent);
    }
    // Only the first absent view is reported. If both tv_back and vp_content are absent, the
    // message ends in "tvBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
