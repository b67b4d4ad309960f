/*
 * Gives typed access to the seven required views of the activity_feedback layout under a
 * LinearLayout root, including the project's BaseToolbar and SuperTextView types. Inflation and
 * binding are separate steps. inflate produces the view tree and optionally adds it to a parent;
 * bind then resolves every view by ID and creates the binding. Because bind throws a
 * NullPointerException at the first missing view, any returned instance has all seven fields set.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.custom.BaseToolbar;
import com.calbedor.fjst.wledt.custom.SuperTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. Callers display or attach this view, while the public fields point to
   * views found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbar baseToolbar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbar baseToolbar, @NonNull Button btnSend, @NonNull EditText etContact,
      @NonNull EditText etFeedback, @NonNull RecyclerView rvScreenshot,
      @NonNull SuperTextView stvType, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnSend = btnSend;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.rvScreenshot = rvScreenshot;
    this.stvType = stvType;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requesting attachment with a null parent throws NullPointerException here, before any view
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    String missingId;
    missingId: {
      missingId = "baseToolbar";
      // findViewById also checks the root itself. The type comes from the variable, so a view with
      // this ID but a different class fails with ClassCastException rather than the missing-view
      // error.
      BaseToolbar baseToolbar = rootView.findViewById(R.id.base_toolbar);
      if (baseToolbar == null) {
        break missingId;
      }

      missingId = "btnSend";
      Button btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "etContact";
      EditText etContact = rootView.findViewById(R.id.et_contact);
      if (etContact == null) {
        break missingId;
      }

      missingId = "etFeedback";
      EditText etFeedback = rootView.findViewById(R.id.et_feedback);
      if (etFeedback == null) {
        break missingId;
      }

      missingId = "rvScreenshot";
      RecyclerView rvScreenshot = rootView.findViewById(R.id.rv_screenshot);
      if (rvScreenshot == null) {
        break missingId;
      }

      missingId = "stvType";
      SuperTextView stvType = rootView.findViewById(R.id.stv_type);
      if (stvType == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The constructor stores the views without further
      // checks.
      return new ActivityFeedbackBinding((LinearLayout) rootView, baseToolbar, btnSend, etContact,
          etFeedback, rvScreenshot, stvType, tvCount);
    }
    // The message names the Java field. For example, when et_contact is absent it reads "Missing
    // required view with ID: etContact".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
