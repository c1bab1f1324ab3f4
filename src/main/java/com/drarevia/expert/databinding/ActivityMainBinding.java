/*
 * Binds the activity_main layout to typed view fields. inflate builds the view tree and hands it
 * to bind, which looks up twenty-two children by ID in a fixed order and stores them, with the
 * root, in one immutable object. If any lookup returns null, bind stops there and throws
 * NullPointerException naming that ID, so a binding that is returned always has every field
 * non-null. No field changes after construction.
 */
package com.drarevia.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.drarevia.expert.R;

/**
 * Holds view references only and keeps no other state; each call to bind creates a new instance.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView backimageView;

  @NonNull
  public final ImageView btnConnect;

  @NonNull
  public final Button btnPing;

  @NonNull
  public final ImageView btnRegisterWithCode;

  /**
   * The same object as the private root, exposed under its own name; bind takes it from the root
   * instead of looking it up, so it can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FABProgressCircle fabProgressCircle;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final TextView lableServer;

  @NonNull
  public final TextView lableServerSubtitle;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectserver;

  @NonNull
  public final LinearLayout showServers;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textViewConnect;

  @NonNull
  public final Button timeleft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button userName;

  @NonNull
  public final LinearLayout wi;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView backimageView, @NonNull ImageView btnConnect, @NonNull Button btnPing,
      @NonNull ImageView btnRegisterWithCode, @NonNull DrawerLayout drawerLayout,
      @NonNull FABProgressCircle fabProgressCircle, @NonNull ImageView imageCountry,
      @NonNull ImageView imageViewRefresh, @NonNull ImageView imageViewSetting,
      @NonNull TextView lableServer, @NonNull TextView lableServerSubtitle,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull TextView selectserver, @NonNull LinearLayout showServers,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textViewConnect,
      @NonNull Button timeleft, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull Button userName, @NonNull LinearLayout wi) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.backimageView = backimageView;
    this.btnConnect = btnConnect;
    this.btnPing = btnPing;
    this.btnRegisterWithCode = btnRegisterWithCode;
    this.drawerLayout = drawerLayout;
    this.fabProgressCircle = fabProgressCircle;
    this.imageCountry = imageCountry;
    this.imageViewRefresh = imageViewRefresh;
    this.imageViewSetting = imageViewSetting;
    this.lableServer = lableServer;
    this.lableServerSubtitle = lableServerSubtitle;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.selectserver = selectserver;
    this.showServers = showServers;
    this.swiperefresh = swiperefresh;
    this.textViewConnect = textViewConnect;
    this.timeleft = timeleft;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.userName = userName;
    this.wi = wi;
  }

  /**
   * Returns the DrawerLayout root that bind received; the covariant return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no parent's layout params are applied
   * to the root, and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root rather than
    // parent and can be passed to bind; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its root is a DrawerLayout and it contains
   * all twenty-two IDs.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // findChildViewById's result is typed only by the variable it is assigned to. A view found
    // under an ID but of another class therefore fails with ClassCastException at that assignment,
    // not with the missing-view message. Each null result leaves this block with id still set to
    // the ID just tried.
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.backimageView;
      ImageView backimageView = ViewBindings.findChildViewById(rootView, id);
      if (backimageView == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      ImageView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_Ping;
      Button btnPing = ViewBindings.findChildViewById(rootView, id);
      if (btnPing == null) {
        break missingId;
      }

      id = R.id.btn_Register_With_Code;
      ImageView btnRegisterWithCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterWithCode == null) {
        break missingId;
      }

      // The root doubles as drawerLayout and is not looked up. With a root that is not a
      // DrawerLayout, this cast throws ClassCastException, but a missing ID among the five lookups
      // above is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fabProgressCircle;
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressCircle == null) {
        break missingId;
      }

      id = R.id.image_Country;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.imageViewRefresh;
      ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.imageViewSetting;
      ImageView imageViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetting == null) {
        break missingId;
      }

      id = R.id.lable_Server;
      TextView lableServer = ViewBindings.findChildViewById(rootView, id);
      if (lableServer == null) {
        break missingId;
      }

      id = R.id.lable_Server_Subtitle;
      TextView lableServerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lableServerSubtitle == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectserver;
      TextView selectserver = ViewBindings.findChildViewById(rootView, id);
      if (selectserver == null) {
        break missingId;
      }

      id = R.id.showServers;
      LinearLayout showServers = ViewBindings.findChildViewById(rootView, id);
      if (showServers == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textView_Connect;
      TextView textViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnect == null) {
        break missingId;
      }

      id = R.id.timeleft;
      Button timeleft = ViewBindings.findChildViewById(rootView, id);
      if (timeleft == null) {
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

      id = R.id.userName;
      Button userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wi;
      LinearLayout wi = ViewBindings.findChildViewById(rootView, id);
      if (wi == null) {
        break missingId;
      }

      // rootView and drawerLayout are the same object here, so getRoot() and the drawerLayout
      // field return one view.
      return new ActivityMainBinding((DrawerLayout) rootView, arrowDown, backimageView, btnConnect,
          btnPing, btnRegisterWithCode, drawerLayout, fabProgressCircle, imageCountry,
          imageViewRefresh, imageViewSetting, lableServer, lableServerSubtitle, mainContent,
          progressBar, selectserver, showServers, swiperefresh, textViewConnect, timeleft, toolbar,
          tvTitle, userName, wi);
    }
    // The name comes from the resource, not the field: a missing btn_Ping is reported as
    // "<package>:id/btn_Ping" even though its field is btnPing. With several IDs missing, only the
    // earliest in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
