/*
 * Holds the three child views of a marketplace unit row, an image and two texts, next to its
 * LinearLayout root, so a list can fill them without repeated lookups. Every inflation passes
 * through bind, which resolves the ids in the order unitImage, unitName, unitPrice and stops at
 * the first one absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemMarketplaceUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView unitImage;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView unitPrice;

  private ItemMarketplaceUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView unitImage, @NonNull TextView unitName, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.unitImage = unitImage;
    this.unitName = unitName;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketplaceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added afterwards, so it gets parent-typed
    // LayoutParams either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marketplace_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceUnitBinding bind(@NonNull View rootView) {
    // id outlives the labelled block, so after a break it still holds the id that failed. For
    // example, it is R.id.unitPrice when only the price text is absent, and getResourceName then
    // names it in the exception.
    int id;
    missingId: {
      id = R.id.unitImage;
      ImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ItemMarketplaceUnitBinding((LinearLayout) rootView, unitImage, unitName, unitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
