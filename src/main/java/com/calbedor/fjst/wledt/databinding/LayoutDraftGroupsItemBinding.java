/*
 * Binds a list item layout made of a LinearLayoutCompat root, a name label and a RecyclerView for
 * nested content. The inflate overloads create the root view and pass it to bind, which looks up
 * the two children, fails with the name of whichever is absent, and otherwise builds the instance
 * that callers read through getRoot and the public fields.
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

import com.calbedor.fjst.wledt.R;

public final class LayoutDraftGroupsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private LayoutDraftGroupsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDraftGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDraftGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching, if requested, is done explicitly afterwards,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_draft_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDraftGroupsItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // rvContent is resolved before tvName, so when both are absent the error names rvContent.
    missingId: {
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Both children are non-null here; the cast to LinearLayoutCompat still requires the
      // layout's root element to be of that type.
      return new LayoutDraftGroupsItemBinding((LinearLayoutCompat) rootView, rvContent, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
