/*
 * Holds the views of one tab: an icon, a text label and a notification dot image inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the three
 * children by id in order. bind builds the holder only when all three exist; otherwise it throws
 * with the missing id's name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class TabRayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FFTextView label;

  @NonNull
  public final AppCompatImageView notificationDot;

  private TabRayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull FFTextView label, @NonNull AppCompatImageView notificationDot) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.notificationDot = notificationDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params while
    // still returning the tab's own root; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.tab_ray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to its id; if R.id.label is not found,
    // notificationDot is never searched and the message names label.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      FFTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.notificationDot;
      AppCompatImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new TabRayBinding((ConstraintLayout) rootView, icon, label, notificationDot);
    }
    // The label missingId and this local variable can share a name because Java keeps statement
    // labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
