/*
 * LinearLayout subclass that only forwards the code and XML-inflation constructors, adding no
 * behaviour, so it can be named in layouts.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentItemView extends LinearLayout {

    public RecentItemView(@NonNull Context context) {
        super(context);
    }

    public RecentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
