/*
 * Gives typed access to the card-shaped layout activity_server_card_view_design, whose root is a
 * CardView holding two images and three text views. inflate creates the views and passes the root
 * to bind. bind resolves the five children in a fixed order and builds the binding only when all
 * five are found; otherwise it throws with the resource name of the first gap. The views are
 * stored once in final fields, so later changes to the tree are not reflected here.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivityServerCardViewDesignBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userCount;

  private ActivityServerCardViewDesignBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePercent, @NonNull ImageView imageview, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView userCount) {
    this.rootView = rootView;
    this.imagePercent = imagePercent;
    this.imageview = imageview;
    this.subtitle = subtitle;
    this.title = title;
    this.userCount = userCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerCardViewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerCardViewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached; addView runs only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_card_view_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerCardViewDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.imagePercent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      return new ActivityServerCardViewDesignBinding((CardView) rootView, imagePercent, imageview,
          subtitle, title, userCount);
    }
    // If imagePercent and imageview exist but subtitle is absent, id is still R.id.subtitle here;
    // title and userCount are never searched, and the message names only subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
