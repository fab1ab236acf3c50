// Stands in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
