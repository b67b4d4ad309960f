/*
 * Wraps the dialog_chapter layout, a LinearLayout root holding the ivClose ImageView and the
 * rvChapter RecyclerView, in a holder whose fields are set once. Either inflate overload builds
 * the view tree and passes it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class DialogChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvChapter;

  private DialogChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvChapter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvChapter = rvChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind then treats as a
    // LinearLayout. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // If neither id is present, ivClose is the one reported, because it is looked up first.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = rootView.findViewById(id);
      if (rvChapter == null) {
        missingId = "rvChapter";
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, and this happens
      // only after both lookups succeed.
      return new DialogChapterBinding((LinearLayout) rootView, ivClose, rvChapter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
