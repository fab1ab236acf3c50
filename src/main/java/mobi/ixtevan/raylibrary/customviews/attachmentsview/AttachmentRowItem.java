package mobi.ixtevan.raylibrary.customviews.attachmentsview;

/**
 * An item to show in {@link AttachmentRowView}
 */
public interface AttachmentRowItem {

    int getId();

    String getUrl();

    String getFileName();

    String getFileType();

    /**
     * Called by AttachmentsView with an extension or a simplified type such as "pdf".
     */
    void setFileType(String fileType);
}
