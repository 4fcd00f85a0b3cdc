/*
 * Holds the activity_guide layout's banner and two children wrapped in nested bindings, on a
 * LinearLayout root. inflate creates the tree, optionally attaches it to a parent, and passes it
 * to bind, which resolves appodealBannerView, bnv and tb in that order. The first missing id ends
 * the block and is reported as a NullPointerException with that resource's name, so a broken
 * layout fails when the binding is created rather than later on field access.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.torravik.mod.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartBottomnavigationBinding bnv,
      @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bnv = bnv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root with no parent: nothing is attached and no parent is consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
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
      // Built right after bnv is found and before tb is checked, so a missing tb still throws even
      // though this nested binding already exists.
      PartBottomnavigationBinding bindingBnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      return new ActivityGuideBinding((LinearLayout) rootView, appodealBannerView, bindingBnv,
          bindingTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
