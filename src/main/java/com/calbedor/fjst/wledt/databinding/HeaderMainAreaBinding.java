/*
 * Binds the header_main_area layout, whose root is a ConstraintLayout holding an image, two
 * LinearLayouts, two RecyclerViews and four text views. inflate produces the tree, adds it to a
 * parent when attachToParent is true, and passes it to bind. bind checks the nine children in a
 * fixed order, stopping with a NullPointerException at the first one absent. Only a fully resolved
 * set reaches the private constructor, so callers can use every field without null checks.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class HeaderMainAreaBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TextView tvActivityMore;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPlaceMore;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views.
   */
  private HeaderMainAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llPlace,
      @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvPlace,
      @NonNull TextView tvActivityMore, @NonNull TextView tvArea, @NonNull TextView tvChange,
      @NonNull TextView tvPlaceMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llActivity = llActivity;
    this.llPlace = llPlace;
    this.rvActivity = rvActivity;
    this.rvPlace = rvPlace;
    this.tvActivityMore = tvActivityMore;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvPlaceMore = tvPlaceMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes take effect only
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is done by the explicit
    // addView so that root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.header_main_area, parent, false);
    // A null parent with attachToParent true throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the same root whether or not it was added.
    return bind(root);
  }

  @NonNull
  public static HeaderMainAreaBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each lookup first records its field name in missingId, so a break leaves the name of the
    // view that failed. For example, if tv_area is absent, the six lookups before it passed and
    // the message reads "Missing required view with ID: tvArea".
    missing: {
      missingId = "ivIcon";
      // findViewById searches rootView and all its descendants. A view under this id with another
      // class throws ClassCastException from the cast.
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missing;
      }

      missingId = "llActivity";
      LinearLayout llActivity = (LinearLayout) rootView.findViewById(R.id.ll_activity);
      if (llActivity == null) {
        break missing;
      }

      missingId = "llPlace";
      LinearLayout llPlace = (LinearLayout) rootView.findViewById(R.id.ll_place);
      if (llPlace == null) {
        break missing;
      }

      missingId = "rvActivity";
      RecyclerView rvActivity = (RecyclerView) rootView.findViewById(R.id.rv_activity);
      if (rvActivity == null) {
        break missing;
      }

      missingId = "rvPlace";
      RecyclerView rvPlace = (RecyclerView) rootView.findViewById(R.id.rv_place);
      if (rvPlace == null) {
        break missing;
      }

      missingId = "tvActivityMore";
      TextView tvActivityMore = (TextView) rootView.findViewById(R.id.tv_activity_more);
      if (tvActivityMore == null) {
        break missing;
      }

      missingId = "tvArea";
      TextView tvArea = (TextView) rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        break missing;
      }

      missingId = "tvChange";
      TextView tvChange = (TextView) rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missing;
      }

      missingId = "tvPlaceMore";
      TextView tvPlaceMore = (TextView) rootView.findViewById(R.id.tv_place_more);
      if (tvPlaceMore == null) {
        break missing;
      }

      // Reached only when all nine lookups succeed. rootView must be a ConstraintLayout, otherwise
      // this cast throws after the children were already found.
      return new HeaderMainAreaBinding((ConstraintLayout) rootView, ivIcon, llActivity, llPlace,
          rvActivity, rvPlace, tvActivityMore, tvArea, tvChange, tvPlaceMore);
    }
    // Entered only via a break, so missingId names the view whose lookup just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
