/*
 * Drives CommunityMapActivity under Robolectric with a company name, an icon and a Location parsed
 * from JSON, then checks the screen it shows, the map marker and camera, and the intents or toasts
 * its two links produce. The helper open builds every activity the same way, varying only the
 * latitude text. It then drains the main looper so work posted during setup has run before any
 * assertion. Each test reads the activity's map field for markers, camera and padding, and the
 * shadow activity for started intents.
 */
package mobi.ixtevan.raylibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.ServerRule;
import mobi.ixtevan.raylibrary.object.Location;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

@RunWith(RobolectricTestRunner.class)
public class CommunityMapTest {
    /**
     * An absolute path to a real PNG in the module, resolved from the test's working directory; it
     * serves as both the company icon and the location image.
     */
    private static final String IMAGE = new File("src/main/res/drawable-nodpi/ic_launcher.png").getAbsolutePath();

    /**
     * The latitude is spliced into the JSON as a string, so a non-numeric value such as "north"
     * still builds a Location and reaches the activity's own coordinate check.
     */
    private CommunityMapActivity open(String latitude) {
        Location location = new Gson().fromJson("{\"locationName\":\"Tower A\",\"directions\":\"Second floor\","
                + "\"locationImage\":\"" + IMAGE + "\",\"latitude\":\"" + latitude + "\",\"longitude\":\"35.5\"}", Location.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityMapActivity.class)
                .putExtra("company_name", "Cedar Labs")
                .putExtra("company_icon", IMAGE)
                .putExtra("location_object", location);
        // setup() takes the activity through create, start and resume, so views and the map are in
        // place when it returns.
        CommunityMapActivity activity = Robolectric.buildActivity(CommunityMapActivity.class, intent).setup().get();
        // Runs tasks posted to the main looper during setup; without this the marker and camera
        // could still be pending when the tests assert.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheCompanyAndPinsTheLocationWithTheCameraOnIt() {
        CommunityMapActivity activity = open("33.9");
        assertEquals("Cedar Labs", ((TextView) activity.findViewById(R.id.textView_company_name)).getText().toString());
        // Name and directions are joined with a single space: "Tower A" + " " + "Second floor".
        assertEquals("Tower A Second floor", ((TextView) activity.findViewById(R.id.textView_company_location)).getText().toString());
        RoundedImageView icon = activity.findViewById(R.id.imageView_company_icon);
        // The icon loads asynchronously, so the test polls until a drawable is set rather than
        // checking at once.
        ServerRule.await(() -> icon.getDrawable() != null);

        assertEquals(1, activity.map.getMarkers().size());
        Marker marker = activity.map.getMarkers().get(0);
        // A delta of 0 demands the exact double parsed from "33.9".
        assertEquals(33.9, marker.getPosition().latitude, 0);
        assertEquals(35.5, marker.getPosition().longitude, 0);
        assertEquals(R.drawable.pin_location, marker.getIcon().getResourceId());
        // Identity comparison: the camera target must be the very LatLng object used for the
        // marker, not just an equal one.
        assertTrue(activity.map.getCameraPosition().target == marker.getPosition());
        assertEquals(270, activity.map.getPadding()[3]);
    }

    @Test
    public void openInMapsStartsTheGeoLinkAndThePhotoOpensFullScreen() {
        CommunityMapActivity activity = open("33.9");
        activity.findViewById(R.id.textView_open_in_google_map).performClick();
        Intent geo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // Latitude and longitude form the geo path, the query repeats them with the comma encoded
        // as %2C and labels the pin with the company name (space as %20), and z=16 fixes the zoom.
        assertEquals("geo:33.9,35.5?q=33.9%2C35.5(Cedar%20Labs)&z=16", geo.getDataString());

        activity.findViewById(R.id.imageView_company_location).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityLocationImageActivity.class.getName(), image.getComponent().getClassName());
        // The full-screen image gets the same path that was given as locationImage.
        assertEquals(IMAGE, image.getStringExtra("location_image"));
    }

    @Test
    public void badCoordinatesShowTheMessageAndAddNoMarker() {
        CommunityMapActivity activity = open("north");
        assertEquals("The location is misconfigured", ShadowToast.getTextOfLatestToast());
        // The padding is applied even when the coordinates cannot be parsed.
        assertEquals(270, activity.map.getPadding()[3]);
        assertTrue(activity.map.getMarkers().isEmpty());
        // Clearing first keeps any intent left over from setup from being mistaken for one started
        // by the click.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.textView_open_in_google_map).performClick();
        // Two toasts: one from opening with bad coordinates and a second from the click, which
        // repeats the message instead of starting a maps intent.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // without a location the company alone is shown, and neither link opens anything
        CommunityMapActivity none = Robolectric.buildActivity(CommunityMapActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommunityMapActivity.class).putExtra("company_name", "Cedar Labs").putExtra("company_icon", IMAGE)).setup().get();
        // Built without a location_object extra, so the activity must cope with no Location at
        // all.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(none.map.getMarkers().isEmpty());
        shadowOf(none).clearNextStartedActivities();
        none.findViewById(R.id.textView_open_in_google_map).performClick();
        none.findViewById(R.id.imageView_company_location).performClick();
        // Neither click started an activity, so a single null check covers both links.
        assertNull(shadowOf(none).getNextStartedActivity());
    }
}
