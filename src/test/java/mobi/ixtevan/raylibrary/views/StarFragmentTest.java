/*
 * Hosts StarFragment in a Robolectric activity, passing a BotMessage and an optional colour string
 * as arguments. Every callback is recorded in calls as text, so one list assertion checks both the
 * kind and the order of the calls. The tests check that the submit button appears only after a
 * rating is set. They also check that submit and dismiss report the message ID, and how the title
 * background colour is chosen.
 */
package mobi.ixtevan.raylibrary.views;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.ViewBindingsTest;
import mobi.ixtevan.raylibrary.features.stars.StarFragment;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;

@RunWith(RobolectricTestRunner.class)
public class StarFragmentTest {

    /**
     * Each test starts with this list empty, because JUnit creates a new test instance for every
     * test method.
     */
    private final List<String> calls = new ArrayList<>();

    private StarFragment show(BotMessage message, String color) {
        AppCompatActivity activity = Robolectric.buildActivity(ViewBindingsTest.Host.class).setup().get();
        StarFragment fragment = new StarFragment();
        Bundle args = new Bundle();
        args.putSerializable(StarFragment.ARG_BOT_MESSAGE, message);
        if (color != null) args.putString(StarFragment.ARG_COLOR_STRING, color);
        fragment.setArguments(args);
        fragment.setCallbackListener(new StarFragment.OnCallbackListener() {
            @Override
            public void dismissFragment(String messageID) {
                calls.add("dismiss " + messageID);
            }

            @Override
            public void submitClicked(int numberOfStarsSelected, BotMessage botMessage) {
                calls.add("submit " + numberOfStarsSelected + " " + botMessage.getMessageID());
            }
        });
        // commitNow attaches the fragment synchronously, so its views exist by the time show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static int titleColor(StarFragment fragment) {
        // Assumes the title background is a ColorDrawable; any other background fails the cast.
        return ((ColorDrawable) fragment.findViewById(R.id.vTitle).getBackground()).getColor();
    }

    @Test
    public void botMessageIsRatedAndSubmittedOrDismissed() {
        // With no colour string, the message's third constructor argument, 2, is expected to pick
        // entry 2 of botTitleColors.
        StarFragment fragment = show(new BotMessage("m7", "How was your visit?", 2), null);
        assertEquals(fragment.getResources().getIntArray(R.array.botTitleColors)[2], titleColor(fragment));
        View submit = fragment.findViewById(R.id.btnSubmit);
        assertEquals(View.GONE, submit.getVisibility());

        ((RatingBar) fragment.findViewById(R.id.starRating)).setRating(4);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        fragment.findViewById(R.id.vDismissStar).performClick();
        assertEquals(List.of("submit 4 m7", "dismiss m7"), calls);
    }

    @Test
    public void titleColourComesFromTheColourStringOrTheFirstPaletteColourForANegativeIndex() {
        assertEquals(0xFF112233, titleColor(show(new BotMessage("m1", "Rate", 3), "#112233")));
        // An index of -1 is expected to fall back to the first palette colour rather than fail.
        StarFragment fallback = show(new BotMessage("m2", "Rate", -1), null);
        assertEquals(fallback.getResources().getIntArray(R.array.botTitleColors)[0], titleColor(fallback));
    }
}
