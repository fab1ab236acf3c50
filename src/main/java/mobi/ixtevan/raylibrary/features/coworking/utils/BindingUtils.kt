/*
 * Data binding adapters that turn coworking, booking, payment and time-picker models into the
 * text, icons, colors, visibility and sizes of views named by XML attributes. The binding
 * framework calls each adapter with the current attribute values whenever they change. Adapters
 * share no state and do not call each other, except that bindBookTime uses getParams to split a
 * Date into hour and minute. Several payment adapters read only the first entry of a booking's
 * payments list and branch on its numeric method code. Dates come back from StringDateConverter
 * either as API strings converted to display formats or as Date values formatted with a US locale.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.ExpandableBadgeView
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity
import mobi.ixtevan.raylibrary.features.coworking.model.BookingMode
import mobi.ixtevan.raylibrary.features.coworking.model.BookingType
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingStatus
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingSubResource
import mobi.ixtevan.raylibrary.features.coworking.model.IconIdentifier.*
import mobi.ixtevan.raylibrary.features.coworking.model.MyBooking
import mobi.ixtevan.raylibrary.features.coworking.model.MyBookingStatus
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.Event
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.TimeParams
import mobi.ixtevan.raylibrary.features.coworking.ui.book.details.ViewMode
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.BookingModeView
import mobi.ixtevan.raylibrary.utils.setGone
import mobi.ixtevan.raylibrary.utils.setVisible
import mobi.ixtevan.raylibrary.utils.date.StringDateConverter

@BindingAdapter("paymentImage")
fun ImageView.setPaymentTypeIcon(item: PaymentMethod?) {
    // A null item leaves whatever image the view already shows; otherwise the icon resource comes
    // straight from the payment method.
    item?.let {
        setImageResource(it.imageIcon)
    }
}

// Booking payment method codes: 1 = subscription credits, 2 = card, 5 = postpaid
@BindingAdapter("paymentMethodIcon")
fun bindPaymentMethodIcon(imageView: ImageView, myBooking: MyBooking) {
    // Only the first payment is consulted. A booking with no payments, or whose first payment has
    // no method code, hides the icon. Any code other than the three known ones shows the error
    // drawable.
    if (myBooking.payments.isNotEmpty() && myBooking.payments[0].paymentMethod != null) {
        when (myBooking.payments[0].paymentMethod) {
            1 -> imageView.setImageResource(R.drawable.icon_credits)
            2 -> imageView.setImageResource(R.drawable.ic_card_payment)
            5 -> imageView.setImageResource(R.drawable.ic_billling_outlined)
            else -> {
                imageView.setImageResource(R.drawable.ic_error)
            }
        }
    } else {
        imageView.setGone()
    }
}

@BindingAdapter("paymentInfo")
fun bindPaymentInfo(textView: TextView, myBooking: MyBooking) {
    val context = textView.context
    if (myBooking.payments.isNotEmpty() && myBooking.payments[0].paymentMethod != null) {
        // The same format string takes its two arguments in a different order per code. Credits
        // put the amount first and the currency second, while card and postpaid put the currency
        // first. With amount 3.0, the credit form fills the template with "3.0" then the currency.
        // Any unknown code shows the literal "NA".
        val text = when (myBooking.payments[0].paymentMethod) {
            1 -> context.getString(
                R.string.resource_price_total,
                myBooking.payments[0].amount.toString(),
                myBooking.payments[0].currency
            )
            2, 5 -> context.getString(
                R.string.resource_price_total,
                myBooking.payments[0].currency,
                myBooking.payments[0].amount.toString()
            )
            else -> "NA"
        }
        textView.setText(text)
    } else {
        // No payments, or a null method on the first one, is treated as a free booking.
        textView.setText(context.getString(R.string.free))
    }
}

@BindingAdapter("paymentMethodType")
fun bindPaymentMethodType(textView: TextView, myBooking: MyBooking) {
    val context = textView.context
    if (myBooking.payments.isNotEmpty() && myBooking.payments[0].paymentMethod != null) {
        // Unlike the icon adapter, this one never hides the view. A missing payment becomes the
        // "free" label and an unknown code becomes "NA".
        val text = when (myBooking.payments[0].paymentMethod) {
            1 -> context.getString(R.string.subscription_credits)
            2 -> context.getString(R.string.credit_card)
            5 -> context.getString(R.string.postpaid)
            else -> "NA"
        }
        textView.setText(text)
    } else {
        textView.setText(context.getString(R.string.free))
    }
}

@BindingAdapter("bookingSubResourceInfo")
fun bindBookingSubResourceInfo(textView: TextView, myBooking: MyBooking) {
    // Without a sub-resource the text view keeps its previous contents.
    myBooking.subResource?.let {
        textView.setText(it.name)
    }
}

@BindingAdapter("imageUrl")
fun bindImage(imgView: ImageView, imgUrl: String?) {
    // A null URL gives a null Uri that is still handed to Glide. The same placeholder drawable is
    // used while loading and on a load error.
    val imgUri = imgUrl?.toUri()
    Glide.with(imgView.context)
        .load(imgUri)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.place_holder)
                .error(R.drawable.place_holder))
        .into(imgView)
}

@BindingAdapter("bookmarkIcon")
fun bindBookmarkStatusImage(imageView: ImageView, coworking: Coworking) {
    val context = imageView.context
    // The drawable and the accessibility description both follow isBookmarked, so the two change
    // together on each rebind.
    if (coworking.isBookmarked) {
        imageView.setImageResource(R.drawable.ic_bookmark_active)
        imageView.contentDescription = context.getString(R.string.bookmark)
    } else {
        imageView.setImageResource(R.drawable.ic_bookmark_inactive)
        imageView.contentDescription = context.getString(R.string.unbookmark)
    }
}

/**
 * With requireAll = true, the adapter runs only when all three attributes are set on the view.
 */
