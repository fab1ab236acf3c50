/*
 * Runs a fixed creation order for every screen. preGUI comes before any view exists. Then the
 * layout from getContentView is set, and the toolbar is configured if the layout has one. GUI
 * follows, once views can be found, and postGUI comes last. Subclasses override only the steps
 * they need.
 */
package mobi.ixtevan.raylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Screen base: preGUI (extras), the content view with its toolbar, GUI (views), postGUI (data).
 */
public abstract class RayBaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before preGUI so that every hook can use it.
        mContext = this;
        preGUI(savedInstanceState);
        setContentView(getContentView(savedInstanceState));
        // Only a view with id toolbar that is a RayToolbar is configured. It receives
        // toolbarConfig(), which is null unless a subclass overrides it.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof RayToolbar) {
            ((RayToolbar) toolbar).setupHeader(this, toolbarConfig());
        }
        GUI(savedInstanceState);
        postGUI(savedInstanceState);
    }

    public abstract int getContentView(Bundle savedInstanceState);

    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    public void preGUI(Bundle savedInstanceState) {
    }

    public void GUI(@Nullable Bundle savedInstanceState) {
    }

    public void postGUI(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The request code comes first here, unlike ActivityCompat, which takes the permissions first.
     */
    public void requestPermissions(int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
}
