/*
 * An EditText that applies the Roboto font in each constructor after the base constructor has run,
 * so the typeface replaces any font set by XML attributes, and that opts out of autofill.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import mobi.ixtevan.raylibrary.R;

public class FFEditText extends EditText {
    public FFEditText(Context context) {
        super(context);
        init();
    }

    public FFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FFEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Resources.getFont exists only from API 26. Older versions load the font through
        // ResourcesCompat instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setTypeface(getResources().getFont(R.font.roboto));
        } else {
            this.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto));
        }
    }


    // keep this field out of autofill
    @Override
    public int getAutofillType() {
        // AUTOFILL_TYPE_NONE tells the autofill framework this view holds no fillable value, so it
        // is neither filled nor saved.
        return AUTOFILL_TYPE_NONE;
    }
}
