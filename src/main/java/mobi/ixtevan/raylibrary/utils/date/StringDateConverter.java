package mobi.ixtevan.raylibrary.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the API writes them ("yyyy-MM-dd HH:mm:ss", no zone) and as the screens show them.
 */
public class StringDateConverter {
    public static final String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";
    public static final String API_DATE_ONLY_FORMAT = "yyyy-MM-dd";
    /**
     * hh with a gives 12-hour time with AM/PM; HH below gives 24-hour time.
     */
    public static final String DISPLAY_TIME_FORMAT = "hh:mm a";
    public static final String DISPLAY_TIME_24_FORMAT = "HH:mm";
    public static final String DISPLAY_MONTH_DAY_FORMAT = "MMM d";

    /**
     * The moment of an API date read in the device's zone; 0 when it cannot be read.
     */
    public static long dateToTimestampNoZone(String date) {
        try {
            // Locale.US keeps parsing the same on every device language. The default zone applies,
            // so the same string gives different moments in different zones.
            return new SimpleDateFormat(API_DATE_FORMAT, Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * An API date as shown on screen; empty when there is none, unchanged when it cannot be read.
     */
    public static String formatDateFromApi(String date) {
        if (TextUtils.isEmpty(date)) return "";
        try {
            // Locale.US makes the output month names English whatever the device language.
            return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.US)
                    .format(new SimpleDateFormat(API_DATE_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A date written in one format rewritten in another; unchanged when it cannot be read.
     */
    public static String changeFormat(String date, String fromFormat, String toFormat) {
        try {
            // Both patterns use Locale.US, so month names on either side must be English.
            return new SimpleDateFormat(toFormat, Locale.US).format(new SimpleDateFormat(fromFormat, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String dateToFormatWithUSLocalFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }
}
