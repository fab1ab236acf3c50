/*
 * A plain AppCompatImageView subclass with the code constructor and the AttributeSet one that
 * layout inflation calls; it adds no behaviour of its own.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class HeaderImageView extends AppCompatImageView {

    public HeaderImageView(@NonNull Context context) {
        super(context);
    }

    public HeaderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
