/*
 * Holds typed references to a comment row: a RelativeLayout root with four required children, an
 * attachments LinearLayout and FFTextViews for body, time and username. inflate builds the tree
 * from item_comment and hands it to bind, which looks each child up by id in a fixed order. The
 * binding is constructed only when all four lookups succeed, so every public field is non-null
 * once an instance exists.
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
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCommentAttachments;

  @NonNull
  public final FFTextView textViewCommentBody;

  @NonNull
  public final FFTextView textViewTime;

  @NonNull
  public final FFTextView textViewUsername;

  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCommentAttachments, @NonNull FFTextView textViewCommentBody,
      @NonNull FFTextView textViewTime, @NonNull FFTextView textViewUsername) {
    this.rootView = rootView;
    this.layoutCommentAttachments = layoutCommentAttachments;
    this.textViewCommentBody = textViewCommentBody;
    this.textViewTime = textViewTime;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup it names the
    // first missing view.
    int id;
    // The labelled block works as an early exit: each break skips the constructor and falls
    // through to the error below. For example, if textView_time is absent, the attachments and
    // body lookups succeed, break leaves id set to R.id.textView_time, and username is never
    // searched for.
    missingId: {
      id = R.id.layout_comment_attachments;
      LinearLayout layoutCommentAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentAttachments == null) {
        break missingId;
      }

      id = R.id.textView_comment_body;
      FFTextView textViewCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentBody == null) {
        break missingId;
      }

      id = R.id.textView_time;
      FFTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_username;
      FFTextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root must be a RelativeLayout for
      // this cast to succeed.
      return new ItemCommentBinding((RelativeLayout) rootView, layoutCommentAttachments,
          textViewCommentBody, textViewTime, textViewUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
