/*
 * Gives typed access to the activity_gdpr layout's three text views under a RelativeLayout root.
 * Both inflate overloads delegate to bind, which finds btnNo, btnYes and text in that order and
 * builds the binding only when all three exist. The first absent one is reported by resource name
 * in a NullPointerException.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravik.mod.R;

public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView text;

  private ActivityGdprBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root; with true it
    // would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = rootView.findViewById(R.id.btnNo);
      if (btnNo == null) {
        break missingId;
      }

      // If btnNo is present and btnYes is not, id now holds R.id.btnYes, and that name is
      // reported.
      id = R.id.btnYes;
      TextView btnYes = rootView.findViewById(R.id.btnYes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ActivityGdprBinding((RelativeLayout) rootView, btnNo, btnYes, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
