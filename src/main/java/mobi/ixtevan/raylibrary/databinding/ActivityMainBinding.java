/*
 * Binds the main layout: a ConstraintLayout root holding a tab bar, a pager, a container frame, a
 * button view and a separator. Both inflate overloads, or a direct call to bind, lead to one
 * lookup pass that finds five child views in order and throws on the first one absent. mainLayout
 * needs no lookup, because it is the root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.MyViewPager;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayoutWithIcons bottomTabsLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView and getRoot(). Constraints set on it apply to the whole screen.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final AppCompatImageView rayBtn;

  @NonNull
  public final View separator;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayoutWithIcons bottomTabsLayout, @NonNull FrameLayout container,
      @NonNull ConstraintLayout mainLayout, @NonNull MyViewPager pager,
      @NonNull AppCompatImageView rayBtn, @NonNull View separator) {
    this.rootView = rootView;
    this.bottomTabsLayout = bottomTabsLayout;
    this.container = container;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.rayBtn = rayBtn;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root rather than parent. A
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception below, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.bottomTabsLayout;
      TabLayoutWithIcons bottomTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This step makes no lookup and leaves id unchanged. It casts the root, so a root that is
      // not a ConstraintLayout throws ClassCastException here, after bottomTabsLayout and
      // container are found but before pager is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pager;
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ray_btn;
      AppCompatImageView rayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rayBtn == null) {
        break missingId;
      }

      // separator is typed as plain View, so any view class with this id passes; only absence
      // fails.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomTabsLayout, container,
          mainLayout, pager, rayBtn, separator);
    }
    // Example: if pager is missing, id holds R.id.pager and the message ends with id/pager; the
    // later ray_btn and separator lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
