/*
 * A Button that styles itself the same way whichever constructor the layout inflater or code
 * calls: each constructor passes its arguments to Button and then runs init. init sets white,
 * centered text on the default_button background, applies the Roboto font and removes the
 * state-list animator.
 */
package mobi.ixtevan.rayui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import mobi.ixtevan.raylibrary.R;

public class FFButton extends Button {

    public FFButton(Context context) {
        super(context);
        init();
    }

    public FFButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FFButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FFButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Clearing the transformation method stops the theme from showing the text in all
        // capitals, so it appears as set.
        this.setTransformationMethod(null);
        this.setTextColor(getResources().getColor(R.color.white));
        this.setBackgroundResource(R.drawable.default_button);
        this.setGravity(Gravity.CENTER);

        // Resources.getFont exists only from API 26, so older devices load the font through
        // ResourcesCompat instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setTypeface(getResources().getFont(R.font.roboto));
        } else {
            this.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto));
        }
        // Removing the state-list animator drops the theme's pressed-state elevation animation.
        setStateListAnimator(null);
    }
}
