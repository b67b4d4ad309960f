/*
 * Wraps the layout_new_book view tree, pairing its LinearLayout root with one ImageView and five
 * TextViews looked up once by ID. Callers either inflate the layout through one of the two inflate
 * methods or hand an already-inflated view to bind. Both paths end in bind, which resolves every
 * child before the private constructor runs, so every public field is non-null once an instance
 * exists. A missing child aborts binding with a NullPointerException naming the field.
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

public final class LayoutNewBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTag;

  private LayoutNewBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAudio, @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAudio = tvAudio;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater builds no layout parameters for the root from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout parameters from the parent while
    // still returning the inflated root rather than the parent. Attaching is then done by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewBookBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either succeeds or records the field name and jumps out of the labeled block to
    // the throw below, so lookups stop at the first missing view.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        missingId = "tvAudio";
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        missingId = "tvBookAuthor";
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = rootView.findViewById(id);
      if (tvBookDesc == null) {
        missingId = "tvBookDesc";
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        missingId = "tvBookName";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      // Reaching here means all six children were found; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutNewBookBinding((LinearLayout) rootView, ivCover, tvAudio, tvBookAuthor,
          tvBookDesc, tvBookName, tvTag);
    }
    // For example, if tv_audio is absent, ivCover resolves first and the message reads Missing
    // required view with ID: tvAudio.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
