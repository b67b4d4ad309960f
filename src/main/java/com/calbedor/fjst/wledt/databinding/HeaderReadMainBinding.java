/*
 * Binds the views of the header_read_main layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up twelve child IDs in a fixed order and builds the binding only when every one is found.
 * Each instance holds one root LinearLayout and its children as final fields, so it stays tied to
 * a single inflated tree.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class HeaderReadMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyBook;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llShelf;

  @NonNull
  public final RelativeLayout rlShelfBook;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvAllMore;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvMyBookMore;

  @NonNull
  public final TextView tvRankingMore;

  /**
   * Every caller is bind, which reaches this call only after all twelve lookups returned non-null,
   * so no argument here is null.
   */
  private HeaderReadMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyBook,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llHead, @NonNull LinearLayout llShelf,
      @NonNull RelativeLayout rlShelfBook, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvAllMore, @NonNull TextView tvAudio, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull TextView tvMyBookMore,
      @NonNull TextView tvRankingMore) {
    this.rootView = rootView;
    this.ivMyBook = ivMyBook;
    this.llAudio = llAudio;
    this.llHead = llHead;
    this.llShelf = llShelf;
    this.rlShelfBook = rlShelfBook;
    this.rvRanking = rvRanking;
    this.tvAllMore = tvAllMore;
    this.tvAudio = tvAudio;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvMyBookMore = tvMyBookMore;
    this.tvRankingMore = tvRankingMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; attaching is a separate step below.
    View root = inflater.inflate(R.layout.header_read_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderReadMainBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    int id;
    // Each step overwrites this before its lookup, so after a break it holds the field name of the
    // view that failed.
    String missingId;
    // A break from this labelled block skips the constructor call and lands on the throw, giving
    // all twelve lookups one shared failure exit.
    missingId: {
      id = R.id.iv_my_book;
      missingId = "ivMyBook";
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID; null is the only failure this branch checks.
      ImageView ivMyBook = rootView.findViewById(id);
      if (ivMyBook == null) {
        break missingId;
      }

      id = R.id.ll_Audio;
      missingId = "llAudio";
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_head;
      missingId = "llHead";
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_shelf;
      missingId = "llShelf";
      LinearLayout llShelf = rootView.findViewById(id);
      if (llShelf == null) {
        break missingId;
      }

      id = R.id.rl_shelf_book;
      missingId = "rlShelfBook";
      RelativeLayout rlShelfBook = rootView.findViewById(id);
      if (rlShelfBook == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      missingId = "rvRanking";
      RecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_all_more;
      missingId = "tvAllMore";
      TextView tvAllMore = rootView.findViewById(id);
      if (tvAllMore == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      missingId = "tvAudio";
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      missingId = "tvBookDesc";
      TextView tvBookDesc = rootView.findViewById(id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_my_book_more;
      missingId = "tvMyBookMore";
      TextView tvMyBookMore = rootView.findViewById(id);
      if (tvMyBookMore == null) {
        break missingId;
      }

      id = R.id.tv_ranking_more;
      missingId = "tvRankingMore";
      TextView tvRankingMore = rootView.findViewById(id);
      if (tvRankingMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not NullPointerException, if the layout's root is not
      // a LinearLayout.
      return new HeaderReadMainBinding((LinearLayout) rootView, ivMyBook, llAudio, llHead, llShelf,
          rlShelfBook, rvRanking, tvAllMore, tvAudio, tvBookDesc, tvBookName, tvMyBookMore,
          tvRankingMore);
    }
    // For example, a layout that lacks rv_ranking passes the first five checks, then throws with a
    // message ending in rvRanking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
