// Stands in for com.google.android.gms.maps.MapView (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view holding the (not drawn) map's place in the layout; the lifecycle calls have nothing to draw.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * Hands the map to the callback later, on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check here, unlike the Maps SDK.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
