package mobi.ixtevan.raylibrary.features.cards.objects;

import java.io.Serializable;

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;

/**
 * A file attached to an item (a lease, a unit): its URL, name and type.
 */
public class Attachment implements AttachmentRowItem, MediaSliderItem, Serializable {
    private int id;
    private String url;
    private String fileName;
    private String fileType;

    public Attachment(int id, String url, String fileName, String fileType) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getFileType() {
        return fileType;
    }

    @Override
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
