/*
 * Binds activity_chat, whose root FrameLayout is exposed as middleContentFrame as well as through
 * getRoot(). Both fields hold the same view and are set once in the private constructor. Instances
 * come only from inflate or bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout middleContentFrame;

  private ActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout middleContentFrame) {
    this.rootView = rootView;
    this.middleContentFrame = middleContentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout; any other type throws
    // ClassCastException.
    FrameLayout middleContentFrame = (FrameLayout) rootView;

    return new ActivityChatBinding((FrameLayout) rootView, middleContentFrame);
  }
}
