/*
 * Wraps the inflated activity_main view tree in typed fields, so callers reach the banner, the
 * grid and the two included bars without their own lookups. inflate produces the root view and
 * hands it to bind. bind finds each child by id, binds the included bottom navigation and title
 * bar through their own bind methods, then builds the object. Every field is set once at
 * construction.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.torravik.mod.R;

/**
 * Typed view references for the activity_main layout: banner, bottom navigation, item grid and
 * title bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartBottomnavigationBinding bnv,
      @NonNull RecyclerView rv, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bnv = bnv;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(R.id.appodealBannerView);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.bnv;
      View bnv = rootView.findViewById(R.id.bnv);
      if (bnv == null) {
        break missingId;
      }
      // If a view inside the included bottom bar is absent, this nested bind throws with that
      // child's id, not with bnv.
      PartBottomnavigationBinding bindingBnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      return new ActivityMainBinding((LinearLayout) rootView, appodealBannerView, bindingBnv,
          rv, bindingTb);
    }
    // getResourceName gives the package:type/name form, so an absent rv yields a message ending in
    // :id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
