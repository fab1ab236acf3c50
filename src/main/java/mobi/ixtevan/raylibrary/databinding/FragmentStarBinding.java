/*
 * Holds typed references to the views of the fragment_star layout, whose root is a FrameLayout.
 * inflate creates the layout and passes its root to bind, which looks up seven child views by id
 * and throws, naming the first one missing. One field, vFrame, is not looked up at all but is the
 * root itself, so vFrame and getRoot return the same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class FragmentStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBottomBox;

  @NonNull
  public final FrameLayout vDismissStar;

  /**
   * Same object as rootView; it is filled from the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout vFrame;

  @NonNull
  public final LinearLayout vStarBox;

  @NonNull
  public final LinearLayout vTitle;

  private FragmentStarBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull RatingBar starRating, @NonNull TextView tvTitle, @NonNull LinearLayout vBottomBox,
      @NonNull FrameLayout vDismissStar, @NonNull FrameLayout vFrame,
      @NonNull LinearLayout vStarBox, @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.starRating = starRating;
    this.tvTitle = tvTitle;
    this.vBottomBox = vBottomBox;
    this.vDismissStar = vDismissStar;
    this.vFrame = vFrame;
    this.vStarBox = vStarBox;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Field order sets the lookup order, so if btnSubmit and tvTitle were both missing, the
    // message would name btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      LinearLayout vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
        break missingId;
      }

      id = R.id.vDismissStar;
      FrameLayout vDismissStar = ViewBindings.findChildViewById(rootView, id);
      if (vDismissStar == null) {
        break missingId;
      }

      // There is no id lookup or null check here. The root is cast directly, so a root that is not
      // a FrameLayout throws ClassCastException at this point, before vStarBox and vTitle are
      // checked.
      FrameLayout vFrame = (FrameLayout) rootView;

      id = R.id.vStarBox;
      LinearLayout vStarBox = ViewBindings.findChildViewById(rootView, id);
      if (vStarBox == null) {
        break missingId;
      }

      id = R.id.vTitle;
      LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, stored as both
      // rootView and vFrame.
      return new FragmentStarBinding((FrameLayout) rootView, btnSubmit, starRating, tvTitle,
          vBottomBox, vDismissStar, vFrame, vStarBox, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
