// Stands in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A fragment holding the (not drawn) map's place in the layout.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Hands the map to the callback later, on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check here, unlike the Maps SDK.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
