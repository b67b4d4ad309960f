/*
 * Binds the header_main layout: a banner widget, a CardView and twelve text views under a
 * LinearLayout root. The inflate overloads create the view tree, optionally add it to a parent,
 * and hand it to bind. bind resolves all fourteen children by id in a fixed order. It returns a
 * binding only when each one is found, otherwise it throws a NullPointerException naming the first
 * absent view. The binding keeps no state beyond these references, so every field refers into the
 * same tree that getRoot returns.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.youth.banner.Banner;

public final class HeaderMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts the given root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the banner library's Banner, so the view under R.id.banner must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  /**
   * Held separately from banner. The code here sets up no relation between the two; each is found
   * by its own id.
   */
  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCulture;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSpeech;

  @NonNull
  public final TextView tvTravel;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private HeaderMainBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvBanner, @NonNull TextView tvBannerTitle, @NonNull TextView tvCulture,
      @NonNull TextView tvDesc, @NonNull TextView tvHistory, @NonNull TextView tvIndex,
      @NonNull TextView tvMap, @NonNull TextView tvPageNum, @NonNull TextView tvRanking,
      @NonNull TextView tvRead, @NonNull TextView tvShow, @NonNull TextView tvSpeech,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCulture = tvCulture;
    this.tvDesc = tvDesc;
    this.tvHistory = tvHistory;
    this.tvIndex = tvIndex;
    this.tvMap = tvMap;
    this.tvPageNum = tvPageNum;
    this.tvRanking = tvRanking;
    this.tvRead = tvRead;
    this.tvShow = tvShow;
    this.tvSpeech = tvSpeech;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false. The root stays detached, and its layout_ attributes
    // are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root take parent-specific layout params while
    // the inflater still returns the root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.header_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so bind sees the same root in both cases.
    return bind(root);
  }

  @NonNull
  public static HeaderMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // missingId is set before each lookup, so a break out of this block carries the name just
    // tried. For example, if tv_map is absent, the seven lookups from banner through tvIndex
    // passed and the message reads "Missing required view with ID: tvMap". That is the field name,
    // not the XML id tv_map.
    missing: {
      missingId = "banner";
      // findViewById searches rootView and its descendants. If the view under this id is not a
      // Banner, the cast throws ClassCastException instead of the missing-view error.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missing;
      }

      missingId = "cvBanner";
      CardView cvBanner = (CardView) rootView.findViewById(R.id.cv_banner);
      if (cvBanner == null) {
        break missing;
      }

      missingId = "tvBannerTitle";
      TextView tvBannerTitle = (TextView) rootView.findViewById(R.id.tv_banner_title);
      if (tvBannerTitle == null) {
        break missing;
      }

      missingId = "tvCulture";
      TextView tvCulture = (TextView) rootView.findViewById(R.id.tv_culture);
      if (tvCulture == null) {
        break missing;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missing;
      }

      missingId = "tvHistory";
      TextView tvHistory = (TextView) rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missing;
      }

      missingId = "tvIndex";
      TextView tvIndex = (TextView) rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missing;
      }

      missingId = "tvMap";
      TextView tvMap = (TextView) rootView.findViewById(R.id.tv_map);
      if (tvMap == null) {
        break missing;
      }

      missingId = "tvPageNum";
      TextView tvPageNum = (TextView) rootView.findViewById(R.id.tv_page_num);
      if (tvPageNum == null) {
        break missing;
      }

      missingId = "tvRanking";
      TextView tvRanking = (TextView) rootView.findViewById(R.id.tv_ranking);
      if (tvRanking == null) {
        break missing;
      }

      missingId = "tvRead";
      TextView tvRead = (TextView) rootView.findViewById(R.id.tv_read);
      if (tvRead == null) {
        break missing;
      }

      missingId = "tvShow";
      TextView tvShow = (TextView) rootView.findViewById(R.id.tv_show);
      if (tvShow == null) {
        break missing;
      }

      missingId = "tvSpeech";
      TextView tvSpeech = (TextView) rootView.findViewById(R.id.tv_speech);
      if (tvSpeech == null) {
        break missing;
      }

      missingId = "tvTravel";
      TextView tvTravel = (TextView) rootView.findViewById(R.id.tv_travel);
      if (tvTravel == null) {
        break missing;
      }

      // Reached only when all fourteen lookups succeed. The root cast runs last, so a root that is
      // not a LinearLayout fails here after the children were resolved.
      return new HeaderMainBinding((LinearLayout) rootView, banner, cvBanner, tvBannerTitle,
          tvCulture, tvDesc, tvHistory, tvIndex, tvMap, tvPageNum, tvRanking, tvRead, tvShow,
          tvSpeech, tvTravel);
    }
    // Only reached through a break, so missingId always names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
