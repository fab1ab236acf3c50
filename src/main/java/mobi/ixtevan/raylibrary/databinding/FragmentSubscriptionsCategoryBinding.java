/*
 * Wraps the fragment_subscriptions_category layout, whose root is itself a RecyclerView and which
 * has no other bound views. bind needs no lookups: it casts the root and stores it twice, once as
 * the root and once as subscriptionsRecycler.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class FragmentSubscriptionsCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subscriptionsRecycler;

  private FragmentSubscriptionsCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subscriptionsRecycler) {
    this.rootView = rootView;
    this.subscriptionsRecycler = subscriptionsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params. addView
    // then attaches it when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsCategoryBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not enforced at run time, and casting null succeeds, so this check is
    // what stops a binding being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RecyclerView subscriptionsRecycler = (RecyclerView) rootView;

    return new FragmentSubscriptionsCategoryBinding((RecyclerView) rootView,
        subscriptionsRecycler);
  }
}
