/*
 * Read-only holder for a location's name, directions, image and coordinates. Latitude and
 * longitude stay strings, so any numeric use needs parsing, and Double.parseDouble throws on null
 * or non-numeric text.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

/**
 * A company location; latitude and longitude come as text.
 */
public class Location implements Serializable {
    private String locationName;
    private String directions;
    private String locationImage;
    private String latitude;
    private String longitude;

    public String getLocationName() {
        return locationName;
    }

    public String getDirections() {
        return directions;
    }

    public String getLocationImage() {
        return locationImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
