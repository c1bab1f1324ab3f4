/*
 * Holds typed references to the views of the activity_server_list layout, whose root is a
 * LinearLayout. Callers either inflate the layout or pass an existing root to bind, which resolves
 * each child by id in a fixed order. The private constructor runs only after every lookup has
 * succeeded. Any missing child stops the process with a NullPointerException that names its
 * resource id, so no partial binding is ever returned.
 */
package com.alvatra.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.ang.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityServerListBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns. The cast in bind demands this type for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * button1 to button3 are bound as separate fields even though the buttons may sit inside
   * buttonToggleGroup; each is found by its own id anywhere below the root.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButtonToggleGroup buttonToggleGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wi;

  private ActivityServerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialButtonToggleGroup buttonToggleGroup,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout wi) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonToggleGroup = buttonToggleGroup;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wi = wi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for layout parameters, then adds the root if requested.
   * attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the references are captured from the same view objects
    // that are now in the parent's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityServerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup first records its id, so when a lookup returns null the break carries the right
    // id to the throw below. The order of these checks decides which view is reported when several
    // are missing.
    missingId: {
      id = R.id.btn_Back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Assigning to a MaterialButtonToggleGroup local casts the found view, so an id attached to
      // a different view class raises ClassCastException rather than the missing-view error.
      id = R.id.buttonToggleGroup;
      MaterialButtonToggleGroup buttonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wi;
      LinearLayout wi = ViewBindings.findChildViewById(rootView, id);
      if (wi == null) {
        break missingId;
      }

      // Nine lookups must all succeed to reach this return. Casting the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new ActivityServerListBinding((LinearLayout) rootView, btnBack, button1, button2,
          button3, buttonToggleGroup, recyclerview, toolbar, tvTitle, wi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvTitle is reported as package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
