package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;

/**
 * One tab of RayTabs: its name in the TextView with id tab, over the background RayTabs gives it.
 */
public class RayTab extends FrameLayout {
    private final TextView textView;

    public RayTab(Context context) {
        super(context);
        // The layout is inflated into this frame. It must contain a TextView with id tab, or
        // drawTab fails.
        LayoutInflater.from(context).inflate(R.layout.layout_ray_tab, this);
        textView = findViewById(R.id.tab);
    }

    public void drawTab(String name) {
        textView.setText(name);
    }

    public void setTabBackground(Drawable background) {
        // This replaces the background of the whole frame, not just the text's.
        setBackground(background);
    }
}
