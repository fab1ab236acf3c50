/*
 * Binds the layout_stars layout, whose LinearLayout root is also exposed as mainRl, along with the
 * btnLater and btnSubmit buttons and the controls RelativeLayout. inflate creates the view
 * unattached, optionally adds it to parent, then calls bind. bind looks up the three children in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class LayoutStarsBinding implements ViewBinding {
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

  private LayoutStarsBinding(@NonNull LinearLayout rootView, @NonNull FFButton btnLater,
      @NonNull FFButton btnSubmit, @NonNull RelativeLayout controls,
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
  public static LayoutStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout rather than parent; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutStarsBinding.bind(root);
  }

  @NonNull
  public static LayoutStarsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup fails and break leaves the block, id
    // still names the missing view; for example, if btn_later is found but btn_submit is not, the
    // message ends with the resource name of R.id.btn_submit and controls is never searched.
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

      // Reached only when all three lookups succeeded, so every @NonNull field receives a real
      // view.
      return new LayoutStarsBinding((LinearLayout) rootView, btnLater, btnSubmit, controls, mainRl);
    }
    // Converts the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
