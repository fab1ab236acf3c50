package mobi.ixtevan.raylibrary.utils.media;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHandler {
    private ImageHandler() {
    }

    /**
     * Shows the placeholder until the image at the URL is loaded; an empty URL keeps the placeholder.
     */
    public static void loadImage(String url, int placeholderRes, ImageView imageView) {
        // The same resource is used while loading and on failure, so a broken URL also shows the
        // placeholder.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
