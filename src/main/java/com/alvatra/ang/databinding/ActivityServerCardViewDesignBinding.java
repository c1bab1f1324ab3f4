/*
 * Holds typed references to the views of one card in the activity_server_card_view_design layout,
 * whose root is a CardView. inflate builds the layout and hands it to bind. bind finds each
 * required child by id and creates the binding only if every one exists; otherwise it throws with
 * the name of the first missing id.
 */
package com.alvatra.ang.databinding;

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

import com.alvatra.ang.R;

public final class ActivityServerCardViewDesignBinding implements ViewBinding {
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

  /**
   * Reached only from bind after all five lookups succeed, so every stored view is non-null.
   */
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

  /**
   * attachToRoot is always false. The root is added to parent manually afterwards, which requires
   * a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityServerCardViewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_card_view_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerCardViewDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Checks run in field order, from imagePercent to userCount.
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

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // at this point.
      return new ActivityServerCardViewDesignBinding((CardView) rootView, imagePercent, imageview,
          subtitle, title, userCount);
    }
    // For example, if only userCount is absent, the first four lookups pass, id holds
    // R.id.userCount, and the message carries its full package:id/userCount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
