/*
 * Screen of one booking: openBooking starts it with the intent ModelScreenActivity builds from the
 * id, and the toolbar title is R.string.booking.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

public class MeetingRoomProfileActivity extends ModelScreenActivity {

    public static void openBooking(Context context, int id) {
        context.startActivity(intent(context, MeetingRoomProfileActivity.class, id));
    }

    @Override
    protected int getTitleRes() {
        return R.string.booking;
    }
}
