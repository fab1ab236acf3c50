/*
 * Fills a container with one AttachmentRowView per attachment and makes each row open its file
 * when tapped. Before a row is built, fixAttachmentType rewrites the item's type through
 * getSimplifiedType. It turns a MIME type or a URL extension into a short key such as "pdf" or
 * "doc", which the row then uses for its label and colour. Opening needs the storage read and
 * write permissions, checked at tap time; without them the given activity is asked to request them
 * instead.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mobi.ixtevan.raylibrary.AttachmentHandler;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.databinding.ViewAttachmentsBinding;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.S;

/**
 * To display or add attachments.
 */
public class AttachmentsView extends LinearLayout {
    /**
     * Request code handed to the activity when the storage permissions are missing.
     */
    private static final int RC_OPEN_ATTACHMENT_PERMISSION = 91;

    private ViewAttachmentsBinding binding;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public AttachmentsView(@NonNull Context context) {
        super(context);
        init();
    }

    public AttachmentsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachmentsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewAttachmentsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setAttachments(RayBaseActivity activity, List<? extends AttachmentRowItem> attachments,
                               DownloadingInterface downloadingInterface) {
        // A null or empty list only hides the container, so rows from an earlier call stay in it,
        // hidden.
        if (attachments == null || attachments.isEmpty()) {
            binding.attachmentsContainer.setVisibility(GONE);
        } else {
            binding.attachmentsContainer.setVisibility(VISIBLE);
            // Cleared first so each call replaces the rows rather than appending to them.
            binding.attachmentsContainer.removeAllViews();
            // One params object, with full width, wrapped height and a top margin computed from
            // 6f, is shared by every row.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, S.utils.dipToPixels(getContext(), 6f), 0, 0);

            for (AttachmentRowItem attachment : attachments) {
                // Runs before setAttachment so the row reads the simplified type. It calls
                // setFileType on the caller's own item, not on a copy.
                fixAttachmentType(attachment);
                AttachmentRowView rowView = new AttachmentRowView(getContext());
                rowView.setAttachment(attachment);
                rowView.setOnClickListener(v -> {
                    // Permissions are checked on every tap. When they are granted, a new
                    // AttachmentHandler opens the file; otherwise the activity requests them and
                    // nothing opens on this tap. With a null activity, a tap without permission
                    // does nothing.
                    if (RayPermissionsUtility.checkIfPermissionsGranted(getContext(), permissions))
                        new AttachmentHandler(downloadingInterface).openAttachment(getContext(), attachment);
                    else if (activity != null)
                        activity.requestPermissions(RC_OPEN_ATTACHMENT_PERMISSION, permissions);
                });
                rowView.setLayoutParams(layoutParams);
                binding.attachmentsContainer.addView(rowView);
            }
        }
    }

    private void fixAttachmentType(AttachmentRowItem attachment) {
        if (attachment == null) return;

        // An empty type is taken from the text after the last dot of the URL without its query
        // string and simplified, e.g. "a/b/report.docx?v=2" gives "doc".
        if (TextUtils.isEmpty(attachment.getFileType()) && !TextUtils.isEmpty(attachment.getUrl())) {
            String[] typeArray = attachment.getUrl().split("\\?")[0].split("\\.");
            // split drops trailing empty strings, so a path made only of dots gives an empty
            // array, while "report.pdf." still yields "pdf". A path with no dot, such as
            // "a/b/report", is taken whole and ends up as "file".
            if (typeArray.length > 0) {
                String type = typeArray[typeArray.length - 1];
                if (!TextUtils.isEmpty(type))
                    attachment.setFileType(getSimplifiedType(type));
            }
        } else if (!TextUtils.isEmpty(attachment.getFileType()) && attachment.getFileType().contains("/")) {
            attachment.setFileType(getSimplifiedType(attachment.getFileType()));
        }
    }

    /**
     * Maps MIME types and extensions, ignoring case, to one of pdf, zip, doc, xls, ppt, png, jpg
     * or txt; for example, "text/csv" and "xlsx" both give "xls". Anything else, as well as null
     * or empty, gives "file", which the row shows as "FILE" with the default colour.
     */
    private String getSimplifiedType(String fileType) {
        if (!TextUtils.isEmpty(fileType)) {
            switch (fileType.toLowerCase()) {
                case "application/pdf":
                case "pdf":
                    return "pdf";
                case "application/zip":
                case "zip":
                    return "zip";
                case "application/msword":
                case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                case "doc":
                case "docx":
                    return "doc";
                case "text/csv":
                case "csv":
                case "application/vnd.ms-excel":
                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                case "xls":
                case "xlsx":
                    return "xls";
                case "application/vnd.ms-powerpoint":
                case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
                case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                case "ppt":
                case "pps":
                case "pptx":
                case "ppsx":
                    return "ppt";
                case "image/png":
                case "png":
                    return "png";
                case "image/jpeg":
                case "image/jpg":
                case "jpeg":
                case "jpg":
                    return "jpg";
                case "text":
                case "txt":
                    return "txt";
            }
        }

        return "file";
    }
}
