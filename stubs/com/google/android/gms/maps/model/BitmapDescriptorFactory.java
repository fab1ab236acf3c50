// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Needs no Maps initialization here, unlike the Maps SDK.
        return new BitmapDescriptor(resourceId);
    }
}
