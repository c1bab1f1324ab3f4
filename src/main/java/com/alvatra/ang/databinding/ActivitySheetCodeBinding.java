/*
 * Holds typed references to the views of the activity_sheet_code layout, whose root is a
 * LinearLayout. inflate builds the layout and passes it to bind, which looks up the required
 * children by id and builds the binding only when all are present. The root plays two roles:
 * getRoot returns it, and the btnScan field holds it too. A missing child ends bind with a
 * NullPointerException that names the missing resource.
 */
package com.alvatra.ang.databinding;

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

import com.alvatra.ang.R;

public final class ActivitySheetCodeBinding implements ViewBinding {
  /**
   * The same object as btnScan, because bind fills both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Taken from the root by a cast rather than by an id lookup, so listeners set on it apply to the
   * whole layout root.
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

  /**
   * Equivalent to calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivitySheetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; the root is added to parent afterwards only when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ActivitySheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sheet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheetCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is stored before each lookup so that a break reports the right view.
    // findChildViewById searches below the root only, which is why btnScan is handled by a cast
    // instead.
    missingId: {
      id = R.id.btn_Apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btnApply has
      // already been found.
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

      // Each radio button is resolved on its own, independently of radioGroup, so all three must
      // exist even if the group is also present.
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

      // Reached only when all eight id lookups succeed. The root is passed twice, as the private
      // root and as btnScan.
      return new ActivitySheetCodeBinding((LinearLayout) rootView, btnApply, btnScan,
          imageButtonScan, layoutCode, radioButton3, radioButtonHamrah, radioButtonIranCell,
          radioGroup, txtCode, txtNumber);
    }
    // Example: if txtCode is found but txtNumber is missing, id holds R.id.txt_Number, and the
    // exception message ends with that name in package:id/txt_Number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
