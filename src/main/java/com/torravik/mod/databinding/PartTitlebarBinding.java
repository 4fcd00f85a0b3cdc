package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravik.mod.R;

/**
 * Typed view references for the part_titlebar layout: the icon, the title and the share button, a
 * TextView.
 */
public final class PartTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tbBntShare;

  @NonNull
  public final ImageView tbIcon;

  @NonNull
  public final TextView tbTitle;

  private PartTitlebarBinding(@NonNull LinearLayout rootView, @NonNull TextView tbBntShare,
      @NonNull ImageView tbIcon, @NonNull TextView tbTitle) {
    this.rootView = rootView;
    this.tbBntShare = tbBntShare;
    this.tbIcon = tbIcon;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.part_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the first missing view.
    missingId: {
      id = R.id.tbBntShare;
      TextView tbBntShare = rootView.findViewById(R.id.tbBntShare);
      if (tbBntShare == null) {
        break missingId;
      }

      id = R.id.tbIcon;
      ImageView tbIcon = rootView.findViewById(R.id.tbIcon);
      if (tbIcon == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TextView tbTitle = rootView.findViewById(R.id.tbTitle);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. When included, rootView is the view
      // carrying the include's id (tb).
      return new PartTitlebarBinding((LinearLayout) rootView, tbBntShare, tbIcon, tbTitle);
    }
    // Only reached by a break; the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
