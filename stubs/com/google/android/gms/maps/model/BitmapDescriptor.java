// Stands in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps.model;

/**
 * A marker image, named by its drawable resource.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
