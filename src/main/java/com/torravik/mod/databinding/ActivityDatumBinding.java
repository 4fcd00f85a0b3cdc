/*
 * Collects the activity_datum layout's views into one object rooted at a ConstraintLayout: a
 * banner, three text views, a progress bar and two children wrapped in nested binding classes.
 * inflate produces the tree, and bind resolves each child by id in field order, passing the two
 * nested children to their own bind methods. The root is exposed twice, through getRoot and the cl
 * field, because cl is taken from the root itself rather than looked up. Any child that cannot be
 * found stops construction with a NullPointerException naming its resource.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.torravik.mod.R;

public final class ActivityDatumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnGuideMaps;

  @NonNull
  public final TextView btnGuideMods;

  @NonNull
  public final TextView btnInstall;

  /**
   * Same object as rootView; bind casts the root into this field without any id lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final PartDatumBinding datum;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PartTitlebarBinding tb;

  private ActivityDatumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnGuideMaps,
      @NonNull TextView btnGuideMods, @NonNull TextView btnInstall,
      @NonNull ConstraintLayout cl, @NonNull PartDatumBinding datum, @NonNull ProgressBar pb,
      @NonNull PartTitlebarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnGuideMaps = btnGuideMaps;
    this.btnGuideMods = btnGuideMods;
    this.btnInstall = btnInstall;
    this.cl = cl;
    this.datum = datum;
    this.pb = pb;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root, not the parent, comes back for bind to
    // search.
    View root = inflater.inflate(R.layout.activity_datum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatumBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(R.id.appodealBannerView);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnGuideMaps;
      TextView btnGuideMaps = rootView.findViewById(R.id.btnGuideMaps);
      if (btnGuideMaps == null) {
        break missingId;
      }

      id = R.id.btnGuideMods;
      TextView btnGuideMods = rootView.findViewById(R.id.btnGuideMods);
      if (btnGuideMods == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = rootView.findViewById(R.id.btnInstall);
      if (btnInstall == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast rather than the missing-view exception below.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.datum;
      View datum = rootView.findViewById(R.id.datum);
      if (datum == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If pb or tb turns out to be
      // missing afterwards, this object is dropped when the exception is thrown.
      PartDatumBinding bindingDatum = PartDatumBinding.bind(datum);

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      return new ActivityDatumBinding((ConstraintLayout) rootView, appodealBannerView,
          btnGuideMaps, btnGuideMods, btnInstall, cl, bindingDatum, pb, bindingTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
