/*
 * Binds the five tab icons of the bottom navigation bar, which the main and more screens include
 * and bind through this class's bind with the bnv view. bind looks the icons up in the order
 * about, favorite, guide, main, more, stops at the first one it cannot find and throws with its
 * resource name. inflate is only for using the bar on its own. The fields are final and set once,
 * so a binding holds the same icon views for its whole life.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravik.mod.R;

/**
 * Typed view references for the part_bottomnavigation layout: the five tab icons, all ImageView.
 */
public final class PartBottomnavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMore;

  private PartBottomnavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAbout, @NonNull ImageView ivFavorite, @NonNull ImageView ivGuide,
      @NonNull ImageView ivMain, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivFavorite = ivFavorite;
    this.ivGuide = ivGuide;
    this.ivMain = ivMain;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartBottomnavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBottomnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation never adds the view itself. The check
    // below does that, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.part_bottomnavigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBottomnavigationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so that a break reports exactly this view.
      id = R.id.ivAbout;
      ImageView ivAbout = rootView.findViewById(R.id.ivAbout);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(R.id.ivFavorite);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(R.id.ivGuide);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = rootView.findViewById(R.id.ivMain);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; when included, rootView is the bnv
      // view.
      return new PartBottomnavigationBinding((LinearLayout) rootView, ivAbout, ivFavorite,
          ivGuide, ivMain, ivMore);
    }
    // This is reached only by a break; if ivGuide is not found, for instance, the message ends
    // with :id/ivGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
