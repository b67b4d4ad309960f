/*
 * Holds typed references to the views of the mine_activity_setting layout, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each required view by ID in a fixed order and builds the instance only when
 * all ten are found; the root itself must be a LinearLayout, because bind casts it to one. The
 * fields are final and set once, so they keep pointing at the views found at bind time.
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
import com.calbedor.fjst.wledt.custom.BaseToolbar;
import com.calbedor.fjst.wledt.custom.TextSizeSelector;

public final class MineActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final TextSizeSelector textSizeSelector;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvVersion;

  private MineActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull LinearLayout llCheckVersion,
      @NonNull LinearLayout llClearCache, @NonNull TextSizeSelector textSizeSelector,
      @NonNull TextView tvAbout, @NonNull TextView tvCache, @NonNull TextView tvChangePwd,
      @NonNull TextView tvNotice, @NonNull TextView tvSignOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.llCheckVersion = llCheckVersion;
    this.llClearCache = llClearCache;
    this.textSizeSelector = textSizeSelector;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvChangePwd = tvChangePwd;
    this.tvNotice = tvNotice;
    this.tvSignOut = tvSignOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies LayoutParams, and
    // the view is added below only when attachToParent asks for it, so it is added at most once.
    View root = inflater.inflate(R.layout.mine_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each break jumps out of this labelled block past the return to the throw below, so the
    // constructor runs only after all ten lookups return a view.
    missingId: {
      id = R.id.base_toolbar;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class makes the cast throw ClassCastException instead of the missing-view error.
      BaseToolbar baseToolbar = (BaseToolbar) rootView.findViewById(id);
      if (baseToolbar == null) {
        missingId = "baseToolbar";
        break missingId;
      }

      id = R.id.ll_check_version;
      LinearLayout llCheckVersion = (LinearLayout) rootView.findViewById(id);
      if (llCheckVersion == null) {
        missingId = "llCheckVersion";
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = (LinearLayout) rootView.findViewById(id);
      if (llClearCache == null) {
        missingId = "llClearCache";
        break missingId;
      }

      id = R.id.text_size_selector;
      TextSizeSelector textSizeSelector = (TextSizeSelector) rootView.findViewById(id);
      if (textSizeSelector == null) {
        missingId = "textSizeSelector";
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        missingId = "tvAbout";
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        missingId = "tvCache";
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView tvChangePwd = (TextView) rootView.findViewById(id);
      if (tvChangePwd == null) {
        missingId = "tvChangePwd";
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        missingId = "tvNotice";
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = (TextView) rootView.findViewById(id);
      if (tvSignOut == null) {
        missingId = "tvSignOut";
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when the inflated root is
      // another type, even if every child was found.
      return new MineActivitySettingBinding((LinearLayout) rootView, baseToolbar, llCheckVersion,
          llClearCache, textSizeSelector, tvAbout, tvCache, tvChangePwd, tvNotice, tvSignOut,
          tvVersion);
    }
    // The first ID missing in check order wins: with both tv_cache and tv_version absent, the
    // message is "Missing required view with ID: tvCache".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
