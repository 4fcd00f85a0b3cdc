/*
 * Exposes the activity_datum_finish layout's banner, three text views and two nested bindings as
 * fields of one object with final fields on a LinearLayout root. Callers get it from either
 * inflate overload or by calling bind on an existing tree. inflate only creates and optionally
 * attaches the view before delegating to bind. bind checks the six children in field order and
 * reports the first absent one by its resource name.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.torravik.mod.R;

public final class ActivityDatumFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMoreApps;

  @NonNull
  public final TextView btnRateUs;

  /**
   * Wraps the view found under R.id.datum via PartDatumBinding.bind, the same nested binding type
   * ActivityDatumBinding uses for its own datum child.
   */
  @NonNull
  public final PartDatumBinding datum;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityDatumFinishBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnMain,
      @NonNull TextView btnMoreApps, @NonNull TextView btnRateUs, @NonNull PartDatumBinding datum,
      @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnMain = btnMain;
    this.btnMoreApps = btnMoreApps;
    this.btnRateUs = btnRateUs;
    this.datum = datum;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ActivityDatumFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatumFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_datum_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatumFinishBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(R.id.appodealBannerView);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnMain;
      TextView btnMain = rootView.findViewById(R.id.btnMain);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      TextView btnMoreApps = rootView.findViewById(R.id.btnMoreApps);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      TextView btnRateUs = rootView.findViewById(R.id.btnRateUs);
      if (btnRateUs == null) {
        break missingId;
      }

      // Only the found view is handed to PartDatumBinding.bind, so that nested binding starts from
      // this subtree rather than from the whole root.
      id = R.id.datum;
      View datum = rootView.findViewById(R.id.datum);
      if (datum == null) {
        break missingId;
      }
      PartDatumBinding bindingDatum = PartDatumBinding.bind(datum);

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      return new ActivityDatumFinishBinding((LinearLayout) rootView, appodealBannerView, btnMain,
          btnMoreApps, btnRateUs, bindingDatum, bindingTb);
    }
    // For example, a tree containing everything except btnRateUs leaves id at R.id.btnRateUs.
    // getResourceName turns it into the package:id/btnRateUs style name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
