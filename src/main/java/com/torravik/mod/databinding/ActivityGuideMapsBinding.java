/*
 * Binds the activity_guide_maps layout's banner and one nested binding onto a LinearLayout root.
 * inflate turns the layout resource into a view tree and hands it to bind. bind checks
 * appodealBannerView first and tb second, and throws a NullPointerException naming whichever is
 * absent first.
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

public final class ActivityGuideMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityGuideMapsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; the view is attached afterwards
    // by hand, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_guide_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMapsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(R.id.appodealBannerView);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityGuideMapsBinding((LinearLayout) rootView, appodealBannerView, bindingTb);
    }
    // With two lookups, id is R.id.appodealBannerView if the banner is missing, and R.id.tb only
    // when the banner is present and tb is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
