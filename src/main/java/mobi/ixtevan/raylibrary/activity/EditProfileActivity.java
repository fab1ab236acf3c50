/*
 * Builds the profile form in code from JSON: the registration response handed in, else the stored
 * profile JSON, else an empty object. A name row, a phone row when a number is given, and a
 * location row go into a DynamicFieldLayout inside the scroll view. Location edits come back
 * through onActivityResult, which hands the field returned by MapActivity to the layout's location
 * view. A JSON parse failure does not stop the screen; the rows just come out blank.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicFieldValue;
import mobi.ixtevan.raylibrary.object.DynamicFields.LocationField;
import mobi.ixtevan.raylibrary.object.DynamicFields.SingleValue;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldLayout;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.DynamicFieldView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayLocationFieldView;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.RayTitleFieldView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * The user's profile fields: the name, the phone number when handed one, and the location, which
 * MapActivity edits (request 111). The fields come from the handed registration response, or else
 * from the stored user profile.
 */
public class EditProfileActivity extends RayBaseActivity {
    /**
     * When present, this extra takes the place of the stored profile as the source of the fields.
     */
    private static final String EXTRA_REGISTRATION_RESPONSE = "registration_response";
    private static final String EXTRA_PHONE_NUMBER = "phone_number";

    /**
     * Kept after GUI so onActivityResult can reach the location view.
     */
    private DynamicFieldLayout dynamicFieldLayout;

    /**
     * Resumes an incomplete registration with what its first steps returned; the email is not
     * shown here.
     */
    public static void openCompleteRegistrationFlow(Context context, String registrationResponse, String phoneNumber, String email) {
        // Both flags are true here, so the location row is editable and required; the phone number
        // goes along for its own row.
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("is_required", true);
        intent.putExtra("is_editable", true);
        intent.putExtra(EXTRA_REGISTRATION_RESPONSE, registrationResponse);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.edit_profile, RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Opened without these extras, the screen defaults to a location row that is neither
        // editable nor required.
        boolean isRequired = getIntent().getBooleanExtra("is_required", false);
        boolean isEditable = getIntent().getBooleanExtra("is_editable", false);
        String profileJson = getIntent().getStringExtra(EXTRA_REGISTRATION_RESPONSE);
        if (profileJson == null) profileJson = S.prefs.getUserProfileJson();
        JSONObject profile;
        try {
            // A null source parses as {}, so every optString and optJSONObject below returns its
            // empty default.
            profile = new JSONObject(profileJson == null ? "{}" : profileJson);
        } catch (JSONException e) {
            // Malformed JSON is replaced by an empty object rather than closing the screen.
            profile = new JSONObject();
        }

        List<DynamicFieldView> views = new ArrayList<>();
        // A stored profile holds the name as profile.fullname; a registration response as first and last name.
        JSONObject stored = profile.optJSONObject("profile");
        // Missing names read as empty strings, so first "Ann" with no last name gives "Ann " and
        // then "Ann" after trim; both missing give an empty name.
        String name = stored != null ? stored.optString("fullname") : (profile.optString("first_name") + " " + profile.optString("last_name")).trim();
        views.add(new RayTitleFieldView(this, new TitleField("name", name)));
        String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        // An empty number is treated like a missing one, so no phone row appears.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            views.add(new RayTitleFieldView(this, new TitleField("phone_number", phoneNumber), true));
        }
        // Without a location object, locationField gets no values at all.
        views.add(new RayLocationFieldView(this, locationField(profile.optJSONObject("location")), isEditable, false, isRequired));

        dynamicFieldLayout = new DynamicFieldLayout(this);
        dynamicFieldLayout.addDynamicViews(views);
        ((ViewGroup) findViewById(R.id.scrollView_fields)).addView(dynamicFieldLayout);
    }

    /**
     * The stored value of a location is three entries: an empty one, the latitude, the longitude.
     */
    private LocationField locationField(JSONObject location) {
        // Example: {"latitude":"1.5","longitude":"2"} gives the values "", "1.5", "2"; optString
        // returns "" for a missing key.
        List<SingleValue> values = new ArrayList<>();
        if (location != null) {
            values.add(new SingleValue(""));
            values.add(new SingleValue(location.optString("latitude")));
            values.add(new SingleValue(location.optString("longitude")));
        }
        return new LocationField("location", getString(R.string.your_location), false, false, new DynamicFieldValue(values));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 111 that carries data is applied; MapActivity
        // returns the changed field under "values", the key read here.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            ((RayLocationFieldView) dynamicFieldLayout.getLocationView()).setLocationField((DynamicField) data.getSerializableExtra("values"));
        }
    }
}
