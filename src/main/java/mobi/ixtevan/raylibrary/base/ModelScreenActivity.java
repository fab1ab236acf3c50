/*
 * Base for screens that show one item picked by integer id. A subclass supplies only its title
 * resource, and this class provides the layout and a sub-type toolbar with back navigation. The id
 * travels in an int extra set by intent() and is formatted into the text view.
 */
package mobi.ixtevan.raylibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A screen that shows one item, opened with the item's id: its title and the id.
 */
public abstract class ModelScreenActivity extends RayBaseActivity {
    public static final String EXTRA_MODEL_ID = "EXTRA_MODEL_ID";

    protected static Intent intent(Context context, Class<? extends ModelScreenActivity> screen, int modelId) {
        Intent intent = new Intent(context, screen).putExtra(EXTRA_MODEL_ID, modelId);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    protected abstract int getTitleRes();

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_simple_screen;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getTitleRes(), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(@Nullable Bundle savedInstanceState) {
        // The content view exists by now, since RayBaseActivity calls GUI after setContentView.
        // The -1 default shows when the screen was started without the extra.
        super.GUI(savedInstanceState);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.model_id, getIntent().getIntExtra(EXTRA_MODEL_ID, -1)));
    }
}
