/*
 * Gathers fixed, human-readable labels for screens, views and a few actions as String constants in
 * one interface, so callers name a label instead of retyping its text. Interface fields are
 * implicitly public, static and final, and each here is set from a literal, so every label is a
 * compile-time constant that needs no instance and can serve as a switch case label. There are no
 * methods and no mutable state; constants are simply grouped by area.
 */
package mobi.ixtevan.raylibrary.constant;

/**
 * No two constants below hold the same text, so a label read back at runtime identifies exactly
 * one constant; giving a new constant an existing text would make the two indistinguishable.
 */
public interface AnalyticsConstants {

    /**
     * Sign-in labels; matching with String.equals is exact and case-sensitive, so a label that
     * differs only in spacing or capitals counts as a different one.
     */
    String GAN_LOGIN_SCREEN = "Login Screen";
    String GAN_LOGIN_REGISTER = "Register Account";
    String GAN_LOGIN_ACCESS_CODE = "Login Access Code";
    String GAN_LOGIN_NO_ACCESS = "Login No Access";
    String GAN_LOGIN_EMAIL = "Login Email";
    String GAN_LOGIN_PASSWORD = "Login Password";
    String GAN_TERMS_AND_CONDITIONS = "Terms And Conditions";

    String GAN_PHONE_AUTHENTICATION = "Phone Authentication Screen";

    String GAN_HOME = "Home Screen";
    String GAN_OTP_SCREEN = "OTP Screen";
    String GAN_SWITCHER = "Community Switcher";

    String GAN_HOME_ACTIONS = "Actions Screen";

    /**
     * Three profile labels have distinct texts: My Profile here, Profile Screen next, and User
     * Profile Screen further down, so each profile view keeps its own label.
     */
    String GAN_PROFILE = "My Profile";
    String GAN_PROFILE_SCREEN = "Profile Screen";

    String GAN_ACTIVITY_SCREEN = "Activity Screen";
    String GAN_NUMBERS = "Phone Numbers";
    String GAN_DELETE_MY_ACCOUNT = "Delete My Account";

    String GAN_CHANGE_PASSWORD = "Change Password";
    String GAN_LINKS = "External Links";

    String GAN_SETTINGS = "App Settings";
    String GAN_PROFILE_EDIT = "Edit My Profile";

    /**
     * GAN_MORE and GAN_MORE_SCREEN are different texts, More Features View and More Screen, and
     * are not interchangeable.
     */
    String GAN_MORE = "More Features View";

    String GAN_BOT = "Bot View";
    String GAN_MORE_SCREEN = "More Screen";
    String GAN_USER_PROFILE_SCREEN = "User Profile Screen";

    /**
     * Visit labels share the Visit Management text as a prefix, e.g. GAN_VISIT_MANAGEMENT_QR_CODE
     * is that text plus a space and QR Code, but each is its own literal.
     */
    String GAN_VISIT_MANAGEMENT = "Visit Management";
    String GAN_VISIT_REQUEST = "Visit Request";
    String GAN_VISIT_MANAGEMENT_QR_CODE = "Visit Management QR Code";
    String GAN_VISIT_MANAGEMENT_HISTORY = "Visit Management History";
    String GAN_VISIT_MANAGEMENT_SUBMITTED = "Visit Management Submitted";
    String GAN_DS_VISITOR = "Visitor Registration";

    /**
     * Labels for the add-visit flow, paired as new versus existing for both visitors and vehicles.
     */
    String GAN_ADD_VISIT_MANAGEMENT = "Add Visit Management";
    String GAN_ADD_NEW_VISITOR = "Add New Visitor";
    String GAN_ADD_EXISTING_VISITOR = "Add Exisiting Visitor";
    String GAN_ADD_NEW_VEHICLE = "Add New Vehicle";
    String GAN_ADD_EXISTING_VEHICLE = "Add Exisiting Vehicle";

    String GAN_ENTITIY_SCREEN = "Entity Screen";

    String GAN_ACCOUNT_DATA = "Account Data";
    String GAN_REQUEST_ACCOUNT_INFO = "Request Account Info";

    /**
     * Unlike the other labels, this one ends with a space, hyphen and space, so appending a word X
     * produces Forms List View - X with the separator already in place.
     */
    String GAN_HANDYMAN = "Forms List View - ";
    String GAN_SELECT_FORM_CATEGORY = "Select Form Category";

