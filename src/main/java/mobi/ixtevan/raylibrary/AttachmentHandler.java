/*
 * Opens an attachment by handing its URL to a view intent wrapped in a chooser titled with the
 * file name, so the user picks the app that shows it.
 */
package mobi.ixtevan.raylibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;

/**
 * Opens an attachment's file with the system's viewer for its URL.
 */
public class AttachmentHandler {

    private final DownloadingInterface downloadingInterface;

    public AttachmentHandler(DownloadingInterface downloadingInterface) {
        this.downloadingInterface = downloadingInterface;
    }

    public void openAttachment(Context context, AttachmentRowItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
        // Starting an activity from a context that is not an Activity has no task to join, so
        // Android requires FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, item.getFileName()));
    }
}
