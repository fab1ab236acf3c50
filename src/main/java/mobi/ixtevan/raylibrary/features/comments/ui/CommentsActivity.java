/*
 * Starts the comments screen for a discussion or a feed post. The Intent carries the item id, a
 * feed flag and, when given, a thread comment id and a parent id. The two public entry points
 * differ only in the flag they pass to open, and the screen's title is the shared comments string.
 */
package mobi.ixtevan.raylibrary.features.comments.ui;

import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

/**
 * The comments of a discussion or a feed post, opened at a comment thread when one is given.
 */
public class CommentsActivity extends ModelScreenActivity {
    public static final String EXTRA_FEED = "EXTRA_FEED";
    public static final String EXTRA_THREAD_COMMENT_ID = "EXTRA_THREAD_COMMENT_ID";
    public static final String EXTRA_PARENT_ID = "EXTRA_PARENT_ID";

    public static void openDiscussionComment(Context context, int id, Integer threadCommentId, Integer parentId) {
        open(context, id, threadCommentId, parentId, false);
    }

    public static void openFeedComment(Context context, int id, Integer threadCommentId, Integer parentId) {
        open(context, id, threadCommentId, parentId, true);
    }

    private static void open(Context context, int id, Integer threadCommentId, Integer parentId, boolean feed) {
        // The inherited intent helper receives the item id. The feed flag is always set, so the
        // screen can rely on it being present.
        Intent intent = intent(context, CommentsActivity.class, id).putExtra(EXTRA_FEED, feed);
        // A null id adds no extra at all, so the screen can tell "none" apart from 0. The cast
        // unboxes the Integer, so the value is stored as an int instead of a Serializable Integer
        // and getIntExtra can read it.
        if (threadCommentId != null) intent.putExtra(EXTRA_THREAD_COMMENT_ID, (int) threadCommentId);
        if (parentId != null) intent.putExtra(EXTRA_PARENT_ID, (int) parentId);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleRes() {
        return R.string.comments;
    }
}
