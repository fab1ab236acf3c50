package mobi.ixtevan.raylibrary.customviews.attachmentsview;

/**
 * Told when the remove icon of an {@link AttachmentRowView} is tapped.
 */
public interface AttachmentRowCallback {
    /**
     * Takes no argument, so each row needs its own callback to know which attachment it was.
     */
    void onRemoveClicked();
}
