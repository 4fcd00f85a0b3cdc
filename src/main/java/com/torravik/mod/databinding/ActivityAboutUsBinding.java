/*
 * Holds typed references to the views of the activity_about_us layout (a banner, a text view and
 * two children wrapped in nested binding classes) so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order and builds the
 * binding only when all are found. A missing child ends the lookup with a NullPointerException
 * naming that view's resource. The root must be a LinearLayout, or the final cast fails.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  /**
   * Wraps the view found under R.id.bnv in its own binding, so its children are reached through
   * this nested object rather than through this class.
   */
  @NonNull
  public final PartBottomnavigationBinding bnv;

  @NonNull
  public final PartTitlebarBinding tb;

  @NonNull
  public final TextView text;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartBottomnavigationBinding bnv,
      @NonNull PartTitlebarBinding tb, @NonNull TextView text) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.bnv = bnv;
    this.tb = tb;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent. The parent still lets the inflater build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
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
      PartBottomnavigationBinding bindingBnv = PartBottomnavigationBinding.bind(bnv);

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      PartTitlebarBinding bindingTb = PartTitlebarBinding.bind(tb);

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, appodealBannerView, bindingBnv,
          bindingTb, text);
    }
    // If every earlier lookup succeeds but R.id.text is absent, id still holds R.id.text.
    // getResourceName turns it into the full package:type/entry form, so the message names the
    // text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
