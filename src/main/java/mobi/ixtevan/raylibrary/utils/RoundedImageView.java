package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

/**
 * An image view that loads its picture from a URL.
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(@NonNull Context context) {
        super(context);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null URL clears the image.
     */
    public void setImageUrl(String url) {
        // A placeholder of 0 means no placeholder resource, so the view stays blank until the
        // image loads.
        ImageHandler.loadImage(url, 0, this);
    }
}
