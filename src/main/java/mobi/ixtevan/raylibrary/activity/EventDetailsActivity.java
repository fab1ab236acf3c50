/*
 * Detail screen of one event: openEvent starts it with the intent ModelScreenActivity builds from
 * the id, and the toolbar title is R.string.event.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

public class EventDetailsActivity extends ModelScreenActivity {

    public static void openEvent(Context context, int id) {
        context.startActivity(intent(context, EventDetailsActivity.class, id));
    }

    @Override
    protected int getTitleRes() {
        return R.string.event;
    }
}
