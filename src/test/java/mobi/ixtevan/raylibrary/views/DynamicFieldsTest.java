/*
 * Tests the dynamic profile fields, mainly the location field. In the profile flow, clicking the
 * location row starts MapActivity for a result with request code 111, the map's result is fed back
 * through receiveResult, and the field then updates its text and its value. A location value is
 * three SingleValues, an empty string followed by latitude and longitude, which the JSON output
 * and storedLocation both follow. The other tests build views in a bare activity to check
 * read-only display and that static fields are read by id and kept out of the dynamic values.
 */
package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.MapActivity;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.LocationField;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldLayout;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayLocationFieldView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayTitleFieldView;

@RunWith(RobolectricTestRunner.class)
public class DynamicFieldsTest {

    @Test
    public void profileLocationIsPickedOnTheMapAndComesBackAsTheFieldsValue() throws Exception {
        // The profile screen is opened with the required and editable extras set to true.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)
                .putExtra("is_required", true).putExtra("is_editable", true);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        // The field layout is the only direct child of the scroll view.
        DynamicFieldLayout fields = (DynamicFieldLayout) ((ScrollView) profile.findViewById(R.id.scrollView_fields)).getChildAt(0);
        // the required location is still empty
        assertFalse(fields.isAllFieldsFilled());

        // Index 1 is the location field; index 0 is the "name" field that appears first in the
        // JSON below.
        RayLocationFieldView location = (RayLocationFieldView) fields.getDynamicFieldViews().get(1);
        location.findViewById(R.id.locationLayout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // The profile must start MapActivity with request code 111; receiveResult below routes the
        // answer back by matching this intent.
        assertEquals(111, request.requestCode);
        assertEquals(MapActivity.class.getName(), request.intent.getComponent().getClassName());

        MapActivity map = Robolectric.buildActivity(MapActivity.class, request.intent).setup().get();
        ((EditText) map.findViewById(R.id.editText_latitude)).setText("33.8967");
        ((EditText) map.findViewById(R.id.editText_longitude)).setText("35.5");
        map.findViewById(R.id.button_done).performClick();
        assertTrue(map.isFinishing());
        // Passes the map's result code and data to the profile, as the framework would on return.
        shadowOf(profile).receiveResult(request.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        TextView latLong = location.findViewById(R.id.textViewLatLong);
        // "33.8967" shows as "33.89", so it is cut to two decimals, not rounded (rounding would
        // give 33.90); "35.5" is shown as it is.
        assertEquals("33.89, 35.5", latLong.getText().toString());
        assertTrue(fields.isAllFieldsFilled());
        // The stored value keeps full precision, "33.8967", in the three-value layout, and the
        // unfilled name field shows up with an empty values list.
        assertEquals("[{\"field_id\":\"name\",\"values\":[]},{\"field_id\":\"location\",\"values\":[\"\",\"33.8967\",\"35.5\"]}]",
                fields.getJsonDynamicFieldValues().toString());
    }

    /**
     * Builds a location field whose value follows the three-value layout of empty string, latitude
     * and longitude; isStatic sets whether it is a static field.
     */
    private static LocationField storedLocation(boolean isStatic, String lat, String lng) {
        return new LocationField("location", "Location", isStatic, false, new DynamicFieldValue(
                Arrays.asList(new SingleValue(""), new SingleValue(lat), new SingleValue(lng))));
    }

    @Test
    public void readOnlyStoredLocationShowsTruncatedCoordinatesAndOpensTheMapToView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RayLocationFieldView view = new RayLocationFieldView(activity, storedLocation(false, "33.8967", "-5.0"), false, false, true);
        TextView latLong = view.findViewById(R.id.textViewLatLong);
        // A negative value is shown unchanged: "-5.0" has at most two decimals, so nothing is cut.
        assertEquals("33.89, -5.0", latLong.getText().toString());
        assertEquals(View.VISIBLE, latLong.getVisibility());

        view.findViewById(R.id.locationLayout).performClick();
        Intent viewing = shadowOf(activity).getNextStartedActivity();
        // The map is opened with the full-precision strings, not the shortened display text.
        assertEquals("33.8967", viewing.getStringExtra("extralat"));
        assertEquals("-5.0", viewing.getStringExtra("extralng"));
    }

    @Test
    public void readOnlyEmptyLocationShowsNotAvailable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationField empty = new LocationField("location", "Location", false, false, new DynamicFieldValue(Collections.emptyList()));
        RayLocationFieldView view = new RayLocationFieldView(activity, empty, false, false, false);
        // With no stored values the field shows "N/A".
        assertEquals("N/A", ((TextView) view.findViewById(R.id.textViewLatLong)).getText().toString());
        // The value stays empty, with no placeholder entries added.
        assertEquals(0, view.getFieldValue().values.size());
    }

    @Test
    public void staticFieldsAreReadByIdAndLeftOutOfTheDynamicValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout is built directly in code, so only the two views added below are in it.
        DynamicFieldLayout layout = new DynamicFieldLayout(activity);
        layout.addDynamicViews(Arrays.<DynamicFieldView>asList(
                new RayTitleFieldView(activity, new TitleField("about", "About"), true),
                new RayLocationFieldView(activity, storedLocation(true, "1.5", "2.5"), true, false, false)));

        // a static field is read by id, from its first value
        assertEquals(Collections.singletonMap("location", ""), layout.getStaticFieldValues());
        // getValue finds the static field by id and returns the same first value.
        assertEquals("", layout.getValue("location"));
        // Only the title field "about" reaches the dynamic values, with an empty list; the static
        // location is left out.
        assertEquals("[{\"field_id\":\"about\",\"values\":[]}]", layout.getJsonDynamicFieldValues().toString());
    }
}
