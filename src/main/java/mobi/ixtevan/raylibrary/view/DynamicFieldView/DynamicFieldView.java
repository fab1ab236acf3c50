package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.DynamicFields.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One profile field shown in a DynamicFieldLayout. Subclasses set their field, then call init.
 * When activityClick is set, the layout opens activity from the field's row.
 */
public abstract class DynamicFieldView extends RelativeLayout {

    protected Class<?> activity;
    protected boolean activityClick;

    public DynamicFieldView(Context context) {
        super(context);
    }

    /**
     * Shows the field's title, its value (initEditable) and, when asked for, its icons.
     */
    protected void init() {
        // Subclasses must set their field before calling this, because the title and every check
        // read it.
        getTitleTextView().setText(getDynamicField().getTitle());
        initEditable();
        if (isIconsVisible()) {
            showIcons();
        }
    }

    /**
     * The visibility icon, and the admin icon on fields an admin sets.
     */
    protected void showIcons() {
        getVisibleImageView().setVisibility(View.VISIBLE);
        // The admin icon is only ever shown here, never hidden.
        if (isAdmin()) {
            getAdminImageView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * A field is valid when it is filled or not required.
     */
    public boolean isValueValid() {
        // An empty optional field passes; a required field passes only when filled.
        return isFilled() || !isStaticRequired();
    }

    public boolean isStatic() {
        return getDynamicField().isStatic();
    }

    public boolean isAdmin() {
        return getDynamicField().isAdmin();
    }

    /**
     * This is the row the layout makes clickable when activityClick is set.
     */
    protected abstract View getRow();

    public abstract DynamicField getDynamicField();

    public abstract FieldValue getFieldValue();

    protected abstract void initEditable();

    protected abstract CustomImageView getVisibleImageView();

    protected abstract CustomImageView getAdminImageView();

    protected abstract FFTextView getTitleTextView();

    public abstract boolean isFilled();

    public abstract boolean isIconsVisible();

    /**
     * When this is false, isValueValid accepts the field even if it is empty.
     */
    public abstract boolean isStaticRequired();
}
