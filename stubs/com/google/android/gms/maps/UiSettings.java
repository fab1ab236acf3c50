// Stands in for com.google.android.gms.maps.UiSettings (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * No gestures reach a map that is not drawn.
     */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
