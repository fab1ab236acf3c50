/*
 * Holds the views of one attachment row: an icon card, name and type text views and a close icon,
 * all inside a CardView root. inflate builds the tree from the layout resource and passes it to
 * bind. bind takes the root itself as attachmentContainer and looks up the other four children by
 * id, throwing with the first missing id's name if any lookup fails.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewAttachmentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a looked-up child: bind assigns the root CardView here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final CardView attachmentContainer;

  @NonNull
  public final CardView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView attachmentType;

  @NonNull
  public final AppCompatImageView closeIcon;

  private ViewAttachmentRowBinding(@NonNull CardView rootView,
      @NonNull CardView attachmentContainer, @NonNull CardView attachmentIcon,
      @NonNull TextView attachmentName, @NonNull TextView attachmentType,
      @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.attachmentType = attachmentType;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_attachment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is set; a root that is not a CardView throws
      // ClassCastException here and never reaches the missing-view message.
      CardView attachmentContainer = (CardView) rootView;

      id = R.id.attachmentIcon;
      // Each break leaves id on the failing lookup; a missing R.id.attachmentType, for example,
      // skips the closeIcon lookup and puts attachmentType's name in the exception.
      CardView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentType;
      TextView attachmentType = ViewBindings.findChildViewById(rootView, id);
      if (attachmentType == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // rootView is passed both directly and through attachmentContainer, so the root and
      // container fields end up identical.
      return new ViewAttachmentRowBinding((CardView) rootView, attachmentContainer, attachmentIcon,
          attachmentName, attachmentType, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
