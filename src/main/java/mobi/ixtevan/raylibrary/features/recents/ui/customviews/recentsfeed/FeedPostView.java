/*
 * LinearLayout subclass with the code and XML-inflation constructors and no behaviour of its own,
 * so layouts can use it under this name.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedPostView extends LinearLayout {

    public FeedPostView(@NonNull Context context) {
        super(context);
    }

    public FeedPostView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