    /**
     * This label ends in a bare hyphen with no trailing space, so appending X gives Submit New
     * Form -X; any separator must come from the appended text.
     */
    String GAN_HANDYMAN_NEW = "Submit New Form -";

    /**
     * Form detail labels; the Reported and Archived variants embed a spaced hyphen inside the
     * literal, e.g. Forms - Reported.
     */
    String GAN_HANDYMAN_ISSUE = "Single Form Details";
    String GAN_HANDYMAN_ISSUE_COMMENTS = "Form Comments";

    String GAN_HANDYMAN_ISSUES_REPORTED = "Forms - Reported";
    String GAN_HANDYMAN_ISSUES_ARCHIVED = "Forms - Archived";

    String GAN_DEALS = "Deals";
    String GAN_DEAL = "Deal Details";

    String GAN_BOOKING_MYBOOKINGS = "My Bookings";
    String GAN_BOOKING_BOOKING = "Booking Details";
    String GAN_BOOKING_FILTER = "Bookings Filter View";


    String GAN_NEW_MEETING_ROOM = "New Meeting Room";

    /**
     * GAN_ENTITY_COMPANY contains a slash in its text, Company / Entity Detail, which any consumer
     * that splits or escapes labels has to allow for.
     */
    String GAN_COMPANIES = "Companies";
    String GAN_ENTITY_COMPANY = "Company / Entity Detail";

    String GAN_ALL_CONTACTS ="All Contacts";
    String GAN_CONTACTS= "Contacts List View";
    /**
     * This text starts with a lowercase c, contacts Profile View, so a case-sensitive comparison
     * against Contacts Profile View does not match it.
     */
    String GAN_CONTACTS_PROFILE="contacts Profile View";
    String GAN_CORPORATE_CONTACTS_SCREEN = "Corporate Contacts Screen";

    String GAN_DONATION_LIST = "Donation List";
    String GAN_RECURRING_DONATIONS = "Recurring Donations List";
    String GAN_DONATE_FORM = "Donate Form";
    String GAN_ENTITY_DONATE = "Donate Details";
    String GAN_ENTITY_CLASS = "Class Details";
    String GAN_ENTITY_EVENT = "Event Details";
    String GAN_ENTITY_MENTOR = "Mentor Details";

    String GAN_NEWS = "News";
    String GAN_NEWS_DETAILS = "News Details";
    String GAN_NEWS_CATEGORIES = "News Categories";

    String GAN_MY_ACTIVITY_SCREEN = "My Activity Screen";

    String GAN_MENTORS = "Mentors";
    String GAN_EVENTS = "Events";
    String GAN_EVENTS_MY_EVENTS = "My Events";
    String GAN_EVENTS_ARCHIVED_EVENTS = "Archived Events";

    String GAN_SUGGESTION_BOX = "Suggestion Box";
    String GAN_SUGGESTION_BOX_RECEIVED_FEEDBACKS = "Suggestion Box - Received Feedbacks";

    String GAN_POLLS= "Polls";
    String GAN_POLLS_ARCHIVED= "Archived Polls";
    String GAN_POLL= "Poll Details";


    String GAN_SURVEY= "Survey Poll";
    String GAN_SURVEY_INFO= "Survey Info View";



    String GAN_GROUP_INFO = "Chat Group Info";

    String GAN_FEED = "Feed View";
    String GAN_FEED_MY_POSTS = "My Feed Posts View";
    String GAN_FEED_SEARCH_SCREEN = "Feed Search Screen";

    String GAN_CHATS = "Chats View";
    String GAN_NEW_GROUP = "New Group View";
    String GAN_TALK_TO_US= "Talk To Us View";


    /**
     * These labels name actions rather than screens, and each text ends in Action instead of
     * Screen or View.
     */
    String GAN_ACTION_GRANT_WIFI = "Grant Wifi Action";
    String GAN_ACTION_OPEN_DOOR = "Open Door Action";
    String GAN_ACTION_ACCESS_CODE = "Access Code Action";
    String GAN_ACTION_PAY_MERCHANT = "Pay Merchant Action";
    String GAN_ACTION_DROPOFF_VALET = "Dropoff Valet Action";
    String GAN_ACTION_PREPARE_VALET = "Prepare Valet Action";
    String GAN_ACTION_HANDOVER_VALET = "Handover Valet Action";

