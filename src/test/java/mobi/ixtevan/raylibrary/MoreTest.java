/*
 * Drives the More tab of MainActivity against the RayServer that ServerRule starts, and checks
 * what the tab shows and which screens its rows open. startIntoMore builds MainActivity and then
 * polls with ServerRule.await for three things in turn: the pager adapter, a MoreFragment with a
 * view, and a visible profile QR view. Screens opened from the tab are read back by taking the
 * next started intent from the shadow application and building that activity. openedScreen does
 * this for FragmentContainerActivity hosts, and personalInfoName does it for EditProfileActivity.
 * Tests that change server data or preferences do so before startIntoMore, so the first load
 * already sees the change.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentMoreScreenBinding;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.features.more.ui.more.MoreFragment;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * The waits run in order because each needs the one before it. The fragment lookup and bind
     * need a MoreFragment whose view already exists, and binding a fragment with no view would
     * fail.
     */
    private FragmentMoreScreenBinding startIntoMore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.await(() -> MainActivity.viewPager.getAdapter() != null);
        ServerRule.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MoreFragment && f.getView() != null));
        // The preceding await has already proved that a MoreFragment is present, so get() on the
        // first match finds one.
        MoreFragment more = (MoreFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MoreFragment).findFirst().get();
        FragmentMoreScreenBinding binding = FragmentMoreScreenBinding.bind(more.requireView());
        // The helper returns only once the QR view is visible, and each test reads the profile
        // fields after that point.
        ServerRule.await(() -> binding.userProfileQr.getVisibility() == View.VISIBLE);
        return binding;
    }

    private Fragment openedScreen() {
        // getNextStartedActivity removes the intent that the click recorded, so each call consumes
        // one start. The fragment is then read from R.id.container of the built host.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentContainerActivity container = Robolectric.buildActivity(FragmentContainerActivity.class, started).setup().get();
        return container.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void moreTabShowsTheSessionUserAndItsSectionsAndARowOpensItsScreen() {
        FragmentMoreScreenBinding binding = startIntoMore();
        assertEquals("Rana Haddad", binding.userName.getText().toString());
        assertEquals("12", binding.followersText.getText().toString());
        assertEquals("7", binding.followingText.getText().toString());
        assertEquals("Version 1.0", binding.versionTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.manageAccountSection.getVisibility());

        // the entity section: the domain's features with a screen here, the More tab itself left out
        LinearLayout rows = (LinearLayout) binding.entitySection.getChildAt(1);
        // Child 1 of the entity section is the container of rows, and exactly three rows are
        // expected there.
        assertEquals(3, rows.getChildCount());
        // The first row must start a FragmentContainerActivity that hosts a LeaseFragment.
        rows.getChildAt(0).performClick();
        assertTrue(openedScreen() instanceof LeaseFragment);

        // Personal info opens EditProfileActivity, which personalInfoName checks before it reads
        // the title row.
        binding.viewEditProfile.performClick();
        assertEquals("Rana Haddad", personalInfoName());
    }

    /** The name row of the Personal info screen just opened. */
    private static String personalInfoName() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The component is checked first, so a wrong screen fails with a class-name mismatch
        // instead of an error in findViewById or the cast.
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, started).setup().get();
        return ((TextView) profile.findViewById(R.id.textViewTitle)).getText().toString();
    }

    @Test
    public void qrOpensTheIdCard() {
        FragmentMoreScreenBinding binding = startIntoMore();
        binding.userProfileQr.performClick();
        Fragment card = openedScreen();
        assertTrue(card instanceof IDCardFragment);
        assertEquals("Rana Haddad\nCH-000123", ((TextView) card.requireView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void withoutACardTheQrShowsItsPlaceholder() {
        // With the id_card entry removed from the server data before the tab loads, tapping the QR
        // must start no activity, so the next started intent is null.
        serverRule.server.data.remove("id_card");
        FragmentMoreScreenBinding binding = startIntoMore();
        binding.userProfileQr.performClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void incompleteRegistrationShowsItAndPersonalInfoLeadsToTheRegistrationFlow() {
        // A registration response stored under this preference key before start makes the tab show
        // the incomplete label. Personal info then shows the first and last name from this JSON.
        SharedPreferencesHelper.putString("KEY_USER_REGISTRATION_RESPONSE_STRING", "{\"first_name\":\"Karim\",\"last_name\":\"Nassar\"}");
        FragmentMoreScreenBinding binding = startIntoMore();
        assertEquals("Registration incomplete", binding.userName.getText().toString());

        binding.viewEditProfile.performClick();
        assertEquals("Karim Nassar", personalInfoName());
    }
}