@BindingAdapter(value = ["resourcePrice", "isFree", "paymentMethod"], requireAll = true)
fun bindResourcePrice(textView: TextView, coworking: Coworking, isFree: Boolean, paymentMethod: PaymentMethod?) {
    val context = textView.context
    if (isFree) {
        textView.text = context.getString(R.string.free)
    } else {
        // No pricing scheme, or one whose paymentMethods is null, returns early and leaves the
        // previous text in place.
        coworking.pricingScheme?.let { pricingScheme ->
            if (pricingScheme.paymentMethods == null) return
            // Any booking type other than HOURLY falls through to the day prices.
            if (pricingScheme.bookingType == BookingType.HOURLY) {
                // A credit price wins unless the chosen method is a card, and a null payment
                // method also counts as non-card. Prices are rounded with roundToInt, so 2.5
                // credits shows as "3". A zero credit price falls back to the money price, and a
                // zero money price as well shows "Error".
                if (pricingScheme.hourPriceCredits != 0.0 && paymentMethod?.paymentType != PaymentType.CARD) {
                    textView.text = context.getString(R.string.resource_price_total, pricingScheme.hourPriceCredits.roundToInt().toString(), context.getString(R.string.credits))
                } else if (pricingScheme.hourPriceAmount != 0.0) {
                    // Money prices put the currency first and the rounded amount second in the
                    // shared template.
                    textView.text = context.getString(R.string.resource_price_total, pricingScheme.hourPriceCurrency, pricingScheme.hourPriceAmount.roundToInt().toString())
                } else {
                    textView.text = "Error"
                }
            } else {
                if (pricingScheme.dayPriceCredits != 0.0 && paymentMethod?.paymentType != PaymentType.CARD) {
                    textView.text = context.getString(R.string.resource_price_total, pricingScheme.dayPriceCredits.roundToInt().toString(), context.getString(R.string.credits))
                } else if (pricingScheme.dayPriceAmount != 0.0) {
                    textView.text = context.getString(R.string.resource_price_total, pricingScheme.dayPriceCurrency, pricingScheme.dayPriceAmount.roundToInt().toString())
                } else {
                    textView.text = "Error"
                }
            }
        }
    }
}

