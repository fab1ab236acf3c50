/*
 * Binds R.layout.calendar_header, a layout made of a single TextView that is both the root and the
 * exHeaderText-style field exFourHeaderText. inflate builds the view and bind casts it after a
 * null check.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView exFourHeaderText;

  private CalendarHeaderBinding(@NonNull TextView rootView, @NonNull TextView exFourHeaderText) {
    this.rootView = rootView;
    this.exFourHeaderText = exFourHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the TextView itself comes back. It is then added to the
    // parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so null is caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header text view itself. A non-TextView root throws ClassCastException here.
    TextView exFourHeaderText = (TextView) rootView;

    return new CalendarHeaderBinding((TextView) rootView, exFourHeaderText);
  }
}
