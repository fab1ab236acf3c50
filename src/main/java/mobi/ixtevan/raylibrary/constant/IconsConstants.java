/*
 * Gives names to drawable resource ids from the generated R class as int constants, so code can
 * pick an icon by constant. A reference to a drawable that is renamed or removed stops the build
 * from compiling.
 */
package mobi.ixtevan.raylibrary.constant;

import mobi.ixtevan.raylibrary.R;

public interface IconsConstants {

        /**
         * Default
         */
        int ICON_WALLET= R.drawable.icon_wallet;
        int ICON_DONATIONS = R.drawable.icon_donate;
        int ICON_COMMUNITIES = R.drawable.icon_companies;
        int ICON_VISIT_REQUEST = R.drawable.icon_invite_guest;

    /**
     * Custom
     */

    int ICON_BOOKING = R.drawable.icon_book_space;
    int ICON_LINK = R.drawable.icon_link;
    int ICON_DISCOUNTS= R.drawable.icon_discounts;
    int ICON_DUES= R.drawable.icon_dues;
    int ICON_EVENTS= R.drawable.icon_events;

    int ICON_FITNESS_CLASSES = R.drawable.icon_fitness_class;
    int ICON_MENTORS = R.drawable.icon_mentor;
    int ICON_NEWS = R.drawable.icon_news;
    int ICON_ORDER_FOOD= R.drawable.icon_order_food;
    int ICON_PHONE_DIRECTORY= R.drawable.icon_phone_directory;
    int ICON_POLLS_SURVEYS= R.drawable.icon_poll_surveys;
    int ICON_SUGGESTION_BOX= R.drawable.icon_suggestion_box;
    int ICON_CONTACTS = R.drawable.icon_contacts;

    int ICON_VISIT_MANAGEMENT= R.drawable.icon_visitor_management;
    /**
     * ICON_SHOPS uses icon_marketplace while ICON_MARKETPLACE uses icon_unit_marketplace, so the
     * two names refer to different drawables.
     */
    int ICON_SHOPS= R.drawable.icon_marketplace;
    int ICON_SUBSCRIPTIONS= R.drawable.icon_subscriptions;
    int ICON_FEED= R.drawable.icon_feed;
    int ICON_LEASE_MANAGEMENT= R.drawable.icon_lease_management;
    int ICON_MARKETPLACE= R.drawable.icon_unit_marketplace;

    /**
     * Some constants share one drawable: both NATGAZ cylinder and tank refill use
     * icon_tank_refill, and ICON_NATGAZ_NEW_PROJECT and ICON_FAMILY_FORMS both use icon_forms, so
     * their ints are equal.
     */
    int ICON_NATGAZ_CYLINDER= R.drawable.icon_tank_refill;
    int ICON_NATGAZ_TANK_REFILL= R.drawable.icon_tank_refill;
    int ICON_NATGAZ_NEW_PROJECT= R.drawable.icon_forms;
    int ICON_QUICK_REPORT_ISSUE= R.drawable.icon_report_issue;
    int ICON_FAMILY_FORMS= R.drawable.icon_forms;

    int ICON_DISCUSSIONS = R.drawable.ic_discussions_filled;
    int ICON_COWORKING = R.drawable.ic_bookings_filled;

    int ICON_ID_CARD = R.drawable.ic_id_filled;

}
