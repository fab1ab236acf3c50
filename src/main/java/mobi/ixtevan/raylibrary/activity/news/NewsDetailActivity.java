/*
 * Detail screen of one news item: openNewsItem starts it with the intent ModelScreenActivity
 * builds from the id, and the toolbar title is R.string.news.
 */
package mobi.ixtevan.raylibrary.activity.news;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

public class NewsDetailActivity extends ModelScreenActivity {

    public static void openNewsItem(Context context, int id) {
        context.startActivity(intent(context, NewsDetailActivity.class, id));
    }

    @Override
    protected int getTitleRes() {
        return R.string.news;
    }
}
