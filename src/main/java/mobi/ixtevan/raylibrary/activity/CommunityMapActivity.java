/*
 * Shows one location on a Google map with a pin, next to a name, icon, location text and image
 * passed in through the launching intent. preGUI reads the extras. GUI asks for the map
 * asynchronously and binds the views. postGUI connects a location-services client, fills the views
 * and wires the click handlers. When onMapReady arrives, it parses the coordinates, adds a single
 * marker stored under the key "company", gives it an icon and moves the camera to it. Tapping the
 * link text hands a geo: URI to an external map app, and tapping the image opens it on its own
 * screen.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class CommunityMapActivity extends RayBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed with the location permission request in
     * checkMapPermissionAndSetLocation.
     */
    private static final int REQUEST_CODE_MAP_ASK_PERMISSIONS = 101;
    /**
     * The map handed to onMapReady; it goes with this screen.
     */
    GoogleMap map;
    /**
     * Set only by setLocations; it stays null when parsing fails, which makes addMarkers add
     * nothing.
     */
    private LatLng companyLocationLatLng;
    /**
     * Built lazily in postGUI and disconnected in onDestroy; its callbacks below are empty.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Only the key "company" is used: addMarkers writes it, and addIcons and animateCamera read it
     * back.
     */
    private HashMap<String, Marker> markers;
    private RoundedImageView companyIconImageView;
    private FFTextView companyNameTextView, locationTextView, openGoogleMapTextView;
    private RoundedImageView companyLocationImageView;
    private String companyName;
    private String companyImage;
    private mobi.ixtevan.raylibrary.object.Location locationObject;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        companyName = getIntent().getStringExtra("company_name");
        companyImage = getIntent().getStringExtra("company_icon");
        // Can be null when the extra is missing; the later steps then show no location.
        locationObject = (mobi.ixtevan.raylibrary.object.Location) getIntent().getSerializableExtra("location_object");

    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // The map is not available here; it arrives later through onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        markers = new HashMap<>();
        companyIconImageView = findViewById(R.id.imageView_company_icon);
        companyNameTextView = findViewById(R.id.textView_company_name);
        locationTextView = findViewById(R.id.textView_company_location);
        openGoogleMapTextView = findViewById(R.id.textView_open_in_google_map);
        companyLocationImageView = findViewById(R.id.imageView_company_location);
    }

    @Override
    public void postGUI(@Nullable Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        if (mGoogleApiClient == null) buildGoogleApiClient();
        // An existing client is reused, and connect is skipped if it is already connected.
        if (!mGoogleApiClient.isConnected()) mGoogleApiClient.connect();
        companyNameTextView.setText(companyName);
        // For example, a name of "Main Gate" and directions of "Door 2" show as "Main Gate Door
        // 2". With no location object, the view keeps its layout text.
        if(locationObject != null) locationTextView.setText(String.format("%s %s", locationObject.getLocationName(), locationObject.getDirections()));
        companyIconImageView.setImageUrl(companyImage);
        if (locationObject != null) companyLocationImageView.setImageUrl(locationObject.getLocationImage());
        setListener();
    }


    private void setListener() {
        // Coordinates are parsed again on each tap, so a null location object or null or
        // non-numeric strings end in the toast instead of a crash.
        openGoogleMapTextView.setOnClickListener(view -> {
            double latitude, longitude;
            try {
                latitude = Double.parseDouble(locationObject.getLatitude());
                longitude = Double.parseDouble(locationObject.getLongitude());
            } catch (NumberFormatException | NullPointerException e) {
                Toast.makeText(mContext, R.string.the_location_is_misconfigured, Toast.LENGTH_LONG).show();
                return;
            }
            String label = companyName;
            String uriBegin = "geo:" + latitude + "," + longitude;
            String query = latitude + "," + longitude + "(" + label + ")";
            String encodedQuery = Uri.encode(query);
            // For latitude 30.5, longitude 31.2 and label "Hub", this builds
            // "geo:30.5,31.2?q=30.5%2C31.2(Hub)&z=16". Uri.encode escapes the comma but leaves the
            // parentheses, and z=16 is the requested zoom.
            String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        companyLocationImageView.setOnClickListener(view -> {
            // Without a location object there is no image to open.
            if (locationObject == null) return;
            Intent intent = new Intent(mContext, CommunityLocationImageActivity.class);
            intent.putExtra("location_image", locationObject.getLocationImage());
            startActivity(intent);
        });
    }


    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.location), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_map;
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be stored first, because the permission check and addMarkers both read this
        // field.
        map = googleMap;
        checkMapPermissionAndSetLocation();
        map.getUiSettings().setAllGesturesEnabled(true);
        // Reserves 270 pixels at the bottom, which shifts the map's controls and its visual centre
        // upward.
        map.setPadding(0, 0, 0, 270);
        setLocations();
        addMarkers();
        // Without a marker there is nothing to dress or centre on.
        if (!markers.containsKey("company")) return;
        addIcons();
        animateCamera();
        setMarkerListener();
    }

    private void checkMapPermissionAndSetLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permission is requested only when both fine and coarse location are missing. If
            // either one is granted, the my-location layer is turned on. After a request, this
            // method does not turn it on.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_MAP_ASK_PERMISSIONS);
            } else {
                map.setMyLocationEnabled(true);
            }
        } else {
            // Below API 23, location permissions are granted at install time, so no runtime check
            // is made.
            map.setMyLocationEnabled(true);
        }
    }

    private void setLocations() {
        try {
            companyLocationLatLng = new LatLng(Double.parseDouble(locationObject.getLatitude()), Double.parseDouble(locationObject.getLongitude()));
        } catch (NumberFormatException | NullPointerException nfe) {
            // On bad or missing coordinates the error is only shown, and companyLocationLatLng
            // stays null for the steps that follow.
            Toast.makeText(mContext, R.string.the_location_is_misconfigured, Toast.LENGTH_LONG).show();
        }
    }

    private void addMarkers() {
        // Returns when either value is null, so a position that failed to parse adds no marker.
        if (map == null || companyLocationLatLng == null) return;

        markers.put("company", map.addMarker(new MarkerOptions().position(companyLocationLatLng)));
    }

    private void addIcons() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.pin_location);
        markers.get("company").setIcon(bitmapDescriptor);
    }

    private void animateCamera() {
        // The camera centres on the stored marker's position at the zoom value 100.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(markers.get("company").getPosition(), 100);
        map.animateCamera(cameraUpdate);
    }

    private void setMarkerListener() {
        map.setOnMarkerClickListener(marker -> {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 100);
            map.animateCamera(cameraUpdate);
            // Returning true consumes the tap, so the map's default marker handling does not run;
            // the camera move above is done instead.
            return true;
        });
    }
}
