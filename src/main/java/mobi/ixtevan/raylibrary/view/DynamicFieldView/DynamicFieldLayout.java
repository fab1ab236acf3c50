/*
 * Stacks dynamic field views vertically inside an Activity and reads their values back for
 * submission. addDynamicViews must run before any getter, because it stores the list that the
 * validation and value getters iterate. Editable location rows get a click listener that starts
 * the field's activity, either for a result or, in admin mode, only to show the saved coordinates.
 * Non-static views feed the FieldValue list and its JSON form, while static views feed a map keyed
 * by field id.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.comm.handlers.ProfileDynamicHandler;
import mobi.ixtevan.raylibrary.object.DynamicFields.LocationField;
import mobi.ixtevan.raylibrary.object.FieldValue;

public class DynamicFieldLayout extends LinearLayout {


    /**
     * Set to the location view whose row was last clicked, so the host can reach it through
     * getLocationView once the launched activity returns; null until such a click.
     */
    private RayLocationFieldView locationView;
    private List<DynamicFieldView> dynamicFieldViews;
    /**
     * Kept apart from getContext() because startActivityForResult needs an Activity; the
     * constructor's cast means this layout must be built with an Activity context or it throws
     * ClassCastException.
     */
    private final Activity baseActivity;


    public DynamicFieldLayout(Context context) {
        super(context);

        this.baseActivity=(Activity)context;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOrientation(VERTICAL);
        setLayoutParams(params);
    }


    public void addDynamicViews(List<DynamicFieldView> fieldViews){
        this.dynamicFieldViews=fieldViews;



        // Views are appended in list order; only editable RayLocationFieldViews with activityClick
        // set and an activity class get a listener, and the rest are added as they are.
        for (DynamicFieldView fieldView: fieldViews) {
            if (fieldView.activityClick && fieldView.activity!= null){

                if(fieldView instanceof RayLocationFieldView){
                    final RayLocationFieldView locView= (RayLocationFieldView) fieldView;
                    if(locView.isEditable()){
                        fieldView.getRow().setOnClickListener((View v) -> {

                            // The listener sits on the row from getRow, so the handler only acts
                            // when that row's direct parent is the location view itself.
                            ViewParent p = v.getParent();
                            if( p instanceof RayLocationFieldView) {
                                RayLocationFieldView lv = (RayLocationFieldView) p;
                                locationView=lv;

                                if(!locationView.isAdmin()){
                                    Intent intent = new Intent(getContext(), fieldView.activity);
                                    intent.putExtra("values",fieldView.getDynamicField());
                                    intent.putExtra("isEdit",locationView.isEditable());
                                    // The non-admin path passes the whole field and the editable
                                    // flag and asks for a result under request code 111.
                                    baseActivity.startActivityForResult(intent, 111);
                                }
                                else{
                                    LocationField field=(LocationField) locationView.getDynamicField();
                                    Intent intent = new Intent(getContext(), fieldView.activity);
                                    // The admin path sends the coordinates as strings and asks for
                                    // no result; a null latitude becomes the text "null" through
                                    // string concatenation.
                                    intent.putExtra("extralat", "" + field.getLatitude());
                                    intent.putExtra("extralng", "" + field.getLongitude());
                                    getContext().startActivity(intent);
                                }


                            }

                        });

                    }

                }

            }
            addView(fieldView);

        }
    }



    /**
     * Starts true and turns false when a non-"Email" field reports isValueValid as false.
     */
    public boolean isAllFieldsFilled(){
        boolean ready=true;

        for (DynamicFieldView view: dynamicFieldViews) {
            if(!view.getDynamicField().getTitle().equals("Email") && !view.isValueValid())
                ready=false;
        }


        return ready;
    }

    public List<FieldValue> getDynamicFieldValues(){
        List<FieldValue> values=new ArrayList<>();

        for (DynamicFieldView views: dynamicFieldViews) {
            if(!views.isStatic()){
                values.add(views.getFieldValue());
            }
        }
        return values;
    }

    public JSONArray getJsonDynamicFieldValues(){
        JSONArray values;
        values=new JSONArray();
        for (FieldValue value : getDynamicFieldValues()) {
            values.put(value.getJsonObject());
        }
        return values;
    }



    public HashMap<String,String> getStaticFieldValues(){
        HashMap<String,String> map=new HashMap<>();

        for (DynamicFieldView views: dynamicFieldViews) {
            if(views.isStatic()){

                // Gender is stored as a number; the text "null" skips conversion and is copied as
                // is, otherwise the number equal to GenderHashMap's "female" entry maps to
                // "female" and any other number to "male".
                if(views.getDynamicField().getFieldId().equals("gender") && !views.getFieldValue().values.get(0).equals("null")){
                    if(Integer.valueOf(views.getFieldValue().values.get(0)).equals(ProfileDynamicHandler.GenderHashMap.get("female")))
                        map.put(views.getDynamicField().getFieldId(), "female");
                    else
                        map.put(views.getDynamicField().getFieldId(), "male");

                }
                else
                    map.put(views.getDynamicField().getFieldId(), views.getFieldValue().values.get(0));

            }
        }
        return map;

    }

    public String getValue(String fieldId){
        String value="";
        // Returns the first value of the first static view with this id; non-static views are
        // skipped even when their id matches, and "" comes back when nothing matches.
        for (DynamicFieldView views: dynamicFieldViews) {
            if(views.isStatic()){
                if(views.getDynamicField().getFieldId().equals(fieldId)) {
                    value = views.getFieldValue().values.get(0);
                    return value;
                }
            }
        }
        return value;

    }



    public List<DynamicFieldView> getDynamicFieldViews() {
        return dynamicFieldViews;
    }

    public View getLocationView(){
        return locationView;
    }




}
