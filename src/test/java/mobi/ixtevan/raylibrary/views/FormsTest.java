/*
 * Checks, under Robolectric, how SubmittedForm reads a JSON object. One test feeds a full record
 * and checks the parsed fields and both comment lists. The other checks the fallbacks for an
 * unrecognised case and can_edit value, and expects a form object without a category to throw.
 */
package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.features.forms.FormsComment;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Test
    public void submittedFormIsParsedWithItsCategoryReporterAndComments() throws Exception {
        // The internal_comment array mixes a plain string with an object, and the global comment's
        // attachments include an empty object, so the test covers which odd entries the parser
        // skips and which it keeps.
        SubmittedForm form = new SubmittedForm(new JSONObject("{\"id\":41,\"task_time\":1700000000000,\"task_title\":\"Leaking tap\","
                + "\"case\":3,\"can_edit\":1,\"user_phone\":\"+9611234567\","
                + "\"form\":{\"id\":5,\"category\":{\"name\":\"Maintenance\"}},"
                + "\"user_profile\":{\"fullname\":\"Rana Haddad\"},"
                + "\"internal_comment\":[\"not an object\",{\"comment\":\"Plumber booked\",\"user_id\":3,\"name_user\":\"Admin\"}],"
                + "\"global_comment\":[{\"comment\":\"See photo\",\"attachments\":[{\"attachment\":{\"url\":\"a.jpg\"}},{}]}]}"));

        assertEquals(41, form.getId());
        assertEquals(1700000000000L, form.getTime());
        // case 3 is expected to map to IS_CANCELED, which counts as closed, and can_edit 1 to read
        // as true.
        assertEquals(SubmittedForm.FormState.IS_CANCELED, form.getCaseForm());
        assertTrue(form.getCaseForm().isClosed());
        assertTrue(form.isCanEdit());
        assertEquals("Maintenance", form.getCategoryName());
        assertEquals("Rana Haddad", form.getReporter());
        assertNotNull(form.getForm());
        assertNull(form.getBehalfUserName());
        // the entry that is not an object is skipped
        assertEquals(1, form.getInternalComments().size());
        FormsComment internal = form.getInternalComments().get(0);
        assertEquals("Plumber booked", internal.getComment());
        assertEquals("3", internal.getUserID());
        assertEquals("Admin", internal.getUserName());
        FormsComment global = form.getGlobalComments().get(0);
        // The global comment has no user_id, yet its ID is expected as the string "0"; both of its
        // attachments, the empty one included, are kept.
        assertEquals("0", global.getUserID());
        assertEquals(2, global.getAttachmentsArrayList().size());
    }

    @Test
    public void unknownCaseIsNewAndAFormWithoutCategoryFails() throws Exception {
        // case 7 is expected to fall back to IS_NEW, and can_edit 2 to read as false, so a nonzero
        // value other than 1 does not make the form editable.
        SubmittedForm form = new SubmittedForm(new JSONObject("{\"case\":7,\"can_edit\":2}"));
        assertEquals(SubmittedForm.FormState.IS_NEW, form.getCaseForm());
        assertFalse(form.getCaseForm().isClosed());
        assertFalse(form.isCanEdit());
        try {
            // The nested form has no category object, and a JSONException is expected from
            // building it.
            new SubmittedForm(new JSONObject("{\"form\":{\"id\":5}}"));
            fail();
        } catch (org.json.JSONException expected) {
        }
    }
}
