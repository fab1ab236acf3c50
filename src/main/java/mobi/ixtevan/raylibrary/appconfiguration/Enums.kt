/*
 * Maps configuration values onto enums. Names are matched ignoring case, so "Phone" gives PHONE,
 * while "sms" or null gives EMAIL. ProfileViewMode is instead chosen by position.
 */
package mobi.ixtevan.raylibrary.appconfiguration

/**
 * The app configuration's choices; an absent or unknown value gives the first (default) one.
 */
enum class LoginType {
    EMAIL, PHONE;

    companion object {
        /**
         * equals with ignoreCase true compares names regardless of letter case. A null value
         * matches no name.
         */
        fun fromString(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: EMAIL
    }
}

enum class ProfileViewMode {
    PROFILE_FIELDS;

    companion object {
        /**
         * Reads null as 0. Only 0 lands on PROFILE_FIELDS by index; any other value, such as 3 or
         * -1, is out of range and falls back to it.
         */
        fun fromInt(value: Int?) = values().getOrNull(value ?: 0) ?: PROFILE_FIELDS
    }
}

enum class TutorialScreensStyle {
    DEFAULT, FULLSCREEN;

    companion object {
        fun fromString(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: DEFAULT
    }
}

enum class FeedStyle {
    NORMAL, THREADED;

    companion object {
        fun fromString(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: NORMAL
    }
}

enum class HomeMode {
    NORMAL;

    companion object {
        fun fromString(value: String?) = values().firstOrNull { it.name.equals(value, true) } ?: NORMAL
    }
}
