/*
 * Gives typed access to the views of the activity_sheet_code layout: a button, an image button, a
 * radio group, three radio buttons, two EditText fields and two LinearLayout handles. inflate
 * creates the tree and hands it to bind. bind resolves each child by ID and throws on the first
 * one it cannot find. btnScan is not a separate child: it is the root LinearLayout itself, so
 * getRoot() and btnScan return the same object.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivitySheetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * This is the same object as rootView. A listener or property set through this field is set on
   * the whole root layout.
   */
  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final ImageButton imageButtonScan;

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
  public final EditText txtCode;

  @NonNull
  public final EditText txtNumber;

  private ActivitySheetCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout btnScan, @NonNull ImageButton imageButtonScan,
      @NonNull LinearLayout layoutCode, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButtonHamrah, @NonNull RadioButton radioButtonIranCell,
      @NonNull RadioGroup radioGroup, @NonNull EditText txtCode, @NonNull EditText txtNumber) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnScan = btnScan;
    this.imageButtonScan = imageButtonScan;
    this.layoutCode = layoutCode;
    this.radioButton3 = radioButton3;
    this.radioButtonHamrah = radioButtonHamrah;
    this.radioButtonIranCell = radioButtonIranCell;
    this.radioGroup = radioGroup;
    this.txtCode = txtCode;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately, and when
    // attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sheet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheetCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, then breaks out on null. That leaves id naming the
    // first missing view for the error message below.
    missingId: {
      id = R.id.btn_Apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used. The cast throws ClassCastException
      // if the root is not a LinearLayout. id still holds R.id.btn_Apply, but the next step
      // overwrites it before any break can happen.
      LinearLayout btnScan = (LinearLayout) rootView;

      id = R.id.imageButton_Scan;
      ImageButton imageButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonScan == null) {
        break missingId;
      }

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

      id = R.id.txt_Code;
      EditText txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_Number;
      EditText txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // btnScan and the cast rootView are the same view, so this instance holds the root twice.
      return new ActivitySheetCodeBinding((LinearLayout) rootView, btnApply, btnScan,
          imageButtonScan, layoutCode, radioButton3, radioButtonHamrah, radioButtonIranCell,
          radioGroup, txtCode, txtNumber);
    }
    // Example: if radioGroup is missing, btn_Apply, imageButton_Scan, layoutCode and the three
    // radio buttons are found first. id holds R.id.radioGroup, so the message ends with the name
    // of radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
