/*
 * Shows a location as coordinate text and, in edit mode, lets the user type new coordinates into
 * two fields. preGUI reads the extras, and GUI takes the coordinates from the LocationField when
 * one is given, else from the extralat and extralng strings. Done writes the parsed numbers into
 * that same field object and returns it.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.DynamicFields.LocationField;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Shows a location as its coordinates: the "extralat"/"extralng" texts, or the LocationField in
 * "values". With "isEdit" the coordinates can be changed, and Done returns the field with them
 * under "values".
 */
public class MapActivity extends RayBaseActivity {

    private LocationField locationField;
    private boolean isEdit;
    private EditText latitudeEditText, longitudeEditText;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        locationField = (LocationField) getIntent().getSerializableExtra("values");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.map, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        String lat, lng;
        if (locationField != null) {
            // A null coordinate shows as empty text; a latitude of 1.5 shows as "1.5".
            lat = locationField.getLatitude() == null ? "" : "" + locationField.getLatitude();
            lng = locationField.getLongitude() == null ? "" : "" + locationField.getLongitude();
        } else {
            lat = getIntent().getStringExtra("extralat");
            lng = getIntent().getStringExtra("extralng");
        }
        TextView latLongTextView = findViewById(R.id.textView_lat_long);
        // Latitude 1.5 and longitude 2.0 show as "1.5, 2.0"; an empty latitude shows n_a instead.
        latLongTextView.setText(lat.isEmpty() ? getString(R.string.n_a) : lat + ", " + lng);

        // Editing needs a LocationField to write into, so with only the extralat and extralng
        // texts the screen stays read-only.
        if (isEdit && locationField != null) {
            latitudeEditText = findViewById(R.id.editText_latitude);
            longitudeEditText = findViewById(R.id.editText_longitude);
            View doneButton = findViewById(R.id.button_done);
            latitudeEditText.setText(lat);
            longitudeEditText.setText(lng);
            latitudeEditText.setVisibility(View.VISIBLE);
            longitudeEditText.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setOnClickListener(v -> returnPickedLocation());
        }
    }

    /**
     * Stays on the screen while either coordinate is not a number.
     */
    private void returnPickedLocation() {
        try {
            // Empty text or text such as "abc" throws NumberFormatException, which leaves the
            // screen open.
            double lat = Double.parseDouble(latitudeEditText.getText().toString());
            double lng = Double.parseDouble(longitudeEditText.getText().toString());
            // Both values are parsed before either setter runs, so a bad longitude leaves the
            // latitude unchanged as well.
            locationField.setLatitude(lat);
            locationField.setLongitude(lng);
        } catch (NumberFormatException e) {
            return;
        }
        // The same LocationField, now changed, goes back under "values", the key
        // EditProfileActivity reads.
        setResult(RESULT_OK, new Intent().putExtra("values", locationField));
        finish();
    }
}