@BindingAdapter(value = ["isFree", "isDailyBooking"], requireAll = true)
fun bindResourceUnit(textView: TextView, isFree: Boolean, isDailyBooking: Boolean) {
    val context = textView.context
    // The free case also enlarges the text to 18 sp and makes it bold. The per-day and per-hour
    // branches only set the text.
    if (isFree) {
        textView.text = context.getString(R.string.free)
        textView.textSize = 18f
        textView.setTypeface(null, Typeface.BOLD)
    } else if (isDailyBooking) {
        textView.setText(context.getString(R.string.per_day))
    } else {
        textView.setText(context.getString(R.string.per_hour))
    }
}

@BindingAdapter("bookingInfoIcon")
fun bindBookingInfoImage(imageView: ImageView, resourceId: Int) {
    // -1 marks an absent icon and hides the view instead of setting a resource.
    if (resourceId != -1) {
        imageView.setImageResource(resourceId)
    } else {
        imageView.setGone()
    }
}

@BindingAdapter("bookingInfoIconTitle")
fun bindBookingInfoIconTitle(textView: TextView, title: String) {
    // An empty title hides the label; any other title is shown as-is.
    if (title.isEmpty()) {
        textView.setGone()
    } else {
        textView.setText(title)
    }
}

@BindingAdapter("coworkingAvailability")
fun bindCoworkingAvailability(expand: ExpandableBadgeView, status: CoworkingStatus) {
    // The badge is shown with the status description only when the coworking is unavailable; every
    // other status hides it.
    if (status == CoworkingStatus.UNAVAILABLE) {
        expand.setText(status.desc)
    } else
        expand.setGone()
}

@BindingAdapter("bookMode")
fun bindBookingMode(bookingModeView: BookingModeView, mode: BookingMode?) {
    when (mode) {
        BookingMode.REQUEST_BASED -> bookingModeView.setMode(BookingMode.REQUEST_BASED)
        // A missing mode is displayed as instant booking.
        BookingMode.INSTANT_BOOKING, null -> bookingModeView.setMode(BookingMode.INSTANT_BOOKING)
        BookingMode.LEASE -> bookingModeView.setMode(BookingMode.LEASE)
        BookingMode.WALK_IN -> bookingModeView.setMode(BookingMode.WALK_IN)
    }
}

@BindingAdapter("bookingStatus")
fun bindStatus(badge: ExpandableBadgeView, status: MyBookingStatus) {
    val context = badge.context
    // Each known status sets the text color, a translucent background color and a label on the
    // badge.
    when (status) {
        MyBookingStatus.PENDING -> {
            badge.setTextColor(Color.parseColor("#FAB024"))
            badge.setColor(Color.argb(38, 250, 176, 36))
            badge.setText(context.getString(R.string.pending))
        }
        MyBookingStatus.ACTIVE -> {
            badge.setTextColor(Color.parseColor("#1F933D"))
            badge.setColor(Color.argb(26, 31, 147, 61))
            badge.setText(context.getString(R.string.confirmed))
        }
        MyBookingStatus.CANCELLED -> {
            badge.setTextColor(Color.parseColor("#34444D"))
            badge.setColor(Color.argb(26, 52, 68, 77))
            badge.setText(context.getString(R.string.canceled))
        }
        // Completed bookings reuse the confirmed label and text color but set no background color,
        // so the badge keeps its previous one.
        MyBookingStatus.COMPLETED -> {
            badge.setTextColor(Color.parseColor("#1F933D"))
            badge.setText(context.getString(R.string.confirmed))
        }
        // UNKNOWN leaves the badge exactly as it was.
        MyBookingStatus.UNKNOWN -> {
        }
    }
}

