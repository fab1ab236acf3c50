// Stands in for com.google.android.gms.maps.GoogleMap (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that is not drawn: it records its markers, camera and padding.
 */
public class GoogleMap {
    private static final float MAX_ZOOM = 21;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition cameraPosition;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * The user's position is not drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * A marker needs a position.
     */
    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, Math.min(update.zoom, MAX_ZOOM));
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once, unlike the Maps SDK, where the camera position changes gradually as the
        // animation runs.
        moveCamera(update);
    }

    /**
     * No taps reach a map that is not drawn.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** What a drawn map would show: its markers, in the order added. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /** Left, top, right, bottom. */
    public int[] getPadding() {
        return padding;
    }
}
