/*
 * An AppCompatTextView that applies the Roboto font once the base constructor has run, replacing
 * any font from XML attributes, and that opts out of autofill.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import mobi.ixtevan.raylibrary.R;

public class FFTextView extends AppCompatTextView {

    public FFTextView(Context context) {
        super(context);
        init();
    }

    public FFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FFTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The base class takes only three arguments here, so defStyleRes is accepted but not
        // passed on.
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Resources.getFont exists only from API 26, so older devices take ResourcesCompat instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setTypeface(getResources().getFont(R.font.roboto));
        } else {
            this.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto));
        }
    }

    // keep this view out of autofill
    @Override
    public int getAutofillType() {
        // Reporting AUTOFILL_TYPE_NONE keeps autofill services from filling or saving this view's
        // text.
        return AUTOFILL_TYPE_NONE;
    }
}
