/*
 * Holds typed references to the eight child views of the activity_reader_book_shelf layout and to
 * its LinearLayoutCompat root. Both inflate overloads end in bind, which looks up the children in
 * a fixed order from iv_select_all to tv_select_all. It builds the binding only if all eight are
 * found, and otherwise throws a NullPointerException naming the first missing field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;

/**
 * Exposes views only; it keeps no other state and adds no behavior to them.
 */
public final class ActivityReaderBookShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityReaderBookShelfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llEdit, @NonNull RecyclerView rvBook,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvBookNum,
      @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llEdit = llEdit;
    this.rvBook = rvBook;
    this.smartLayout = smartLayout;
    this.tvBookNum = tvBookNum;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new tree. If attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityReaderBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_reader_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBookShelfBinding bind(@NonNull View rootView) {
    String missingId;
    // A break from any failed check skips the return and lands on the throw. missingId then names
    // the view whose lookup just failed, for example "tvDel" if tv_del is the first absent ID.
    missingId: {
      missingId = "ivSelectAll";
      ImageView ivSelectAll = rootView.findViewById(R.id.iv_select_all);
      if (ivSelectAll == null) {
        break missingId;
      }

      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      missingId = "rvBook";
      RecyclerView rvBook = rootView.findViewById(R.id.rv_book);
      if (rvBook == null) {
        break missingId;
      }

      missingId = "smartLayout";
      SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      missingId = "tvBookNum";
      TextView tvBookNum = rootView.findViewById(R.id.tv_book_num);
      if (tvBookNum == null) {
        break missingId;
      }

      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvSelectAll";
      TextView tvSelectAll = rootView.findViewById(R.id.tv_select_all);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All eight views are non-null here; the root must be a LinearLayoutCompat for the cast to
      // succeed.
      return new ActivityReaderBookShelfBinding((LinearLayoutCompat) rootView, ivSelectAll, llEdit,
          rvBook, smartLayout, tvBookNum, tvDel, tvEdit, tvSelectAll);
    }
    // The message joins the fixed prefix with the field name, for example "Missing required view
    // with ID: llEdit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
