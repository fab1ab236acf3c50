/*
 * Status screen of one food order: openOrderStatus starts it with the intent ModelScreenActivity
 * builds from the id, and the toolbar title is R.string.order_status.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.ModelScreenActivity;

public class OrderStatusActivity extends ModelScreenActivity {

    public static void openOrderStatus(Context context, int id) {
        context.startActivity(intent(context, OrderStatusActivity.class, id));
    }

    @Override
    protected int getTitleRes() {
        return R.string.order_status;
    }
}
