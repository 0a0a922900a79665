/*
 * Binds the activity_tp_main layout, whose root is a DrawerLayout, to twenty-one typed fields
 * covering text, image and layout views plus a BottomNavigationView and a FrameLayout. Both
 * inflate overloads create the tree and pass its root to bind. Bind finds twenty of those views by
 * id and takes the remaining one, drawerLayout, by casting the root itself. The first absent id
 * aborts bind with an exception naming it, so the private constructor receives only a complete
 * set, and getRoot and drawerLayout return the same object.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elneza.launcher.R;

public final class ActivityTpMainBinding implements ViewBinding {
  /**
   * The DrawerLayout at the top of the inflated tree; the public drawerLayout field holds this
   * same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every public field, set once by the constructor after bind has confirmed the view exists.
   */
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is identical to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerLayoutAboutApp;

  @NonNull
  public final LinearLayout drawerLayoutPrivacy;

  @NonNull
  public final LinearLayout drawerLayoutRateUs;

  @NonNull
  public final LinearLayout drawerLayoutShareApp;

  @NonNull
  public final ImageView imgAboutApp;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rvToolbar;

  @NonNull
  public final TextView txtAboutApp;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtRateUs;

  @NonNull
  public final TextView txtShareApp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes rootView and drawerLayout as separate arguments, even though bind passes the same
   * DrawerLayout for both.
   */
  private ActivityTpMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appTitle,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout drawerLayoutAboutApp,
      @NonNull LinearLayout drawerLayoutPrivacy, @NonNull LinearLayout drawerLayoutRateUs,
      @NonNull LinearLayout drawerLayoutShareApp, @NonNull ImageView imgAboutApp,
      @NonNull ImageView imgMenu, @NonNull ImageView imgPrivacy, @NonNull ImageView imgRate,
      @NonNull ImageView imgShare, @NonNull LinearLayout llDrawer, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rvToolbar, @NonNull TextView txtAboutApp,
      @NonNull TextView txtPrivacy, @NonNull TextView txtRateUs, @NonNull TextView txtShareApp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutAboutApp = drawerLayoutAboutApp;
    this.drawerLayoutPrivacy = drawerLayoutPrivacy;
    this.drawerLayoutRateUs = drawerLayoutRateUs;
    this.drawerLayoutShareApp = drawerLayoutShareApp;
    this.imgAboutApp = imgAboutApp;
    this.imgMenu = imgMenu;
    this.imgPrivacy = imgPrivacy;
    this.imgRate = imgRate;
    this.imgShare = imgShare;
    this.llDrawer = llDrawer;
    this.llMain = llMain;
    this.rvToolbar = rvToolbar;
    this.txtAboutApp = txtAboutApp;
    this.txtPrivacy = txtPrivacy;
    this.txtRateUs = txtRateUs;
    this.txtShareApp = txtShareApp;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to DrawerLayout, so callers can use DrawerLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes produce no LayoutParams, and the
   * DrawerLayout is returned unattached.
   */
  @NonNull
  public static ActivityTpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, since addView is then called on it; a parent
   * given with false just lends its LayoutParams type.
   */
  @NonNull
  public static ActivityTpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that inflate returns the DrawerLayout itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_tp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView, never at rootView itself, which is why the root's
   * own field is filled by a cast at its place in the sequence instead of a lookup.
   */
  @NonNull
  public static ActivityTpMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first id that fails to resolve is the one reported: missing both img_menu and
      // txt_title gives an error naming img_menu.
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast sits between the container and drawer_layout_aboutApp checks. If the root is not
      // a DrawerLayout, a missing app_title, bottomNavigationView or container is still reported
      // as missing, but ClassCastException is thrown here before any later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_layout_aboutApp;
      LinearLayout drawerLayoutAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutAboutApp == null) {
        break missingId;
      }

      id = R.id.drawer_layout_privacy;
      LinearLayout drawerLayoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.drawer_layout_rateUs;
      LinearLayout drawerLayoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRateUs == null) {
        break missingId;
      }

      id = R.id.drawer_layout_shareApp;
      LinearLayout drawerLayoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutShareApp == null) {
        break missingId;
      }

      id = R.id.img_aboutApp;
      ImageView imgAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutApp == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_drawer;
      LinearLayout llDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llDrawer == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_toolbar;
      RelativeLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_aboutApp;
      TextView txtAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutApp == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_rateUs;
      TextView txtRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txtRateUs == null) {
        break missingId;
      }

      id = R.id.txt_shareApp;
      TextView txtShareApp = ViewBindings.findChildViewById(rootView, id);
      if (txtShareApp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached after twenty successful lookups; rootView is cast a second time here and passed
      // along with drawerLayout.
      return new ActivityTpMainBinding((DrawerLayout) rootView, appTitle, bottomNavigationView,
          container, drawerLayout, drawerLayoutAboutApp, drawerLayoutPrivacy, drawerLayoutRateUs,
          drawerLayoutShareApp, imgAboutApp, imgMenu, imgPrivacy, imgRate, imgShare, llDrawer,
          llMain, rvToolbar, txtAboutApp, txtPrivacy, txtRateUs, txtShareApp, txtTitle);
    }
    // The id left from the failed lookup becomes a package:type/entry name, for example one ending
    // in id/rv_toolbar when rv_toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name in its message; bind is static and keeps no
    // state, so nothing is left partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
