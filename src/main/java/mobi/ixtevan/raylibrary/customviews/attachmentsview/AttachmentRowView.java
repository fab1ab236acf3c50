/*
 * Shows one attachment as a card with its file name, an upper-cased type label, and a colour
 * chosen from the type that tints both the icon card and the name text. Every constructor inflates
 * the layout once, and setAttachment can be called again on the same row to refill it, which also
 * resets the remove icon.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ViewAttachmentRowBinding;

/**
 * A row to show an attachment.
 * Requires ONLY {@link AttachmentRowItem}, {@link AttachmentRowCallback}
 */
public class AttachmentRowView extends CardView {

    private ViewAttachmentRowBinding binding;

    public AttachmentRowView(@NonNull Context context) {
        super(context);
        init();
    }

    public AttachmentRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttachmentRowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewAttachmentRowBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Shows the item with the remove icon hidden and its click listener cleared.
     */
    public void setAttachment(AttachmentRowItem attachment) {
        setAttachment(attachment, false, null);
    }


    public void setAttachment(AttachmentRowItem attachment, boolean showRemoveIcon,
                              AttachmentRowCallback callback) {
        // A null item changes nothing, so the row keeps whatever it showed before.
        if (attachment != null) {
            binding.attachmentName.setText(attachment.getFileName());
            // A null type shows "File", while an empty type shows an empty label but still gets
            // the default colour.
            binding.attachmentType.setText(attachment.getFileType() != null ? attachment.getFileType().toUpperCase() : "File");
            int attachmentColor = ContextCompat.getColor(getContext(), getAttachmentColor(attachment.getFileType()));
            binding.attachmentIcon.setCardBackgroundColor(attachmentColor);
            binding.attachmentName.setTextColor(attachmentColor);

            // The icon is shown only when both the flag and a callback are given. Otherwise its
            // listener is cleared too, so a refilled row cannot fire an earlier callback.
            if (showRemoveIcon && callback != null) {
                binding.closeIcon.setVisibility(VISIBLE);
                binding.closeIcon.setOnClickListener(view -> callback.onRemoveClicked());
            } else {
                binding.closeIcon.setVisibility(GONE);
                binding.closeIcon.setOnClickListener(null);
            }
        }
    }

    /**
     * Returns a colour resource id, which the caller resolves with ContextCompat.getColor.
     * Matching ignores case, so "PDF" and "pdf" share a colour, while "docx" or "zip" fall to the
     * same default as an empty type.
     */
    private int getAttachmentColor(String fileType) {
        if (TextUtils.isEmpty(fileType)) {
            return R.color.color_4a4a4a;
        } else {
            switch (fileType.toLowerCase()) {
                case "ppt":
                    return R.color.color_c7092b;
                case "xls":
                    return R.color.color_437b3b;
                case "doc":
                    return R.color.color_5086ec;
                case "pdf":
                    return R.color.color_bd7066;
                default:
                    return R.color.color_4a4a4a;
            }
        }
    }
}
