/*
 * Detail screen of one due: openDue starts it with the intent ModelScreenActivity builds from the
 * id, and the toolbar title is R.string.dues.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

public class DuesDetailsActivity extends ModelScreenActivity {

    public static void openDue(Context context, int id) {
        context.startActivity(intent(context, DuesDetailsActivity.class, id));
    }

    @Override
    protected int getTitleRes() {
        return R.string.dues;
    }
}
