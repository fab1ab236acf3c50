/*
 * Inflates the location row layout into this view and keeps its title, coordinate text, coordinate
 * row and two icon views in protected fields for subclasses. DynamicFieldView.init reads views
 * through abstract getters, so subclasses should call init only after this constructor has found
 * them.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A field row of title, coordinates and icons; the coordinates row is a direct child of this view.
 */
public abstract class LocationFieldView extends DynamicFieldView {

    protected View locationLayout;
    protected FFTextView textViewLatLong;
    protected CustomImageView visibleImageView;
    protected CustomImageView adminImageView;
    protected FFTextView titleTextView;

    public LocationFieldView(Context context) {
        super(context);
        // inflate attaches the layout here, so the findViewById calls below find its children.
        inflate(context, R.layout.relative_layout_location_field, this);
        titleTextView = findViewById(R.id.textViewTitle);
        locationLayout = findViewById(R.id.locationLayout);
        textViewLatLong = findViewById(R.id.textViewLatLong);
        visibleImageView = findViewById(R.id.visibleImageView);
        adminImageView = findViewById(R.id.adminImageView);
    }
}
