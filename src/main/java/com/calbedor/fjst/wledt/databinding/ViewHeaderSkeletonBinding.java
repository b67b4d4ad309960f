/*
 * Binds the view_header_skeleton layout to typed fields. inflate builds the view tree from the
 * layout, and bind looks up five child views by ID and either wraps them with the root
 * LinearLayout or throws. Callers read the public fields directly and attach getRoot() where they
 * need it.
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
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

public final class ViewHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyBook;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llShelf;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  private ViewHeaderSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyBook,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llShelf, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivMyBook = ivMyBook;
    this.llAudio = llAudio;
    this.llShelf = llShelf;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here and is done on the next lines, so the root is added exactly once and bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Lookups run in field order, and missingId is set before each one, so a failed lookup breaks
    // out carrying the name of the first absent view. For example, if R.id.ll_Audio is missing,
    // the message ends in "llAudio" and the two text views are never looked up.
    missingId: {
      missingId = "ivMyBook";
      ImageView ivMyBook = (ImageView) rootView.findViewById(R.id.iv_my_book);
      if (ivMyBook == null) {
        break missingId;
      }

      missingId = "llAudio";
      LinearLayout llAudio = (LinearLayout) rootView.findViewById(R.id.ll_Audio);
      if (llAudio == null) {
        break missingId;
      }

      missingId = "llShelf";
      LinearLayout llShelf = (LinearLayout) rootView.findViewById(R.id.ll_shelf);
      if (llShelf == null) {
        break missingId;
      }

      missingId = "tvBookDesc";
      TextView tvBookDesc = (TextView) rootView.findViewById(R.id.tv_book_desc);
      if (tvBookDesc == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = (TextView) rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view exception.
      return new ViewHeaderSkeletonBinding((LinearLayout) rootView, ivMyBook, llAudio, llShelf,
          tvBookDesc, tvBookName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
