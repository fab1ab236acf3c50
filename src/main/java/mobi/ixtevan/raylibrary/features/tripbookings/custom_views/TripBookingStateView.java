/*
 * LinearLayout subclass with just the code and XML-inflation constructors and no behaviour of its
 * own, usable by name in layouts.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripBookingStateView extends LinearLayout {

    public TripBookingStateView(@NonNull Context context) {
        super(context);
    }

    public TripBookingStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
