/*
 * Shows one image full screen: a bare ImageView built in code is the whole content view, and
 * ImageHandler loads the URL from the "location_image" extra into it.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

/**
 * The location image (extra "location_image", a URL) full screen.
 */
public class CommunityLocationImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is inflated.
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        ImageHandler.loadImage(getIntent().getStringExtra("location_image"), 0, imageView);
    }
}
