/*
 * Shows a location field as a bordered row with its coordinates cut to two decimal places, and
 * turns the LocationField's latitude and longitude into a three-entry FieldValue. Stored values
 * are read at positions 1 and 2 of a three-element list, the same layout getFieldValue writes back
 * with an empty first entry. When read-only, tapping a row that has coordinates opens MapActivity
 * on them; when editable, the row is exposed through getRow together with activity and
 * activityClick, which DynamicFieldLayout uses to start MapActivity.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MapActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.LocationField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.rayui.FFTextView;

public class RayLocationFieldView extends LocationFieldView {

    private LocationField locationField;
    private boolean isEditable;
    private boolean showIcons;
    private boolean isRequired;


    public RayLocationFieldView(Context mContext) {
        super(mContext);
    }


    public RayLocationFieldView(Context mContext, LocationField locationField, boolean isEditable, boolean showIcons, boolean isRequired) {
        super(mContext);
        // These two inherited fields are what DynamicFieldLayout checks before wiring the row to
        // launch MapActivity.
        this.activity = MapActivity.class;
        this.activityClick = true;
        this.isEditable = isEditable;
        this.locationField = locationField;
        this.showIcons=showIcons;
        this.isRequired=isRequired;

        init();
    }


    @Override
    public FieldValue getFieldValue() {
        List<String> values=new ArrayList<>();
        // A missing or exactly zero latitude yields an empty value list; otherwise lat 33.5 and
        // lng 44.25 give ["", "33.5", "44.25"].
        if(locationField.getLatitude() != null && locationField.getLatitude()!=0){
            values.add("");
            values.add(""+locationField.getLatitude());
            values.add(""+locationField.getLongitude());
        }
        return new FieldValue(locationField.getFieldId(), values);
    }

    @Override
    protected void initEditable() {
        locationLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bordered_gray));

        // Only a value list of exactly three entries is parsed; a parse failure is printed and
        // leaves the coordinate text untouched.
        if(locationField.getValue()!=null && locationField.getValue().getSingleValues().size()==3){
            try {

                Double lat = Double.parseDouble(locationField.getValue().getSingleValues().get(1).getValueField());
                Double lng = Double.parseDouble(locationField.getValue().getSingleValues().get(2).getValueField());

                setLocationValue(lat,lng);
                setLocationTextValue(lat,lng);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        else{
            // With no value, editable rows hide the text so isFilled reports false, while
            // read-only rows show the n_a string.
            if(isEditable){
                textViewLatLong.setVisibility(View.GONE);
            }
            else{
                textViewLatLong.setText(getResources().getString(R.string.n_a));
                textViewLatLong.setVisibility(View.VISIBLE);

            }

        }

    }

    private void setLocationTextValue(final Double lat, final Double lng){


        String latString = getCoordinateWith2DecimalPlaces(lat);
        String lngString = getCoordinateWith2DecimalPlaces(lng);

        textViewLatLong.setText(String.format("%s, %s", latString, lngString));
        textViewLatLong.setVisibility(View.VISIBLE);

        // The map click passes the full-precision coordinates, not the truncated text; editable
        // rows get no listener here.
        if(!isEditable){
            locationLayout.setOnClickListener(view -> {
                showLocation(""+lat,""+lng);
            });
        }


    }




    private void setLocationValue(Double lat, Double lng){
        locationField.setLatitude(lat);
        locationField.setLongitude(lng);

    }


    /**
     * Truncates rather than rounds by copying at most two characters after the dot: 33.4567 gives
     * "33.45" and -0.129 gives "-0.12".
     */
    private String getCoordinateWith2DecimalPlaces(Double coordinate){
        String coordinateAsString = coordinate.toString();
        String[] coordinateParts = coordinateAsString.split("\\.");
        StringBuilder coordinateStringBuilder = new StringBuilder(coordinateParts[0] + ".");
        String fraction = coordinateParts[1];
        // the fraction may have a single digit, e.g. "33.5"
        for (int i = 0; i < 2 && i < fraction.length(); i++) {
            coordinateStringBuilder.append(fraction.charAt(i));
        }
        return coordinateStringBuilder.toString();
    }



    private void showLocation(String lat, String lng){

        Intent intent = new Intent(getContext(), MapActivity.class);
        intent.putExtra("extralat",lat);
        intent.putExtra("extralng",lng);
        getContext().startActivity(intent);

    }





    @Override
    protected CustomImageView getVisibleImageView() {
        return visibleImageView;
    }

    @Override
    protected CustomImageView getAdminImageView() {
        return adminImageView;
    }

    @Override
    protected FFTextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public DynamicField getDynamicField() {
        return locationField;
    }

    /**
     * Needs a LocationField with non-null coordinates, since formatting calls toString on them;
     * unlike setLocationTextValue it adds no click listener.
     */
    public void setLocationField(DynamicField field) {
        LocationField locField= (LocationField) field;
        this.locationField = locField;
        Double lat = locField.getLatitude();
        Double lng = locField.getLongitude();
        setLocationValue(lat, lng);

        String latString = getCoordinateWith2DecimalPlaces(lat);
        String lngString = getCoordinateWith2DecimalPlaces(lng);

        textViewLatLong.setText(String.format("%s, %s", latString, lngString));
        textViewLatLong.setVisibility(View.VISIBLE);

    }

    @Override
    protected View getRow() {
        return locationLayout;
    }

    @Override
    public boolean isFilled() {
        // Filled means visible, non-empty text, so a read-only row showing n_a counts as filled.
        return textViewLatLong!= null && !textViewLatLong.getText().equals("") && textViewLatLong.getVisibility()== VISIBLE;
    }

    public boolean isEditable(){
        return isEditable;
    }

    @Override
    public boolean isIconsVisible() {
        return showIcons;
    }

    @Override
    public boolean isStaticRequired() {
        return isRequired;
    }


}
