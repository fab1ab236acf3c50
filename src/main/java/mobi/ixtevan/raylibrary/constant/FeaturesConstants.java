/*
 * Defines the lowercase, underscore-separated key strings that identify features, as interface
 * constants that are implicitly public, static and final. No code here reads or validates them; a
 * key only matches when compared with exactly the same text.
 */
package mobi.ixtevan.raylibrary.constant;

public interface FeaturesConstants {

    /**
     * Default Features:
     */
    String HOME = "home";
    String CONTACTS = "all_contacts";
    String SIMPLE_NEWS = "simple_news";
    String FREQUENT_CONTACTS = "frequent_contacts";
    String ABOUT_US = "about_us";
    String FEEDBACK = "feedback";

    String FEED = "feed";
    String FEED_WITH_HIGHLIGHTS = "feed_with_highlights";
    String DISCUSSIONS = "discussions";

    String OTO = "one_to_one_chat";
    String GROUP_CHATS = "group_chats";
    String CHAT_WITH_CONNECT = "chat_with_connect";
    String MENTOR_PROFILES = "mentor_profiles";
    String GROUP_PROFILES = "group_profiles";

    String DOOR = "door_access";
    String ACCESS = "grant_access";
    String WIFI = "grant_wifi";
    String VALET = "valet";
    String PAY = "pay_merchant";
    String REGISTOR_VISITOR = "visitor_registration";
    String VISIT_MANAGEMENT = "visit_management";

    String REQUEST_VISIT = "visit_request";

    String SHOPS = "shops";
    /**
     * Key text and constant name do not always agree on a numeric suffix: DELIVERY is
     * food_delivery_2, IOT is iot and IOT2 is iot_2, so IOT and IOT2 never match each other.
     */
    String DELIVERY = "food_delivery_2";
    String SPORTS = "sports_activities";
    String HANDYMAN_SERVICE = "handyman_service";
    String FORMS = "forms";
    /**
     * FAMILY_FORMS holds the same text as FORMS, so equals treats them as one key, and a switch
     * listing both as case labels will not compile.
     */
    String FAMILY_FORMS = "forms";
    String NEWS = "news";
    String DUES = "dues";
    String MARKETPLACE = "marketplace";
    String ROOM_BOOKING = "room_booking";
    String STAYS = "stays";
    String IOT = "iot";
    String IOT2 = "iot_2";
    String BOT = "bot";
    String ID_CARD = "id_card";

    String MORE = "more";

    String LINK = "link";


    String SUBSCRIBTIONS= "subscriptions";

    /**
     * These three values carry a can_ prefix instead of a feature name.
     */
    String VALET_CAN_DROPOFF = "can_dropoff";
    String VALET_CAN_HANDOVER = "can_handover";
    String VALET_CAN_PICKUP = "can_pickup";

    String  TASKS = "tasks";



    String NATGAZ_TANK_REFILL = "natgaz_tank_refill";
    String NATGAZ_NEW_PROJECT = "natgaz_new_project";
    String NATGAZ_CYLINDER = "natgaz_cylinder";
    String QUICK_REPORT_ISSUE = "quick_report_issue";
    String TALK_TO_US_FORMS= "talk_to_us_forms";
    String TALK_TO_US= "talk_to_us";
    String ATTENDANCE= "attendance";

    /**
     * EVENT_EDIT and EVENT_DELETE hold past-tense words, updated and deleted, rather than feature
     * keys.
     */
    String EVENT_EDIT= "updated";
    String EVENT_DELETE= "deleted";
    String WALLET= "wallet";
    String ACTIVITY= "activity";

    String CHATS="chats";
    String NOTIFICATIONS="notifications";
    String EXTERNAL_LINKS="external_links";

    String ENTITY= "entity";

    String CLASSES= "classes";
    String DIRECTORY= "directory";

    /**
     * POLLS maps to the combined polls_surveys key.
     */
    String POLLS= "polls_surveys";

    String EVENTS= "events";
    String DONATIONS= "donations";

    String LEASE_MANAGEMENT = "lease_management";
    String LEAVE_REQUEST = "leave_request";

    /**
     * Custom
     */
    String DEALS = "deals";
    String COWORKING = "coworking";

    String BOOKING_REQUESTS = "booking_requests";

    String ALL_REQUESTS="all_requests";
    String VIEWING_REQUESTS="viewing_requests";

    String LANDLORD = "landlord";
}
