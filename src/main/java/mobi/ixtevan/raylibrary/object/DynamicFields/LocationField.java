package mobi.ixtevan.raylibrary.object.DynamicFields;

/**
 * A location field: its stored value holds three entries, an empty one, then latitude and
 * longitude; the coordinates are set from it when shown, and from the map when picked.
 */
public class LocationField extends DynamicField {
    private static final long serialVersionUID = 1L;

    private final DynamicFieldValue value;
    /**
     * These are boxed, so null means no coordinates yet. Nothing here derives them from value;
     * callers set them.
     */
    private Double latitude;
    private Double longitude;

    public LocationField(String fieldId, String title, boolean isStatic, boolean isAdmin, DynamicFieldValue value) {
        super(fieldId, title, isStatic, isAdmin);
        this.value = value;
    }

    public DynamicFieldValue getValue() {
        return value;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
