/*
 * Opens DisplayAttachmentsFragment in the shared fragment container through its launch intent
 * under Robolectric, then checks the title, the rows, the type labels and the name colour. It
 * checks that a tap on a row first asks for storage permission and, once permission is granted,
 * opens the file's URL. It ends by checking that AttachmentRowView shows its close icon only when
 * given a removal callback.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowView;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

/**
 * The attachments list and its rows (job 22), as DisplayAttachmentsFragment shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    /**
     * A single test walks through display, permission request, file opening and row removal in
     * order; the permission steps depend on the order of the two clicks.
     */
    @Test
    public void rowsShowTypeAndColourATapOpensTheFileOrAsksForStorageRemovalIsOptional() {
        // The type argument is null here, yet the row must still be labelled PDF, so that label
        // does not come from this argument.
        Attachment contract = new Attachment(1, "https://files.example/contract.pdf", "Contract.pdf", null);
        // The type argument is given here, and the expected label for this row is XLS.
        Attachment sheet = new Attachment(2, "https://files.example/rents", "Rents", "application/vnd.ms-excel");
        // openFragment only starts an activity; the next two steps capture that intent and build
        // the activity from it so the fragment arrives as it would in the app.
        FragmentContainerActivity.openFragment(RuntimeEnvironment.getApplication(), DisplayAttachmentsFragment.newInstance(List.of(contract, sheet)));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The cast is needed to reach the fragment's toolbar field.
        assertEquals("Attachments", ((DisplayAttachmentsFragment) screen).toolbar.getTitle().toString());
        ViewGroup rows = screen.getView().findViewById(R.id.attachmentsContainer);
        // One child per attachment, in list order, so index 0 is the contract and index 1 the
        // sheet.
        assertEquals(2, rows.getChildCount());
        View pdfRow = rows.getChildAt(0);
        assertEquals("PDF", ((TextView) pdfRow.findViewById(R.id.attachmentType)).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.color_bd7066), ((TextView) pdfRow.findViewById(R.id.attachmentName)).getCurrentTextColor());
        assertEquals("XLS", ((TextView) rows.getChildAt(1).findViewById(R.id.attachmentType)).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        // With no storage permission granted yet, the tap must request it with request code 91
        // instead of opening the file.
        pdfRow.performClick();
        assertEquals(91, shadow.getLastRequestedPermission().requestCode);
        // Android asks for runtime permissions by starting an activity with this action, which is
        // why the request shows up among the started activities.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        // Grants both storage permissions so the next tap skips the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pdfRow.performClick();
        // The started intent carries the actual view intent in EXTRA_INTENT; its data must be the
        // attachment's URL unchanged.
        Intent view = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/contract.pdf", view.getDataString());

        // a row offers removal only with a callback
        AttachmentRowView row = new AttachmentRowView(activity);
        // The one-argument form must leave the close icon hidden.
        row.setAttachment(sheet);
        assertEquals(View.GONE, row.findViewById(R.id.closeIcon).getVisibility());
        // A one-element array lets the lambda record the call, because a local boolean captured by
        // a lambda cannot be reassigned.
        boolean[] removed = {false};
        // With the flag and a callback the close icon is live, and a click on it must run the
        // callback.
        row.setAttachment(sheet, true, () -> removed[0] = true);
        row.findViewById(R.id.closeIcon).performClick();
        assertTrue(removed[0]);
    }
}
