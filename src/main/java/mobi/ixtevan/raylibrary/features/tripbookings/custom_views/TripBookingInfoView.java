/*
 * LinearLayout subclass that forwards the code and XML-inflation constructors only, so layouts can
 * name it; it adds no behaviour.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripBookingInfoView extends LinearLayout {

    public TripBookingInfoView(@NonNull Context context) {
        super(context);
    }

    public TripBookingInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
