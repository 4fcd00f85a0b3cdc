/*
 * Binds the activity_age layout's four required children (one text view and three edit texts) to
 * final fields on a RelativeLayout root. inflate creates the view tree and hands it to bind, and
 * bind can also be called on an already inflated tree. Lookups run in the order btnNext, tvDay,
 * tvMonth, tvYear, and the first absent one aborts with a NullPointerException.
 */
package com.torravik.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torravik.mod.R;

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final EditText tvMonth;

  @NonNull
  public final EditText tvYear;

  private ActivityAgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText tvDay, @NonNull EditText tvMonth, @NonNull EditText tvYear) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here; the
    // single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      // Each id is stored before its lookup. For example, a layout with btnNext but no tvDay
      // breaks with id equal to R.id.tvDay, so the error names tvDay, not btnNext.
      id = R.id.tvDay;
      EditText tvDay = rootView.findViewById(R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      EditText tvMonth = rootView.findViewById(R.id.tvMonth);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      EditText tvYear = rootView.findViewById(R.id.tvYear);
      if (tvYear == null) {
        break missingId;
      }

      return new ActivityAgeBinding((RelativeLayout) rootView, btnNext, tvDay, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
