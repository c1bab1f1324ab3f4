/*
 * Wraps the views of the activity_main_custom_toolbar layout in one object, so callers reach its
 * two image buttons and title text through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds every required
 * child and calls the private constructor only when all three are present; otherwise it throws,
 * naming the first id it could not find. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivityMainCustomToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, so that view must really be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionBarBack;

  @NonNull
  public final ImageButton ibBack1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it passes views it has already checked for null.
   */
  private ActivityMainCustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionBarBack, @NonNull ImageButton ibBack1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.ibBack1 = ibBack1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below attaches it only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCustomToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_bar_back;
      ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.ibBack1;
      ImageButton ibBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMainCustomToolbarBinding((LinearLayout) rootView, actionBarBack, ibBack1,
          tvTitle);
    }
    // Reached only through a break, so id still holds the last id tried. If only tvTitle is
    // absent, the message ends in a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
