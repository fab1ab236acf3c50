/*
 * Wraps the item_recent layout, whose root view is itself a RecentItemView, so rootView and
 * recentItemView are the same object. Both inflate overloads end in bind, which casts the root
 * without any child lookup.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem.RecentItemView;

public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  private final RecentItemView rootView;

  @NonNull
  public final RecentItemView recentItemView;

  private ItemRecentBinding(@NonNull RecentItemView rootView,
      @NonNull RecentItemView recentItemView) {
    this.rootView = rootView;
    this.recentItemView = recentItemView;
  }

  @Override
  @NonNull
  public RecentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view instead of the parent, so bind always
    // gets the RecentItemView; parent must be non-null when attachToParent is true, as addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemRecentBinding.bind(root);
  }

  @NonNull
  public static ItemRecentBinding bind(@NonNull View rootView) {
    // The runtime check is needed because @NonNull is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecentItemView.
    RecentItemView recentItemView = (RecentItemView) rootView;

    return new ItemRecentBinding((RecentItemView) rootView, recentItemView);
  }
}