@BindingAdapter("bookingDetailsMode")
fun bindBookingDetailsMode(button: AppCompatButton, viewMode: ViewMode) {
    val context = button.context
    // NORMAL and CANCELLED share the "done" label and app tint. Only CANCEL turns the button into
    // a red cancel action.
    when (viewMode) {
        ViewMode.NORMAL, ViewMode.CANCELLED -> {
            button.text = context.getText(R.string.done)
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_app)
        }
        ViewMode.CANCEL -> {
            button.text = context.getText(R.string.cancel)
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_red)
        }
    }
}

@BindingAdapter(value = ["bookDate", "bookEndDate"], requireAll = true)
fun bindBookDate(textView: TextInputEditText, date: Date?, endDate: Date?) {
    val context = textView.context
    val spannable = SpannableStringBuilder()
    if (date == null) {
        textView.setText(
            context.getString(R.string.select_date))
    } else {
        // Dates are rendered with a US locale in the API date-only format, so the text does not
        // follow the device language.
        spannable.append(
            StringDateConverter.dateToFormatWithUSLocalFormat(
                date,
                StringDateConverter.API_DATE_ONLY_FORMAT
            )
        )
        // The connector and end date are added only for a range. Date equality compares the exact
        // instants, so equal times on the same day count as a single date.
        if (endDate != null && date != endDate) {
            val color = context.resources.getColor(R.color.color_app)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val italicSpan = StyleSpan(Typeface.ITALIC)
            val foregroundSpan = ForegroundColorSpan(color)

            // All three spans start where the connector will begin, so each one covers exactly the
            // connector text.
            val foregroundSpanStartIdx = spannable.length
            val boldSpanStartIdx = spannable.length
            val italicSpanStartIdx = spannable.length

            val connector = context.getString(R.string.to_lowercase)

            spannable.append(" $connector ")
            // With SPAN_INCLUSIVE_EXCLUSIVE the spans do not extend over text appended at their
            // end. As a result, the end date appended below keeps the default style and only the
            // connector is bold, italic and colored.
            spannable.setSpan(
                italicSpan,
                italicSpanStartIdx,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                boldSpan,
                boldSpanStartIdx,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                foregroundSpan,
                foregroundSpanStartIdx,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spannable.append(
                StringDateConverter.dateToFormatWithUSLocalFormat(
                    endDate,
                    StringDateConverter.API_DATE_ONLY_FORMAT
                )
            )
        }

        textView.text = spannable
    }
}

@BindingAdapter("bookingDay")
fun bindBookingDay(textView: TextView, myBooking: MyBooking) {
    // The start time is always shown in display date format.
    val firstDay = StringBuffer()

    firstDay.append(
        StringDateConverter.changeFormat(
            myBooking.startTime,
            StringDateConverter.API_DATE_FORMAT,
            StringDateConverter.DISPLAY_DATE_FORMAT
        ))
    if (myBooking.resource.bookingPolicy?.bookingType == BookingType.DAILY) {
        // The calendar parts are compared as the text before the first space of each API
        // timestamp. A daily booking that starts and ends on the same day shows one date;
        // otherwise both dates are joined by " - ". Hourly bookings never show an end date here.
        if (myBooking.startTime.split(" ")[0] != myBooking.endTime.split(" ")[0]) {
            firstDay.append(" - ")
                .append(
                    StringDateConverter.changeFormat(
                        myBooking.endTime,
                        StringDateConverter.API_DATE_FORMAT,
                        StringDateConverter.DISPLAY_DATE_FORMAT
                    ))
        }
    }
    textView.text = firstDay.toString()
}

@BindingAdapter("bookingTime")
fun bindBookingTime(textView: TextView, myBooking: MyBooking) {
    val bookTime = StringBuffer()
    // Produces "start - end" in the display time format from the same API timestamps, regardless
    // of booking type.
    bookTime
        .append(
            StringDateConverter.changeFormat(
                myBooking.startTime,
                StringDateConverter.API_DATE_FORMAT,
                StringDateConverter.DISPLAY_TIME_FORMAT
            ))
        .append(" - ")
        .append(
            StringDateConverter.changeFormat(
                myBooking.endTime,
                StringDateConverter.API_DATE_FORMAT,
                StringDateConverter.DISPLAY_TIME_FORMAT
            ))
    textView.text = bookTime.toString()
}

@BindingAdapter("bookingPastDayTime")
fun bindBookingPastDayTime(textView: TextView, myBooking: MyBooking) {
    val firstDay = StringBuffer()

    firstDay.append(
        StringDateConverter.changeFormat(
            myBooking.startTime,
            StringDateConverter.API_DATE_FORMAT,
            StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
        ))
    // Daily bookings show a month-day range only when the days differ. Every other booking type
    // shows the start day followed by start and end in 24-hour time, giving the pattern "day -
    // HH:mm - HH:mm".
    if (myBooking.resource.bookingPolicy?.bookingType == BookingType.DAILY) {
        if (myBooking.startTime.split(" ")[0] != myBooking.endTime.split(" ")[0]) {
            firstDay.append(" - ")
                .append(
                    StringDateConverter.changeFormat(
                        myBooking.endTime,
                        StringDateConverter.API_DATE_FORMAT,
                        StringDateConverter.DISPLAY_MONTH_DAY_FORMAT
                    ))
        }
    } else {
        firstDay.append(" - ")
            .append(
                StringDateConverter.changeFormat(
                    myBooking.startTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
            .append(" - ")
            .append(
                StringDateConverter.changeFormat(
                    myBooking.endTime,
                    StringDateConverter.API_DATE_FORMAT,
                    StringDateConverter.DISPLAY_TIME_24_FORMAT
                )
            )
    }
    textView.text = firstDay.toString()
}

@BindingAdapter("textWithInfo")
fun bindAmenityToText(textView: TextView, amenity: Amenity) {
    val buffer = StringBuffer(amenity.name)
    // Paid amenities get a trailing asterisk after the name; free ones show the bare name.
    if (amenity.isPaid) {
        buffer.append("*")
    }
    textView.text = buffer.toString()
}

@BindingAdapter("amenityIcon")
fun bindAmenityIconToImage(imageView: ImageView, amenity: Amenity) {
    val icon = amenity.icon()
    // The amenity's icon() identifier picks a drawable. Any identifier not listed here falls to
    // the else branch and shows the error icon, so a new identifier needs a case of its own.
    when (icon) {
        AIR_COND -> imageView.setImageResource(R.drawable.ic_air_conditioner)
        BLU_SPEAKER -> imageView.setImageResource(R.drawable.ic_bluetooth_speaker)
        CAR_PARK -> imageView.setImageResource(R.drawable.ic_car_parking)
        COFFEE_TEA -> imageView.setImageResource(R.drawable.ic_coffee_tea)
        COFFEE_MACHINE -> imageView.setImageResource(R.drawable.ic_coffee_machine)
        FOOD -> imageView.setImageResource(R.drawable.ic_food)
        HDMI -> imageView.setImageResource(R.drawable.ic_hdmi)
        HIGH_SEC -> imageView.setImageResource(R.drawable.ic_high_security)
        HIGH_SPEED_WIFI -> imageView.setImageResource(R.drawable.ic_high_speed_wifi)
        HOT_COLD_WATER -> imageView.setImageResource(R.drawable.ic_hot_cold_water)
        MIC -> imageView.setImageResource(R.drawable.ic_microphone)
        NATURAL_LIGHT -> imageView.setImageResource(R.drawable.ic_natural_light)
        OFFICE_SUPP -> imageView.setImageResource(R.drawable.ic_office_supplies)
        PANTRY -> imageView.setImageResource(R.drawable.ic_pantry)
        PET_FRIENDLY -> imageView.setImageResource(R.drawable.ic_pet_friendly)
        PRINTING_SERVICES -> imageView.setImageResource(R.drawable.ic_printing_services)
        PRIVATE_LOCK -> imageView.setImageResource(R.drawable.ic_private_lockers)
        PROJECTOR -> imageView.setImageResource(R.drawable.ic_projector)
        PUBLIC_TRANSPORT -> imageView.setImageResource(R.drawable.ic_public_transport)
        RECEPTION -> imageView.setImageResource(R.drawable.ic_reception)
        RESTING_ZONE -> imageView.setImageResource(R.drawable.ic_resting_zone)
        SWIMMING -> imageView.setImageResource(R.drawable.ic_swimming_pool)
        TV -> imageView.setImageResource(R.drawable.ic_tv_monitor)
        BOARD -> imageView.setImageResource(R.drawable.ic_white_board)
        SAUNA -> imageView.setImageResource(R.drawable.ic_sauna)
        SHOWER -> imageView.setImageResource(R.drawable.ic_shower)
        BILLIARD -> imageView.setImageResource(R.drawable.ic_billiard)
        AIR_HOCKEY -> imageView.setImageResource(R.drawable.ic_air_hockey)
        PARTY_AREA -> imageView.setImageResource(R.drawable.ic_party_area)
        FOOSBALL -> imageView.setImageResource(R.drawable.ic_foosball)
        RESTROOM -> imageView.setImageResource(R.drawable.ic_restroom)
        MICROWAVE -> imageView.setImageResource(R.drawable.ic_microwave)
        SWINGS -> imageView.setImageResource(R.drawable.ic_swings)
        TREEHOUSE -> imageView.setImageResource(R.drawable.ic_treehouse)
        SLIDES -> imageView.setImageResource(R.drawable.ic_slides)
        else -> imageView.setImageResource(R.drawable.ic_error)
    }
}

@BindingAdapter("bookPeriod")
fun bindBookPeriod(textView: TextView, event: Event?) {
    // A null event shows "----". Otherwise the length is built from the difference in milliseconds
    // between end and start.
    event?.run {
        val period = StringBuffer("")
        val diff = end.time - start.time
        // The hour count is the whole hours modulo 24, and the minute count is the leftover
        // minutes modulo 60. For example, 5,400,000 ms gives 1 hour and 30 minutes, so the text is
        // "1 hour(s) 30 minute(s)".
        val diffHours = diff / (60 * 60 * 1000) % 24
        val diffMinutes = diff / (60 * 1000) % 60
        // Zero parts are skipped, so a zero-length event produces empty text and an exact hour has
        // a trailing space.
        if (diffHours > 0) {
            period.append(diffHours).append(" hour(s)").append(" ")
        }
        if (diffMinutes > 0) {
            period.append(diffMinutes).append(" minute(s)")
        }
        textView.text = period.toString()
    } ?: run {
        textView.text = "----"
    }
}

@BindingAdapter(value = ["bookWorkspace", "emptyText"], requireAll = true)
fun bindBookWorkspace(textView: TextView, subResource: CoworkingSubResource?, emptyText: String) {
    // The sub-resource name is shown when one is chosen; otherwise the caller-supplied placeholder
    // text is shown.
    subResource?.let {
        textView.text = subResource.name
    } ?: run {
        textView.text = emptyText
    }
}

@BindingAdapter(value = ["bookPaymentMethod", "emptyText"], requireAll = true)
fun bindPaymentMethod(textView: TextView, paymentMethod: PaymentMethod?, emptyText: String) {
    paymentMethod?.let {
        // This when is used as an expression with no else branch, so it must cover every
        // PaymentType. Adding a constant to that enum stops compilation until a case is added
        // here. The first three types show the method's own display text; the wallet types show
        // fixed strings.
        textView.text = when (it.paymentType) {
            PaymentType.SUBSCRIPTION -> it.displayInfo
            PaymentType.CARD -> it.displayInfo
            PaymentType.POSTPAID -> it.displayInfo
            PaymentType.APPLE_PAY -> "Impossible"
            PaymentType.GOOGLE_PAY -> "Google Pay"
        }
    } ?: run {
        textView.text = emptyText
    }
}

@BindingAdapter(value = ["bookTime", "emptyText"], requireAll = true)
fun bindBookTime(textView: TextView, event: Event?, emptyText: String) {
    // A null event shows the placeholder text. Otherwise start and end are split into hour and
    // minute through getParams.
    event?.run {
        val bookTime = StringBuffer("")
        val start = getParams(start)
        val end = getParams(end)

        // For non-negative values, dividing by 10 gives 0 only for single digits, so each field
        // gets a leading zero. For example, a start of 9 hours 5 minutes and an end of 14 hours 0
        // minutes renders as "09:05 - 14:00".
        if (start.hour / 10 == 0) {
            bookTime.append("0")
        }
        bookTime.append(start.hour)
            .append(":")

        if (start.min / 10 == 0) {
            bookTime.append("0")
        }
        bookTime.append(start.min)
            .append(" - ")

        if (end.hour / 10 == 0) {
            bookTime.append("0")
        }
        bookTime.append(end.hour)
            .append(":")

        if (end.min / 10 == 0) {
            bookTime.append("0")
        }
        bookTime.append(end.min)

        textView.text = bookTime.toString()
    } ?: run {
        textView.text = emptyText
    }
}

/**
 * Hour and minute come from the default-zone Calendar. Each extra day adds 24 to the hour so times
 * past midnight keep increasing. For example, 23:30 with addDays = 1 gives hour 47 and minute 30,
 * and minutes are never adjusted.
 */
fun getParams(date: Date, addDays: Int = 0): TimeParams {
    val cal = Calendar.getInstance()
    cal.time = date
    return TimeParams(cal.get(Calendar.HOUR_OF_DAY) + addDays * 24, cal.get(Calendar.MINUTE))
}

@BindingAdapter("timePickerInfo")
fun bindTimePickerInfo(textView: TextView, coworking: Coworking) {
    val context = textView.context
    // The minimum duration count from the booking policy is converted to text and inserted into
    // the calendar header string.
    textView.text = context.getString(
        R.string.coworking__calendar_header_dialogue,
        coworking.bookingPolicy?.minDurationCount.toString())
}

@BindingAdapter(value = ["coworking", "totalBookPrice", "isFree", "paymentMethod"], requireAll = true)
fun bindTotalBookPrice(textView: TextView, coworking: Coworking, totalBookPrice: Double, isFree: Boolean, paymentMethod: PaymentMethod?) {
    val context = textView.context
    // A zero total hides the view. Any other value makes it visible again before setting the text,
    // so this adapter can undo its own hiding.
    if (totalBookPrice == 0.0) {
        textView.setGone()
    } else {
        textView.setVisible()
        if (isFree) {
            textView.text = context.getText(R.string.free)
        } else {
            // Card and postpaid totals are shown as money. Every other type, including a null
            // payment method, is shown in credits.
            val paymentType = paymentMethod?.paymentType
            if (paymentType == PaymentType.CARD || paymentType == PaymentType.POSTPAID) {
                val pricingScheme = coworking.pricingScheme
                // The currency follows the coworking's booking policy: DAILY uses the day price
                // currency and everything else uses the hour currency. A missing pricing scheme
                // passes a null currency into the template.
                val currency = if (coworking.bookingPolicy?.bookingType == BookingType.DAILY) {
                    pricingScheme?.dayPriceCurrency
                } else {
                    pricingScheme?.hourPriceCurrency
                }
                // The total is printed with Double.toString and not rounded, so 12.0 shows as
                // "12.0", unlike the rounded prices in bindResourcePrice.
                textView.text = context.getString(R.string.resource_price_total, currency, totalBookPrice.toString())
            } else {
                textView.text = context.getString(R.string.resource_price_total, totalBookPrice.toString(), context.getString(R.string.credits))
            }
        }
    }
}

@BindingAdapter("enableConfirmTime")
fun bindEnableConfirmTime(button: AppCompatButton, event: Event?) {
    val context = button.context
    // The button is enabled exactly when an event is selected. The background and text color are
    // switched in the same branches so the look matches the enabled state.
    button.isEnabled = event != null
    if (event != null) {
        button.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bordered_app_fill, null)
        button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
    } else {
        button.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bordered_gray, null)
        button.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_74b39f, null))
    }
}

@BindingAdapter("customHeight")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}
