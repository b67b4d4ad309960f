/*
 * Binds the fragment_home_map layout, a ConstraintLayout root holding two LinearLayoutCompat
 * button containers, a MapView, a LinearLayoutCompat header and a top-line TextView. The inflate
 * overloads build the tree and hand its root to bind. bind looks up the five children once and
 * returns a binding only when all of them exist. The binding keeps the MapView reference only, so
 * any lifecycle calls the map view needs are left to the caller.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.calbedor.fjst.wledt.R;

public final class FragmentHomeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btMapCulture;

  @NonNull
  public final LinearLayoutCompat btMapLibrary;

  @NonNull
  public final MapView homeItemMap;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final TextView topLine;

  /**
   * Stores the views as given, without null checks; bind calls it only after every lookup returned
   * a view.
   */
  private FragmentHomeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btMapCulture, @NonNull LinearLayoutCompat btMapLibrary,
      @NonNull MapView homeItemMap, @NonNull LinearLayoutCompat llHead, @NonNull TextView topLine) {
    this.rootView = rootView;
    this.btMapCulture = btMapCulture;
    this.btMapLibrary = btMapLibrary;
    this.homeItemMap = homeItemMap;
    this.llHead = llHead;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so that inflate returns this layout's root, which bind
    // expects; a requested attach follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // The checks run in field order, so the first absent id wins; for example, if home_item_map is
    // absent, both button containers are already found, the message ends in "homeItemMap", and
    // ll_head and top_line are not searched.
    missingId: {
      missingId = "btMapCulture";
      LinearLayoutCompat btMapCulture = rootView.findViewById(R.id.bt_map_culture);
      if (btMapCulture == null) {
        break missingId;
      }

      missingId = "btMapLibrary";
      LinearLayoutCompat btMapLibrary = rootView.findViewById(R.id.bt_map_library);
      if (btMapLibrary == null) {
        break missingId;
      }

      missingId = "homeItemMap";
      MapView homeItemMap = rootView.findViewById(R.id.home_item_map);
      if (homeItemMap == null) {
        break missingId;
      }

      missingId = "llHead";
      LinearLayoutCompat llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      missingId = "topLine";
      TextView topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentHomeMapBinding((ConstraintLayout) rootView, btMapCulture, btMapLibrary,
          homeItemMap, llHead, topLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
