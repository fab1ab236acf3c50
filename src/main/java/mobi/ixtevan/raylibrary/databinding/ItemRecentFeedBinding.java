/*
 * Wraps the item_recent_feed layout, whose root is a FeedPostView exposed both as rootView and as
 * feedPostView. inflate creates the view unattached, optionally adds it to parent, and passes it
 * to bind, which casts the root directly.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView;

public final class ItemRecentFeedBinding implements ViewBinding {
  @NonNull
  private final FeedPostView rootView;

  @NonNull
  public final FeedPostView feedPostView;

  private ItemRecentFeedBinding(@NonNull FeedPostView rootView,
      @NonNull FeedPostView feedPostView) {
    this.rootView = rootView;
    this.feedPostView = feedPostView;
  }

  @Override
  @NonNull
  public FeedPostView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated FeedPostView rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recent_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemRecentFeedBinding.bind(root);
  }

  @NonNull
  public static ItemRecentFeedBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    FeedPostView feedPostView = (FeedPostView) rootView;

    return new ItemRecentFeedBinding((FeedPostView) rootView, feedPostView);
  }
}
