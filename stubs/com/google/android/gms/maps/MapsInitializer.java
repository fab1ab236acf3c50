// Stands in for com.google.android.gms.maps.MapsInitializer (play-services-maps, a map renderer), which Maven Central does not serve.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * Nothing to load without a renderer.
     */
    public static int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
