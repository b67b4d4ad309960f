/*
 * Binds the views of the header_reader_main layout, including a Banner from the com.youth.banner
 * library and three RecyclerViews, to final fields. inflate builds the tree, attaches it when
 * asked, and hands the root to bind. bind looks up nine child IDs in order and constructs the
 * binding only after every lookup succeeds. Any missing ID ends in a NullPointerException naming
 * its field.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class HeaderReaderMainBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts it, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvModelOne;

  @NonNull
  public final TextView tvModelTwo;

  @NonNull
  public final TextView tvMoreOne;

  @NonNull
  public final TextView tvMoreTwo;

  /**
   * Only bind calls this, after each of the nine views has been found.
   */
  private HeaderReaderMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvChange, @NonNull TextView tvModelOne,
      @NonNull TextView tvModelTwo, @NonNull TextView tvMoreOne, @NonNull TextView tvMoreTwo) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvCategory = rvCategory;
    this.rvHot = rvHot;
    this.rvRecommend = rvRecommend;
    this.tvChange = tvChange;
    this.tvModelOne = tvModelOne;
    this.tvModelTwo = tvModelTwo;
    this.tvMoreOne = tvMoreOne;
    this.tvMoreTwo = tvMoreTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view is not added yet.
    View root = inflater.inflate(R.layout.header_reader_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReaderMainBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Each lookup sets this to its field name before searching, so at the throw it names the first
    // view not found.
    String missingId;
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      // findViewById's generic result is cast to Banner here, so a view of another type under this
      // ID throws ClassCastException rather than taking the null branch.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_category;
      missingId = "rvCategory";
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      missingId = "rvHot";
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      missingId = "rvRecommend";
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_model_one;
      missingId = "tvModelOne";
      TextView tvModelOne = rootView.findViewById(id);
      if (tvModelOne == null) {
        break missingId;
      }

      id = R.id.tv_model_two;
      missingId = "tvModelTwo";
      TextView tvModelTwo = rootView.findViewById(id);
      if (tvModelTwo == null) {
        break missingId;
      }

      id = R.id.tv_more_one;
      missingId = "tvMoreOne";
      TextView tvMoreOne = rootView.findViewById(id);
      if (tvMoreOne == null) {
        break missingId;
      }

      id = R.id.tv_more_two;
      missingId = "tvMoreTwo";
      TextView tvMoreTwo = rootView.findViewById(id);
      if (tvMoreTwo == null) {
        break missingId;
      }

      // The root cast happens only once all nine lookups have passed.
      return new HeaderReaderMainBinding((LinearLayout) rootView, banner, rvCategory, rvHot,
          rvRecommend, tvChange, tvModelOne, tvModelTwo, tvMoreOne, tvMoreTwo);
    }
    // For example, if tv_change is absent, banner and the three lists are found first, and the
    // message ends in tvChange.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
