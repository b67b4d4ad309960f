/*
 * Binds the fragment_home_official_accounts layout, a LinearLayoutCompat root with a RecyclerView
 * of accounts, a RecyclerView of content, a SmartRefreshLayout and a "more accounts" TextView.
 * Both inflate methods create the tree and end in bind, which finds the four children by id and
 * throws if any is missing. The returned object exposes these views through its fields.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

public final class FragmentHomeOfficialAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvMoreAccounts;

  /**
   * Performs no checks of its own, because bind passes only views it has already found.
   */
  private FragmentHomeOfficialAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAccounts, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvMoreAccounts) {
    this.rootView = rootView;
    this.rvAccounts = rvAccounts;
    this.rvContent = rvContent;
    this.smartLayout = smartLayout;
    this.tvMoreAccounts = tvMoreAccounts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOfficialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root; the root is attached by hand on the next
    // lines only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_official_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOfficialAccountsBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up, reported if it is missing.
    String missingId;
    // rv_accounts and rv_content are distinct ids, so each RecyclerView field gets its own view. A
    // miss ends the block at once; for example, if only tv_more_accounts is absent, the message
    // ends in "tvMoreAccounts".
    missingId: {
      missingId = "rvAccounts";
      RecyclerView rvAccounts = rootView.findViewById(R.id.rv_accounts);
      if (rvAccounts == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvMoreAccounts";
      TextView tvMoreAccounts = rootView.findViewById(R.id.tv_more_accounts);
      if (tvMoreAccounts == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentHomeOfficialAccountsBinding((LinearLayoutCompat) rootView, rvAccounts,
          rvContent, smartLayout, tvMoreAccounts);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
