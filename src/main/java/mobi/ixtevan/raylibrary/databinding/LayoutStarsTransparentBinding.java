/*
 * Binds the layout_stars_transparent layout: the LinearLayout root doubles as mainRl, and
 * btnLater, btnSubmit and controls are found as children. inflate builds the view without
 * attaching, adds it to parent when asked, and delegates to bind. bind searches the three ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class LayoutStarsTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton btnLater;

  @NonNull
  public final FFButton btnSubmit;

  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final LinearLayout mainRl;

  private LayoutStarsTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton btnLater, @NonNull FFButton btnSubmit, @NonNull RelativeLayout controls,
      @NonNull LinearLayout mainRl) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.controls = controls;
    this.mainRl = mainRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarsTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result the LinearLayout; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_stars_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutStarsTransparentBinding.bind(root);
  }

  @NonNull
  public static LayoutStarsTransparentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the failed view; if
    // btn_later and btn_submit exist but controls does not, the message names R.id.controls.
    missingId: {
      id = R.id.btn_later;
      FFButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FFButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      // The root layout itself is mainRl
      LinearLayout mainRl = (LinearLayout) rootView;

      // Only reached when no lookup failed, so none of the stored views is null.
      return new LayoutStarsTransparentBinding((LinearLayout) rootView, btnLater, btnSubmit,
          controls, mainRl);
    }
    // The resource name, not the raw number, goes into the exception text so the failure points to
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
