/*
 * Holds one attachment's id, URL, file name and type, and serves them both to attachment rows and
 * to the media slider through the two interfaces it implements. It can travel in an Intent or
 * Bundle as a Parcelable written field by field, and it is Serializable too. Only the file type
 * can change after construction.
 */
package mobi.ixtevan.raylibrary.features.cards.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;

/**
 * A file attached to an item (a lease, a unit): its URL, name and type.
 */
public class Attachment implements AttachmentRowItem, MediaSliderItem, Parcelable, Serializable {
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

    /**
     * Java evaluates constructor arguments left to right, so the reads follow writeToParcel's
     * order: the int id, then url, fileName and fileType. Reordering either side alone shifts
     * every later field.
     */
    protected Attachment(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString());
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(fileType);
    }

    /**
     * Rebuilds each instance through the Parcel constructor, and sizes arrays for unparcelling
     * lists.
     */
    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
