/*
 * Renders a TitleField as a text-only row: a 16sp heading by default, or a 14sp multi-line
 * description when built with isDescription set. It contributes an empty FieldValue, always
 * reports itself filled and not required, and shows no icons, since its icon getters return null
 * and showIcons does nothing.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;
import mobi.ixtevan.rayui.FFTextView;

public class RayTitleFieldView extends TitleFieldView {


    private TitleField titleField;
    private boolean isDescription;


    public RayTitleFieldView(Context mContext) {
        super(mContext);
    }

    public RayTitleFieldView(Context mContext, TitleField titleField) {
        // The two-argument form builds a heading, not a description.
        this(mContext, titleField, false);
    }

    public RayTitleFieldView(Context mContext, TitleField titleField, boolean isDescription) {
        super(mContext);
        this.titleField=titleField;
        this.isDescription=isDescription;

        init();
    }


    @Override
    public FieldValue getFieldValue() {
        List<String> values=new ArrayList<>();
        // An empty value list under the field id, since a title holds no user input.
        return new FieldValue(titleField.getFieldId(), values);
    }

    @Override
    protected void initEditable() {

        if(isDescription){
            // Description styling uses the regular tag, multi-line text, the app colour and zero
            // margins inside its RelativeLayout parent.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleTextView.setTag("regular");
            titleTextView.setSingleLine(false);
            titleTextView.setTextColor(getResources().getColor(R.color.color_app));
            titleTextView.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            titleTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);

            titleTextView.setLayoutParams(params);

        }else{

            // Typeface.create with a numeric weight exists only from API 28, so older devices keep
            // the current typeface; 500 is a medium weight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleTextView.setTypeface(Typeface.create(titleTextView.getTypeface(), 500,false));
            }
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTextView.setTextColor(getResources().getColor(R.color.color_1A1C1E));
            titleTextView.setTag("bold");
        }

    }


    @Override
    protected void showIcons() {

    }

    @Override
    protected CustomImageView getVisibleImageView() {
        // A title has no icon views, so both icon getters return null and showIcons is left empty.
        return null;
    }

    @Override
    protected CustomImageView getAdminImageView() {
        return null;
    }

    @Override
    protected FFTextView getTitleTextView() {
        return titleTextView;
    }

    @Override
    public DynamicField getDynamicField() {
        return titleField;
    }

    @Override
    protected View getRow() {
        return titleTextView;
    }

    @Override
    public boolean isFilled() {
        // Always filled and never required, as there is no value to enter.
        return true;
    }

    @Override
    public boolean isIconsVisible() {
        return false;
    }

    @Override
    public boolean isStaticRequired() {
        return false;
    }


}
