/*
 * Binds the reader_activity_all_book layout, a LinearLayoutCompat root with a MagicIndicator and a
 * ViewPager, to final fields. inflate builds the layout and passes it to bind. bind looks up the
 * indicator first and the pager second, and throws NullPointerException naming the first one
 * missing.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.fjst.wledt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ReaderActivityAllBookBinding implements ViewBinding {
  /**
   * Declared with the fully qualified LinearLayoutCompat name. getRoot returns this narrower type,
   * so callers get LinearLayoutCompat methods without a cast.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpContent;

  private ReaderActivityAllBookBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attachment,
    // if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_activity_all_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityAllBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.magic_indicator;
      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must itself be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new ReaderActivityAllBookBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          magicIndicator, vpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
