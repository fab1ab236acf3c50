/*
 * Shows a list of attachments passed in through the arguments. The list is stored as a parcelable
 * ArrayList, and GUI reads it back and hands it to AttachmentsView. The toolbar title comes from
 * the arguments, falling back to a default string.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Lists the attachments it is handed; a tap opens one.
 */
public class DisplayAttachmentsFragment extends BaseFragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_ATTACHMENTS = "ARG_ATTACHMENTS";

    public static DisplayAttachmentsFragment newInstance(List<Attachment> attachments) {
        // With no title given, toolbarConfig shows the default attachments title.
        return newInstance(null, attachments);
    }

    public static DisplayAttachmentsFragment newInstance(String title, List<Attachment> attachments) {
        DisplayAttachmentsFragment fragment = new DisplayAttachmentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // A null list is stored as an empty one, so GUI never reads null from a fragment made
        // here. The list is copied into a new ArrayList before it is stored.
        args.putParcelableArrayList(ARG_ATTACHMENTS, attachments == null ? new ArrayList<>() : new ArrayList<>(attachments));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_attachments;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The ARG_TITLE key is always present but may hold null. Null selects the default title.
        String title = requireArguments().getString(ARG_TITLE);
        return new ToolbarConfig(title != null ? title : getString(R.string.attachments), RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        // The list read back holds the same items passed to newInstance.
        List<Attachment> attachments = requireArguments().getParcelableArrayList(ARG_ATTACHMENTS);
        ((AttachmentsView) findViewById(R.id.attachmentsView)).setAttachments(getBaseActivity(), attachments, null);
    }

    @Override
    public String getGAName() {
        // This fixed name is the one reported to Analytics for this screen.
        return "Attachments Screen";
    }
}
