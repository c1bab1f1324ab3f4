/*
 * Gives typed access to the views of the activity_sheet_message layout: a button, an image, a text
 * label and two LinearLayout handles. inflate builds the tree, and bind resolves the children by
 * ID, throwing if one is missing. btnScan is the root itself rather than a looked-up child.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivitySheetMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * This is the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView textView2;

  private ActivitySheetMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout btnScan, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutCode, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnScan = btnScan;
    this.imageView2 = imageView2;
    this.layoutCode = layoutCode;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_sheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheetMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_Apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup or null check. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout btnScan = (LinearLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivitySheetMessageBinding((LinearLayout) rootView, btnApply, btnScan,
          imageView2, layoutCode, textView2);
    }
    // Example: if imageView2 is missing, only btn_Apply has been found, and the message names
    // imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
