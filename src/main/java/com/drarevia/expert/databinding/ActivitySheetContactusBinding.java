/*
 * Gives typed access to the views of the activity_sheet_contactus layout: a LinearLayout, a radio
 * group with three radio buttons, and a TextView. Both inflate overloads end in bind. bind finds
 * the six children by ID in a fixed order and throws if any is absent. The root, cast to
 * LinearLayout, is what getRoot returns.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivitySheetContactusBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it is given. A root that is not a LinearLayout fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButtonHamrah;

  @NonNull
  public final RadioButton radioButtonIranCell;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView3;

  private ActivitySheetContactusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCode, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButtonHamrah, @NonNull RadioButton radioButtonIranCell,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.layoutCode = layoutCode;
    this.radioButton3 = radioButton3;
    this.radioButtonHamrah = radioButtonHamrah;
    this.radioButtonIranCell = radioButtonIranCell;
    this.radioGroup = radioGroup;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheetContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheetContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. A true attachToParent then calls addView on parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.activity_sheet_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheetContactusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this labeled block leaves it naming the
    // first missing child.
    missingId: {
      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton_Hamrah;
      RadioButton radioButtonHamrah = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHamrah == null) {
        break missingId;
      }

      id = R.id.radioButton_IranCell;
      RadioButton radioButtonIranCell = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIranCell == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded, so a missing child is reported
      // before any cast failure.
      return new ActivitySheetContactusBinding((LinearLayout) rootView, layoutCode, radioButton3,
          radioButtonHamrah, radioButtonIranCell, radioGroup, textView3);
    }
    // Example: if textView3 is the only missing view, the five earlier lookups pass and the
    // message names textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