    String GAN_CONNECT_SCREEN= "Connect Screen";
    String GAN_CONNECT_PENDING_SCREEN= "Connect Pending Screen";
    String GAN_ALL_SUBMISSIONS_VIEW= "All Submissions View";

    String GAN_PAGINATED_CONTACTS = "Paginated Contacts View";
    String GAN_CONTACT_ENTITY= "Contact Entity View";

    String GAN_FORMS_SCREEN = "Forms Screen";
    String GAN_ID_CARD_SCREEN = "ID Card Screen";
    String GAN_IOT = "IoT Screen";

    /**
     * Five chat kinds each get their own label: one to one, group, media, channel and discussion.
     */
    String GAN_CHAT_ONE_TO_ONE = "One to One Chat";
    String GAN_CHAT_GROUP = "Group Chat";
    String GAN_CHAT_MEDIA = "Media Chat";
    String GAN_CHAT_CHANNEL = "Channel Chat";
    String GAN_CHAT_DISCUSSION = "Discussion Chat";

    /**
     * GAN_SUBSCRIPTION_MY_SUBSCRIPTION and GAN_SUBSCRIPTION_MY_SUBSCRIPTIONS hold different texts,
     * so the singular and plural views keep separate labels.
     */
    String GAN_SUBSCRIPTION_MAIN = "Subscription Main View";
    String GAN_SUBSCRIPTION_CONTACTS  ="Subscription Contacts Screen";
    String GAN_SUBSCRIPTION_FOCAL_GROUPS  ="Subscription Focal Groups Screen";
    String GAN_SUBSCRIPTION_MANAGE_USERS  ="Subscription Manage Users Screen";
    String GAN_SUBSCRIPTION_USER_CONSUMPTION  ="Subscription User Consumption Screen";
    String GAN_SUBSCRIPTION_BUNDLES_INFO = "Subscription Bundles Info View";
    String GAN_SUBSCRIPTION_BUNDLE_DYNAMIC = "Subscription Bundle Dynamic View";

    String GAN_SUBSCRIPTION_MY_SUBSCRIPTION = "My Subscription View";
    String GAN_SUBSCRIPTION_MY_SUBSCRIPTIONS = "My Subsriptions View";
    String GAN_SUBSCRIPTION_INDIVIDUAL_SUBSCRIBE = "Subscribe to Individual Sub View";


    String GAN_NOTIFICATIONS_SCREEN= "Notifications Screen";
    String GAN_ATTENDANCE_SCREEN= "Attendance Screen";
    String GAN_BLOCKED_USERS= "Blocked Users Screen";
    String GAN_COMMENTS_SCREEN="Comments Screen";
    String GAN_ATTACHMENTS_SCREEN= "Attachments Screen";

    /**
     * Discussion and coworking labels; the coworking booking flow continues further down with
     * GAN_COWORKING_ADD_EXTERNAL_INVITEE_SCREEN and the labels after it.
     */
    String GAN_DISCUSSION_TOPICS_SCREEN= "Discussion Topics Screen";
    String GAN_DISCUSSIONS_SCREEN= "Discussions Screen";
    String GAN_ADD_DISCUSSION = "Add Discussion Screen";
    String GAN_COWORKING_SCREEN= "Coworking Screen";
    String GAN_COWORKING_BOOKMARKS_SCREEN= "Coworking Bookmarks Screen";
    String GAN_REPORT_DISCUSSION_SCREEN= "Report Discussion Screen";

    String GAN_ARCHIVED_TASKS_SCREEN= "Archived Tasks Screen";
    String GAN_TASKS_SCREEN= "Tasks Screen";
    String GAN_TEAM_REQUESTS_SCREEN = "Team Requests";


    /**
     * Redeemed Gifts Screen and Redeem Gifts Screen differ only by the ed ending, so a slip of
     * those two letters when matching selects the other label.
     */
    String GAN_WALLET_SCREEN = "Wallet Screen";
    String GAN_REDEEMED_GIFTS_SCREEN = "Redeemed Gifts Screen";
    String GAN_REDEEM_GIFTS_SCREEN = "Redeem Gifts Screen";
    String GAN_REFERRAL_SCREEN = "Referral Screen";

    String GAN_LANDLORD_SCREEN = "Landlord Screen";

    String GAN_FOLLOWEES_SCREEN = "Followees Screen";
    String GAN_FOLLOWERS_SCREEN = "Followers Screen";
    String GAN_PREVIEW_IMAGE = "Preview Image View";

    String GAN_TRIPS = "Trips Screen";

