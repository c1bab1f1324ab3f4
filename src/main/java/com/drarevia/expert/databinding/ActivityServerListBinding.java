/*
 * Binds the activity_server_list screen: a LinearLayout root with a back image, a toolbar and
 * title, a MaterialButtonToggleGroup with three MaterialButtons, a RecyclerView, and a
 * LinearLayout named wi. inflate creates the tree and passes it to bind. bind checks all nine
 * children in declaration order and builds the binding only when every lookup succeeds. If any is
 * absent it throws, naming the first missing id, so fixing one missing view can reveal the next on
 * a later run. The fields are final and hold the views found at bind time.
 */
package com.drarevia.expert.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.drarevia.expert.R;

public final class ActivityServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view under btn_Back may be any ImageView subclass but nothing
   * narrower is assumed.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * button1 to button3 and buttonToggleGroup are looked up independently. Nothing here checks that
   * the buttons sit inside the group, so any grouping comes from the layout itself.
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

  /**
   * Takes all nine children plus the root. Argument order must match the field order, since
   * several arguments share the MaterialButton type and a swap would still compile.
   */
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

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params without attaching; addView below then attaches only when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Lookups run from btn_Back to wi. id is overwritten before each one, so a break carries the
    // id of the failing step.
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
      // The type here is androidx.appcompat Toolbar; a layout using the platform Toolbar under
      // this id would fail the cast during bind.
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

      return new ActivityServerListBinding((LinearLayout) rootView, btnBack, button1, button2,
          button3, buttonToggleGroup, recyclerview, toolbar, tvTitle, wi);
    }
    // Example: if the first seven views exist but tvTitle is absent, id is R.id.tvTitle and wi is
    // never checked. The message then reads "Missing required view with ID: " followed by a name
    // of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
