/*
 * A FrameLayout that adds one progress spinner, centred in whatever area the view is given.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A progress spinner centred in the space it covers.
 */
public class LoaderView extends FrameLayout {

    public LoaderView(@NonNull Context context) {
        super(context);
        // Both constructors call init, so the view looks the same whether it is made in code or
        // inflated from a layout.
        init();
    }

    public LoaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        // The spinner keeps its natural size, and the CENTER gravity places it in the middle of
        // the frame.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
