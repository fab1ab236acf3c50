/*
 * Wraps the view_visitor_row layout in typed references to its checkbox, images and text views.
 * Both inflate methods inflate the layout and pass the row to bind, which looks up each required
 * child by id and builds the binding, throwing as soon as one is absent. The root FrameLayout is
 * exposed through getRoot and again as vRow.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewVisitorRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView ivDeleteVisitor;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHostId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Holds the same object as rootView, because bind casts the root view into both constructor
   * slots.
   */
  @NonNull
  public final FrameLayout vRow;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ViewVisitorRowBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView ivDeleteVisitor, @NonNull ImageView ivDot,
      @NonNull RoundedImageView ivUserImage, @NonNull TextView tvEmail, @NonNull TextView tvHostId,
      @NonNull TextView tvName, @NonNull TextView tvNationality, @NonNull TextView tvPhoneNumber,
      @NonNull FrameLayout vRow) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivDeleteVisitor = ivDeleteVisitor;
    this.ivDot = ivDot;
    this.ivUserImage = ivUserImage;
    this.tvEmail = tvEmail;
    this.tvHostId = tvHostId;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vRow = vRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row is inflated detached and takes no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVisitorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes inflate return the row
    // itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.view_visitor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitorRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // missing view's id, while the success path returns from inside the block.
    missingId: {
      id = R.id.checkBox;
      // findChildViewById searches only the root's descendants, so a matching id elsewhere in the
      // window does not satisfy the lookup.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivDeleteVisitor;
      AppCompatImageView ivDeleteVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVisitor == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHostId;
      TextView tvHostId = ViewBindings.findChildViewById(rootView, id);
      if (tvHostId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other type fails here with a ClassCastException
      // instead of the missing-view error.
      FrameLayout vRow = (FrameLayout) rootView;

      return new ViewVisitorRowBinding((FrameLayout) rootView, checkBox, ivDeleteVisitor, ivDot,
          ivUserImage, tvEmail, tvHostId, tvName, tvNationality, tvPhoneNumber, vRow);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
