/*
 * Holds a LinearLayout row and its single text view for a search word. inflate builds the tree and
 * passes it to bind, which finds the text view or fails at once.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWord;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is attached to separately below. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // With only one lookup, the one possible failure message is "Missing required view with ID:
    // tvWord".
    missingId: {
      missingId = "tvWord";
      TextView tvWord = rootView.findViewById(R.id.tv_word);
      if (tvWord == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemSearchBinding((LinearLayout) rootView, tvWord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
