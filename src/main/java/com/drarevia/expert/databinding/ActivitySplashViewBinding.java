/*
 * Gives typed access to the views of the activity_splash_view layout: an image, a progress bar and
 * a text label under a LinearLayoutCompat root. inflate creates the tree and calls bind. bind
 * finds the three children by ID in turn, then builds the instance or throws naming the first
 * missing one.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarevia.expert.R;

public final class ActivitySplashViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayoutCompat, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  private ActivitySplashViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar2 = progressBar2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.activity_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing ID in id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySplashViewBinding((LinearLayoutCompat) rootView, imageView, progressBar2,
          textView);
    }
    // Example: if progressBar2 is missing, imageView was already found and textView is never
    // searched for. The message names progressBar2 in package:id/progressBar2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