    /**
     * Payment and food-delivery labels run from the restaurant list through menu categories,
     * category details and single items to checkout, each a separate literal.
     */
    String GAN_PAYMENT_METHOD = "Payment Method List";
    String GAN_CREDIT_CARDS = "Credit Cards List";
    String GAN_FOOD_DELIVERY = "Food Delivery - Restaurants";
    String GAN_FOOD_DELIVERY_ADDRESSES = "Food Delivery My Addresses";
    String GAN_FOOD_DELIVERY_ADDRESSES_NEW = "Food Delivery Add Address";
    String GAN_FOOD_DELIVERY_ORDERS = "Food Delivery My Orders";
    String GAN_FOOD_DELIVERY_RESTAURANT = "Food Delivery Restaurant Details";
    String GAN_FOOD_DELIVERY_RESTAURANT_MENU = "Food Delivery Restaurant Menu Categories";
    String GAN_FOOD_DELIVERY_RESTAURANT_MENU_CATEGORY = "Food Delivery Restaurant Menu Category Details";
    String GAN_FOOD_DELIVERY_RESTAURANT_MENU_CATEGORY_ITEM = "Food Delivery Restaurant Menu Item";
    String GAN_FOOD_DELIVERY_CHECKOUT = "Food Delivery Checkout";

    String GAN_FOOD_DELIVERY_ITEMS = "Food Delivery Items Screen";

    String GAN_DUE = "Due Details";
    String GAN_DUES = "Dues";
    String GAN_CLASSES = "Classes";

    /**
     * Leave request labels; only some end in View or Screen, so the suffix cannot be used to tell
     * screens from other labels.
     */
    String GAN_LEAVE_REQUEST = "Leave Request";
    String GAN_LEAVE_REQUEST_REQUEST_LEAVE = "Request Leave View";
    String GAN_LEAVE_REQUEST_MY_REQUESTS = "My Leave Requests Screen";
    String GAN_LEAVE_REQUEST_ALL_REQUESTS = "Leave Request All Requests";
    String GAN_LEAVE_REQUEST_VIEW_ENTITLEMENT = "Leave Request View Entitlement";
    String GAN_LEAVE_REQUEST_DETAILS = "Leave Request Details";

    String GAN_TRIPS_PER_CATEGORY = "Trips Per Category Screen";

    String GAN_COWORKING_ADD_EXTERNAL_INVITEE_SCREEN = "Add External Invitee Screen";
    String GAN_COWORKING_ADD_FROM_MEMBERS = "Add From Members Screen";
    String GAN_COWORKING_BOOK_SCREEN = "Coworking Book Screen";
    String GAN_COWORKING_BOOK_TIME_SCREEN = "Coworking Book Time Screen";
    String GAN_COWORKING_SELECT_SUBRESOURCE_SCREEN = "Coworking Select Subresource Screen";
    String GAN_COWORKING_SELECT_PAYMENT_SCREEN = "Coworking Select Payment Screen";

    String GAN_LANDLORD_UNITS_SCREEN = "Landlord Units Screen";
    String GAN_LANDLORD_DUES_SCREEN = "Landlord Dues Screen";
    String GAN_LANDLORD_PAYMENTS_SCREEN = "Landlord Payments Screen";

    String GAN_LEASE_SCREEN = "Lease Screen";
    String GAN_SIGN_LEASE_SCREEN = "Sign Lease Screen";
    String GAN_LEASE_MEMBERS_SCREEN = "Lease Members Screen";
    String GAN_ADD_LEASE_MEMBER_SCREEN = "Add Lease Member Screen";
    String GAN_LEASE_PAYMENTS_SCREEN = "Lease Payments Screen";
    String GAN_LEASE_PAYMENT_DETAILS_SCREEN = "Lease Payment Details Screen";
    String GAN_LEASE_UNIT_SCREEN = "Lease Unit Screen";
    String GAN_UPLOAD_DOCUMENTS_SCREEN = "Upload Documents Screen";
    String GAN_UPLOAD_INVOICE_DOCUMENTS_SCREEN = "Upload Invoice Documents Screen";

    /**
     * Marketplace list and my-requests labels close the set; the order of declarations has no
     * effect on any value, so new constants can go anywhere.
     */
    String GAN_MARKETPLACE_SCREEN = "Marketplace Screen";
    String GAN_MARKETPLACE_MY_REQUESTS = "Marketplace - My Requests View";

}
